package com.ixletor.app.app.bean.newhome

//内容模块
data class HomeContent(val content_list: List<Content>,
                       val id: String,
                       val middle_ids: String,//对应中间按钮id
                       val open_html_id: String,
                       val middle_ids3: String,
                       val title: String)
