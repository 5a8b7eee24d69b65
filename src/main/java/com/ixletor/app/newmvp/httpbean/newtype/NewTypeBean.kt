/*
 * Root bean: extends BaseHttpBean and holds the Data → Child → ChildX → ChildXX tree.
 */
package com.ixletor.app.newmvp.httpbean.newtype

import com.ixletor.app.newmvp.base.BaseHttpBean

data class NewTypeBean(
    val data: List<Data>
) : BaseHttpBean()
