// Replaces the Kotlin Android Extensions' synthetic view properties of layout activity_new_tab (the ids its Kotlin screens use).
package kotlinx.android.synthetic.main.activity_new_tab

/**
 * Each read looks the view up again and throws when it is absent; the plugin caches views and
 * yields null.
 */
val android.app.Activity.newtab_fanhui: android.view.View get() = findViewById<android.view.View>(com.ixletor.app.R.id.newtab_fanhui)!!
val android.app.Activity.new_title: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ixletor.app.R.id.new_title)!!
val android.app.Activity.springview: com.liaoinstan.springview.widget.SpringView get() = findViewById<com.liaoinstan.springview.widget.SpringView>(com.ixletor.app.R.id.springview)!!
val android.app.Activity.tab_layout: com.google.android.material.tabs.TabLayout get() = findViewById<com.google.android.material.tabs.TabLayout>(com.ixletor.app.R.id.tab_layout)!!
val android.app.Activity.recycle_view: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixletor.app.R.id.recycle_view)!!
