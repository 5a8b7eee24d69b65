// Replaces the Kotlin Android Extensions' synthetic view properties of layout activity_selectkaoshi (the ids its Kotlin screens use).
package kotlinx.android.synthetic.main.activity_selectkaoshi

/**
 * Each read looks the view up again and throws when it is absent; the plugin caches views and
 * gives null.
 */
val android.app.Activity.status_view: com.yanzhenjie.sofia.StatusView get() = findViewById<com.yanzhenjie.sofia.StatusView>(com.ixletor.app.R.id.status_view)!!
val android.app.Activity.newtab_fanhui: android.view.View get() = findViewById<android.view.View>(com.ixletor.app.R.id.newtab_fanhui)!!
val android.app.Activity.ks_title: android.widget.TextView get() = findViewById<android.widget.TextView>(com.ixletor.app.R.id.ks_title)!!
val android.app.Activity.search_ll: android.view.View get() = findViewById<android.view.View>(com.ixletor.app.R.id.search_ll)!!
val android.app.Activity.selectks_et: android.widget.EditText get() = findViewById<android.widget.EditText>(com.ixletor.app.R.id.selectks_et)!!
val android.app.Activity.selectks_tv: android.view.View get() = findViewById<android.view.View>(com.ixletor.app.R.id.selectks_tv)!!
val android.app.Activity.error_empty: android.view.View get() = findViewById<android.view.View>(com.ixletor.app.R.id.error_empty)!!
val android.app.Activity.springview2: com.liaoinstan.springview.widget.SpringView get() = findViewById<com.liaoinstan.springview.widget.SpringView>(com.ixletor.app.R.id.springview2)!!
val android.app.Activity.selectks_rv: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixletor.app.R.id.selectks_rv)!!
