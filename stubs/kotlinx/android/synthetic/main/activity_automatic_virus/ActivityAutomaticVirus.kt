// Stands in for the Kotlin Android Extensions plugin: the synthetic view properties of layout activity_automatic_virus.
package kotlinx.android.synthetic.main.activity_automatic_virus

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sr.clean.R

/**
 * These look the view up on every read; the plugin caches it.
 */
val Activity.recycle_view: RecyclerView get() = findViewById<RecyclerView>(R.id.recycle_view)
val Activity.tv_title_name: TextView get() = findViewById<TextView>(R.id.tv_title_name)
val Activity.img_back: ImageView get() = findViewById<ImageView>(R.id.img_back)
val Activity.tv_bottom_button: TextView get() = findViewById<TextView>(R.id.tv_bottom_button)
val Activity.include_toolbar_start_content: LinearLayout get() = findViewById<LinearLayout>(R.id.include_toolbar_start_content)
