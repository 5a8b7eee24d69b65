package com.ixletor.app.newmvp.bean.newfenlei

/**
 * NewFlBean's category: the category tree of the same-named httpbean package (NewFlBean has
 * CateListBean's shape).
 */
typealias Data = com.ixletor.app.newmvp.httpbean.newfenlei.Data
