// Stands in for the Kotlin Android Extensions plugin: the synthetic view properties of layout view_security_home_recommend_bar_layout.
package kotlinx.android.synthetic.main.view_security_home_recommend_bar_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sr.clean.R

val View.image_icon: ImageView get() = findViewById<ImageView>(R.id.image_icon)!!
val View.tv_title: TextView get() = findViewById<TextView>(R.id.tv_title)!!
