// Replaces the Kotlin Android Extensions' synthetic view properties of layout fragment_newtiku (the ids its Kotlin screens use).
package kotlinx.android.synthetic.main.fragment_newtiku

val androidx.fragment.app.Fragment.tiaotiao: android.view.View get() = requireView().findViewById<android.view.View>(com.ixletor.app.R.id.tiaotiao)!!
val androidx.fragment.app.Fragment.error_empty: android.view.View get() = requireView().findViewById<android.view.View>(com.ixletor.app.R.id.error_empty)!!
val androidx.fragment.app.Fragment.left_rv: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixletor.app.R.id.left_rv)!!
val androidx.fragment.app.Fragment.newtiku_rv: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixletor.app.R.id.newtiku_rv)!!
