/*
 * Bundles many section lists and a few single values into one read-only data class, so one value
 * carries the whole payload.
 */
package com.ixletor.app.app.bean.newhome

/**
 * Every field is val, so updates need copy; class_data nests lists, and lineclass items are typed
 * Any.
 */
data class Data(
    val album_data: List<AlbumData>,
    val best_video: List<BestVideo>,
    val class_cate: List<ClassCate>,
    val class_data: List<List<ClassData>>,
    val count_down: Int,
    val free_video: List<FreeVideo>,
    val goods_data: List<GoodsData>,
    val home_ad: List<HomeAd>,
    val home_button: List<HomeButton>,
    val home_content: List<HomeContent>,
    val kaoyanyear: String,
    val learn_time: LearnTime,
    val lineclass: List<Any>,
    val live: List<Live>,
    val new_video: List<NewVideo>,
    val paper_course: List<PaperCourse>,
    val re_cate: List<ReCate>,
    val school: List<School>,
    val teacher: List<Teacher>,
    val topic_data: List<TopicData>
)
