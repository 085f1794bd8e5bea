// Stands in for the Kotlin Android Extensions plugin: the synthetic view properties of layout view_security_home_function_bar_layout.
package kotlinx.android.synthetic.main.view_security_home_function_bar_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sr.clean.R

val View.tv_title: TextView get() = findViewById<TextView>(R.id.tv_title)!!
val View.tv_content: TextView get() = findViewById<TextView>(R.id.tv_content)!!
val View.tv_mark: TextView get() = findViewById<TextView>(R.id.tv_mark)!!
val View.tv_right: TextView get() = findViewById<TextView>(R.id.tv_right)!!
val View.image_icon: ImageView get() = findViewById<ImageView>(R.id.image_icon)!!
val View.iv_right: ImageView get() = findViewById<ImageView>(R.id.iv_right)!!
