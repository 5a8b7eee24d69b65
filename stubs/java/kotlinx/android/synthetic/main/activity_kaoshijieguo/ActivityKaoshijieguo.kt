// Replaces the Kotlin Android Extensions' synthetic view properties of layout activity_kaoshijieguo (the ids its Kotlin screens use).
package kotlinx.android.synthetic.main.activity_kaoshijieguo

/**
 * Each read calls findViewById again and throws when the view is absent, while the plugin's
 * synthetic property caches the view and gives null there.
 */
val android.app.Activity.status_view: com.yanzhenjie.sofia.StatusView get() = findViewById<com.yanzhenjie.sofia.StatusView>(com.ixletor.app.R.id.status_view)!!
val android.app.Activity.newtab_fanhui: android.view.View get() = findViewById<android.view.View>(com.ixletor.app.R.id.newtab_fanhui)!!
val android.app.Activity.springview: com.liaoinstan.springview.widget.SpringView get() = findViewById<com.liaoinstan.springview.widget.SpringView>(com.ixletor.app.R.id.springview)!!
val android.app.Activity.springview2: com.liaoinstan.springview.widget.SpringView get() = findViewById<com.liaoinstan.springview.widget.SpringView>(com.ixletor.app.R.id.springview2)!!
val android.app.Activity.exam_newheader_img: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.ixletor.app.R.id.exam_newheader_img)!!
val android.app.Activity.exam_newheader_username: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ixletor.app.R.id.exam_newheader_username)!!
val android.app.Activity.exam_newheader_time: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ixletor.app.R.id.exam_newheader_time)!!
val android.app.Activity.exam_newheader_num: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ixletor.app.R.id.exam_newheader_num)!!
val android.app.Activity.exam_newheader_pb1: com.ixletor.app.widget.CircleProgressBar get() = findViewById<com.ixletor.app.widget.CircleProgressBar>(com.ixletor.app.R.id.exam_newheader_pb1)!!
val android.app.Activity.exam_newheader_pb2: com.ixletor.app.widget.CircleProgressBar get() = findViewById<com.ixletor.app.widget.CircleProgressBar>(com.ixletor.app.R.id.exam_newheader_pb2)!!
val android.app.Activity.exam_newheader_zf: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ixletor.app.R.id.exam_newheader_zf)!!
val android.app.Activity.exam_newheader_zf2: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ixletor.app.R.id.exam_newheader_zf2)!!
val android.app.Activity.exam_newheader_df: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ixletor.app.R.id.exam_newheader_df)!!
val android.app.Activity.exam_newheader_df2: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ixletor.app.R.id.exam_newheader_df2)!!
val android.app.Activity.exam_newheader_df3: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ixletor.app.R.id.exam_newheader_df3)!!
val android.app.Activity.exam_newheader_df4: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ixletor.app.R.id.exam_newheader_df4)!!
val android.app.Activity.exam_newheader_pjf: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ixletor.app.R.id.exam_newheader_pjf)!!
val android.app.Activity.exam_newheader_dc: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ixletor.app.R.id.exam_newheader_dc)!!
val android.app.Activity.exam_newheader_dd: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ixletor.app.R.id.exam_newheader_dd)!!
val android.app.Activity.exam_newheader_zql: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ixletor.app.R.id.exam_newheader_zql)!!
val android.app.Activity.exam_newheader_zt: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ixletor.app.R.id.exam_newheader_zt)!!
val android.app.Activity.jieguo_d1: android.view.View get() = findViewById<android.view.View>(com.ixletor.app.R.id.jieguo_d1)!!
val android.app.Activity.jieguo_d2: android.view.View get() = findViewById<android.view.View>(com.ixletor.app.R.id.jieguo_d2)!!
val android.app.Activity.jieguo_rv: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixletor.app.R.id.jieguo_rv)!!
val android.app.Activity.jieguo_rv2: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixletor.app.R.id.jieguo_rv2)!!
