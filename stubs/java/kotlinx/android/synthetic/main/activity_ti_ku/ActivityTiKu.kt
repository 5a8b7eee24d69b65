// Replaces the Kotlin Android Extensions' synthetic view properties of layout activity_ti_ku (the ids its Kotlin screens use).
package kotlinx.android.synthetic.main.activity_ti_ku

/**
 * Each read finds the view anew and throws when it is absent, unlike the plugin's cached, nullable
 * lookup.
 */
val android.app.Activity.status_view: com.yanzhenjie.sofia.StatusView get() = findViewById<com.yanzhenjie.sofia.StatusView>(com.ixletor.app.R.id.status_view)!!
val android.app.Activity.new_title: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ixletor.app.R.id.new_title)!!
val android.app.Activity.newtab_fanhui: android.view.View get() = findViewById<android.view.View>(com.ixletor.app.R.id.newtab_fanhui)!!
val android.app.Activity.tabs: com.google.android.material.tabs.TabLayout get() = findViewById<com.google.android.material.tabs.TabLayout>(com.ixletor.app.R.id.tabs)!!
val android.app.Activity.projectPager: androidx.viewpager.widget.ViewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(com.ixletor.app.R.id.projectPager)!!
