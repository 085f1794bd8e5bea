// Stands in for the Kotlin Android Extensions plugin: the synthetic view properties of layout activity_gold_coin_success.
package kotlinx.android.synthetic.main.activity_gold_coin_success

import android.app.Activity
import android.widget.TextView
import com.sr.clean.R
import com.sr.clean.ad.AdFeedView

/**
 * Looked up on every read; the plugin caches.
 */
val Activity.ad_frameLayout: AdFeedView get() = findViewById<AdFeedView>(R.id.ad_frameLayout)
val Activity.tv_coin_title: TextView get() = findViewById<TextView>(R.id.tv_coin_title)
val Activity.tv_coin_content: TextView get() = findViewById<TextView>(R.id.tv_coin_content)
val Activity.btnLeft: TextView get() = findViewById<TextView>(R.id.btnLeft)
