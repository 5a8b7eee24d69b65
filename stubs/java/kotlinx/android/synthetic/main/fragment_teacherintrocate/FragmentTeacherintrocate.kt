// Replaces the Kotlin Android Extensions' synthetic view properties of layout fragment_teacherintrocate (the ids its Kotlin screens use).
package kotlinx.android.synthetic.main.fragment_teacherintrocate

val androidx.fragment.app.Fragment.ti_rv: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixletor.app.R.id.ti_rv)!!
