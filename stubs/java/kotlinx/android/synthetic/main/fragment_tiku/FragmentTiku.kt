// Replaces the Kotlin Android Extensions' synthetic view properties of layout fragment_tiku (the ids its Kotlin screens use).
package kotlinx.android.synthetic.main.fragment_tiku

val androidx.fragment.app.Fragment.springview: com.liaoinstan.springview.widget.SpringView get() = requireView().findViewById<com.liaoinstan.springview.widget.SpringView>(com.ixletor.app.R.id.springview)!!
val androidx.fragment.app.Fragment.nodata: android.view.View get() = requireView().findViewById<android.view.View>(com.ixletor.app.R.id.nodata)!!
val androidx.fragment.app.Fragment.tiku_rv: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixletor.app.R.id.tiku_rv)!!
val androidx.fragment.app.Fragment.tiku_tabrv: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixletor.app.R.id.tiku_tabrv)!!
