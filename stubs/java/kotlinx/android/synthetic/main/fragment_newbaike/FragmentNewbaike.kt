// Replaces the Kotlin Android Extensions' synthetic view properties of layout fragment_newbaike (the ids its Kotlin screens use).
package kotlinx.android.synthetic.main.fragment_newbaike

/**
 * Each read goes through requireView and throws without a view, and nothing is cached; the plugin
 * caches views and gives null.
 */
val androidx.fragment.app.Fragment.springview: com.liaoinstan.springview.widget.SpringView get() = requireView().findViewById<com.liaoinstan.springview.widget.SpringView>(com.ixletor.app.R.id.springview)!!
val androidx.fragment.app.Fragment.newbk_jjrv: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixletor.app.R.id.newbk_jjrv)!!
val androidx.fragment.app.Fragment.newbk_qbrv: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixletor.app.R.id.newbk_qbrv)!!
val androidx.fragment.app.Fragment.newbi_imgrv: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixletor.app.R.id.newbi_imgrv)!!
val androidx.fragment.app.Fragment.newbk_tab_layout: com.google.android.material.tabs.TabLayout get() = requireView().findViewById<com.google.android.material.tabs.TabLayout>(com.ixletor.app.R.id.newbk_tab_layout)!!
