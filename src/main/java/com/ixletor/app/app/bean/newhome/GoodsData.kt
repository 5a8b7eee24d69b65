/*
 * Holds one goods item's fields as immutable values, with equality, hashing and copy generated
 * from all twenty-two constructor properties.
 */
package com.ixletor.app.app.bean.newhome

/**
 * Every property is non-null, so each construction must supply all of them; sale_count, is_best
 * and is_del are text, while price, stock and num are Int.
 */
data class GoodsData(val best_sort: String,
                     val cover: String,
                     val cover_ids: String,
                     val ctime: String,
                     val details: String,
                     val fare: Int,
                     val fullcategorypath: String,
                     val goods_category: String,
                     val goods_category_id: Int,
                     val goods_count: Int,
                     val goods_id: Int,
                     val info: String,
                     val is_best: String,
                     val is_del: String,
                     val mhm_id: String,
                     val num: Int,
                     val price: Int,
                     val sale_count: String,
                     val status: Int,
                     val stock: Int,
                     val title: String,
                     val uid: Int)
