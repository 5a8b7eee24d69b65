// Replaces the Kotlin Android Extensions' synthetic view properties of layout activity_imageview (the ids its Kotlin screens use).
package kotlinx.android.synthetic.main.activity_imageview

val android.app.Activity.zoomimageview: indi.liyi.viewer.ImageViewer get() = findViewById<indi.liyi.viewer.ImageViewer>(com.ixletor.app.R.id.zoomimageview)!!
val android.app.Activity.cencer_imageview: android.view.ViewGroup get() = findViewById<android.view.ViewGroup>(com.ixletor.app.R.id.cencer_imageview)!!
