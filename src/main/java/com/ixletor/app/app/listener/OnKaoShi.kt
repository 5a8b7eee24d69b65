/*
 * Callback that passes an MExamBean to whatever implements OnKaoShiType.
 */
package com.ixletor.app.app.listener

import com.ixletor.app.app.bean.examination.MExamBean

interface OnKaoShi{
    fun OnKaoShiType(mExamBean: MExamBean )
}
