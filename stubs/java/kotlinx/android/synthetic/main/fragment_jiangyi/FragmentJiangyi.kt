// Replaces the Kotlin Android Extensions' synthetic view properties of layout fragment_jiangyi (the ids its Kotlin screens use).
package kotlinx.android.synthetic.main.fragment_jiangyi

val androidx.fragment.app.Fragment.jiangyirv: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixletor.app.R.id.jiangyirv)!!
val androidx.fragment.app.Fragment.error_empty: android.view.View get() = requireView().findViewById<android.view.View>(com.ixletor.app.R.id.error_empty)!!
