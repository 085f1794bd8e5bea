// Stands in for the Kotlin Android Extensions plugin: the synthetic view properties of layout fragment_wifi_security.
package kotlinx.android.synthetic.main.fragment_wifi_security

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.sr.clean.R

/**
 * These throw when view is null and never cache; the plugin returns null.
 */
val Fragment.back_title: AppCompatTextView get() = view?.findViewById<AppCompatTextView>(R.id.back_title)!!
val Fragment.wifi_animation: LottieAnimationView get() = view?.findViewById<LottieAnimationView>(R.id.wifi_animation)!!
val Fragment.wifi_speed_info: View get() = view?.findViewById<View>(R.id.wifi_speed_info)!!
val Fragment.wifi_speed_value: TextView get() = view?.findViewById<TextView>(R.id.wifi_speed_value)!!
val Fragment.wifi_speed_unit: TextView get() = view?.findViewById<TextView>(R.id.wifi_speed_unit)!!
val Fragment.scan_title: TextView get() = view?.findViewById<TextView>(R.id.scan_title)!!
val Fragment.wifi_progress: ProgressBar get() = view?.findViewById<ProgressBar>(R.id.wifi_progress)!!
val Fragment.scan_recycler_view: RecyclerView get() = view?.findViewById<RecyclerView>(R.id.scan_recycler_view)!!
