// Stands in for the Kotlin Android Extensions plugin: the synthetic view properties of layout fragment_camera_scan.
package kotlinx.android.synthetic.main.fragment_camera_scan

import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.sr.clean.R

/**
 * These throw when view is null; the plugin returns null.
 */
val Fragment.back_title: AppCompatTextView get() = view?.findViewById<AppCompatTextView>(R.id.back_title)!!
val Fragment.wifi_name: TextView get() = view?.findViewById<TextView>(R.id.wifi_name)!!
val Fragment.camera_num: TextView get() = view?.findViewById<TextView>(R.id.camera_num)!!
val Fragment.camera_animation: LottieAnimationView get() = view?.findViewById<LottieAnimationView>(R.id.camera_animation)!!
val Fragment.camera_progress_text: TextView get() = view?.findViewById<TextView>(R.id.camera_progress_text)!!
val Fragment.camera_progress: ProgressBar get() = view?.findViewById<ProgressBar>(R.id.camera_progress)!!
