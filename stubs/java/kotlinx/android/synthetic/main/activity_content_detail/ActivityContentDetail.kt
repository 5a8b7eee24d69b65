// Replaces the Kotlin Android Extensions' synthetic view properties of layout activity_content_detail (the ids its Kotlin screens use).
package kotlinx.android.synthetic.main.activity_content_detail

/**
 * Each read looks the view up again and throws if it is missing, while the plugin caches views and
 * gives null.
 */
val android.app.Activity.status_view: com.yanzhenjie.sofia.StatusView get() = findViewById<com.yanzhenjie.sofia.StatusView>(com.ixletor.app.R.id.status_view)!!
val android.app.Activity.sindex_rv: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixletor.app.R.id.sindex_rv)!!
val android.app.Activity.sindex_tab_layout: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixletor.app.R.id.sindex_tab_layout)!!
val android.app.Activity.newhome_vp: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixletor.app.R.id.newhome_vp)!!
val android.app.Activity.springview: com.liaoinstan.springview.widget.SpringView get() = findViewById<com.liaoinstan.springview.widget.SpringView>(com.ixletor.app.R.id.springview)!!
val android.app.Activity.sindex_banner: com.youth.banner.Banner get() = findViewById<com.youth.banner.Banner>(com.ixletor.app.R.id.sindex_banner)!!
