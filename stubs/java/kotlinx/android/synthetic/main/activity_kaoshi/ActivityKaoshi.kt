// Replaces the Kotlin Android Extensions' synthetic view properties of layout activity_kaoshi (the ids its Kotlin screens use).
package kotlinx.android.synthetic.main.activity_kaoshi

/**
 * Each read calls findViewById again and throws when the id is absent, while the plugin's
 * synthetic property caches the view and gives null there.
 */
val android.app.Activity.status_view: com.yanzhenjie.sofia.StatusView get() = findViewById<com.yanzhenjie.sofia.StatusView>(com.ixletor.app.R.id.status_view)!!
val android.app.Activity.newtab_fanhui: android.view.View get() = findViewById<android.view.View>(com.ixletor.app.R.id.newtab_fanhui)!!
val android.app.Activity.circleProgressBar: com.ixletor.app.widget.CircleProgressBar get() = findViewById<com.ixletor.app.widget.CircleProgressBar>(com.ixletor.app.R.id.circleProgressBar)!!
val android.app.Activity.skst_num: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ixletor.app.R.id.skst_num)!!
val android.app.Activity.skst_tv1: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ixletor.app.R.id.skst_tv1)!!
val android.app.Activity.skst_tv2: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ixletor.app.R.id.skst_tv2)!!
val android.app.Activity.skst_tv3: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ixletor.app.R.id.skst_tv3)!!
val android.app.Activity.skst_llbtn1: android.view.View get() = findViewById<android.view.View>(com.ixletor.app.R.id.skst_llbtn1)!!
val android.app.Activity.skst_llbtn2: android.view.View get() = findViewById<android.view.View>(com.ixletor.app.R.id.skst_llbtn2)!!
val android.app.Activity.skst_llbtn3: android.view.View get() = findViewById<android.view.View>(com.ixletor.app.R.id.skst_llbtn3)!!
val android.app.Activity.skst_llbtn4: android.view.View get() = findViewById<android.view.View>(com.ixletor.app.R.id.skst_llbtn4)!!
val android.app.Activity.skst_rv1: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixletor.app.R.id.skst_rv1)!!
