// Replaces the Kotlin Android Extensions' synthetic view properties of layout activity_new_school_detail (the ids its Kotlin screens use).
package kotlinx.android.synthetic.main.activity_new_school_detail

/**
 * Each read looks the view up anew and throws when it is absent, while the plugin caches views and
 * yields null.
 */
val android.app.Activity.springview: com.liaoinstan.springview.widget.SpringView get() = findViewById<com.liaoinstan.springview.widget.SpringView>(com.ixletor.app.R.id.springview)!!
val android.app.Activity.ns_mulv_rv: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixletor.app.R.id.ns_mulv_rv)!!
val android.app.Activity.ns_teacher_rv: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixletor.app.R.id.ns_teacher_rv)!!
val android.app.Activity.ns_yuanxiao_rv: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixletor.app.R.id.ns_yuanxiao_rv)!!
val android.app.Activity.ns_img: android.widget.ImageView get() = findViewById<android.widget.ImageView>(com.ixletor.app.R.id.ns_img)!!
val android.app.Activity.ns_title: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ixletor.app.R.id.ns_title)!!
val android.app.Activity.ns_address: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ixletor.app.R.id.ns_address)!!
val android.app.Activity.ns_zynum: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ixletor.app.R.id.ns_zynum)!!
