/*
 * Binds MyEvent rows that are split into groups of cout rows. Only the first row of each group
 * shows a group number. Each row also shows the item's key, and its icon is selected when the
 * value is "1".
 */
package com.ixletor.app.home.mvp.ui.more.exam.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixletor.app.R
import com.ixletor.app.newmvp.bean.MyEvent

/**
 * 带表情一样的item
 */
class B_BiaoAdapter : BaseQuickAdapter<MyEvent, BaseViewHolder>(R.layout.layout_newbiao) {
    var isshowbtn = true
    var cout = 0
    var wcout = 0
    override fun convert(helper: BaseViewHolder, item: MyEvent) {
        // cout must be above zero before any row binds, because it is used as a divisor. With cout
        // 4, positions 0–3 show 1 and positions 4–7 show 2, but only positions 0 and 4 are
        // visible.
        helper.setText(
            R.id.b_count,
            (if (helper.layoutPosition == 0) 1 else helper.layoutPosition / cout + 1).toString()
        )
        helper.setText(R.id.b_value1, item.key)
        helper.setVisible(R.id.b_count, helper.layoutPosition % cout == 0)
        helper.getView<ImageView>(R.id.b_key1).setSelected(item.value == "1")
    }
}
