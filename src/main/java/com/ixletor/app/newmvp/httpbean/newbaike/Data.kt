/*
 * Groups the four lists that NewBaiKBean carries in its data field.
 */
package com.ixletor.app.newmvp.httpbean.newbaike

data class Data(
    val audio_data: List<AudioData>,
    val cate_data: List<CateData>,
    val course_data: List<CourseData>,
    val recommend_data: List<RecommendData>
)
