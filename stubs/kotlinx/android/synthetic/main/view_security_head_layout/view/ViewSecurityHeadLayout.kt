// Stands in for the Kotlin Android Extensions plugin: the synthetic view properties of layout view_security_head_layout.
package kotlinx.android.synthetic.main.view_security_head_layout.view

import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.sr.clean.R

val View.lottie: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.lottie)!!
val View.tv_des: TextView get() = findViewById<TextView>(R.id.tv_des)!!
val View.tv_allKillVirus: TextView get() = findViewById<TextView>(R.id.tv_allKillVirus)!!
