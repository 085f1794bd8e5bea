/*
 * Binds a list of AutoKillTime entries to rows that show a twelve-hour time, an enable switch, a
 * countdown and a delete action. For each row, bindItem formats the time and restores the switch
 * state without firing its listener. It then wires the switch to ClickListener.onSwitchChanged and
 * the delete label to the hosting AutomaticVirusActivity. Enabled entries get a countdown from
 * getTimeDistance, which turns the entry into today's timestamp through time2ScvTime and moves it
 * a day ahead when already past; showCountdown then splits that gap into hours, minutes and
 * seconds.
 */
package com.sr.clean.ui.automaticvirus.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sr.clean.R
import com.sr.clean.ui.automaticvirus.AutomaticVirusActivity
import com.sr.clean.ui.automaticvirus.bean.AutoKillTime
import com.sr.clean.ui.automaticvirus.listener.ClickListener
import com.sr.clean.utils.permission.FloatPermissionUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AutomaticVirusAdapter(val data: MutableList<AutoKillTime>, val context: Context, val click: ClickListener) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Builds today's date with the given hour and minute as a string and parses it back to epoch
     * milliseconds in the default time zone; Calendar.MONTH is zero-based, hence month + 1. A null
     * parse result throws at the !! operator.
     */
    private fun time2ScvTime(hour: Int, minute: Int): Long {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DATE)

        val time: String = "$year-${month + 1}-$day-$hour-$minute-0"

        return SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA).parse(time)?.time!!
    }

    // milliseconds until the next occurrence of hour:minute, today or tomorrow
    private fun getTimeDistance(hour: Int, minute: Int): Long {
        val timeMills = time2ScvTime(hour, minute)
        val currentSystemTime = System.currentTimeMillis()

        val distance: Long = if (timeMills > currentSystemTime) {
            timeMills - currentSystemTime
        } else {
            // The target has already passed today or equals now, so count to the same time
            // tomorrow. Example: now 10:00 and target 09:30 give 86,400,000 − 1,800,000 =
            // 84,600,000 ms, which is 23 h 30 min.
            24 * 60 * 60 * 1000 - (currentSystemTime - timeMills)
        }


        return distance
    }

    /**
     * Splits a millisecond span by successive division and subtraction, and the day part is left
     * out of the text. Example: 5,025,000 ms gives 1 h, 23 min and 45 s. Only seconds are shown
     * when hour and minute are both zero.
     */
    private fun showCountdown(timeMills: Long, textView: TextView) {
        var distMills = timeMills

        val day = distMills / (24 * 60 * 60 * 1000)
        distMills -= day * (24 * 60 * 60 * 1000)
        val hour = distMills / (60 * 60 * 1000)
        distMills -= hour * (60 * 60 * 1000)
        val minute = distMills / (60 * 1000)
        distMills -= minute * 60 * 1000
        val second = distMills / 1000

        textView.visibility = View.VISIBLE
        if (hour > 0) {
            textView.text = "$hour$minute$second"
        } else {
            if (minute > 0) {
                textView.text = "$hour$minute$second"
            } else {
                textView.text = "$second"
            }
        }
    }


    fun bindItem(holder: ItemViewHolder, position: Int) {
        val item = data.get(position)


        // Minutes below 10 get a leading zero, so 9:05 is not shown as 9:5.
        holder.tvTime.text = "${toTwelveHour(item.hour)}:${if (item.minute < 10) {
            "0${item.minute}"
        } else {
            "${item.minute}"
        }}"
        holder.tvSection.text = "${if (item.hour < 12) {
            ""
        } else {
            ""
        }}"
        // Rows are recycled, so the countdown is hidden first and shown again only for enabled
        // entries.
        holder.tvCountdown.visibility = View.GONE
        // Detaching the listener before setting isChecked keeps the restored state of a recycled
        // row from being reported through onSwitchChanged as a user change.
        holder.swSwitch.setOnCheckedChangeListener(null)
        // The switch accepts taps only while FloatPermissionUtil.isHashSuspendedWindowPermission
        // returns true.
        holder.swSwitch.isClickable = FloatPermissionUtil.isHashSuspendedWindowPermission(context)
        holder.swSwitch.isChecked = item.isEnable
        holder.swSwitch.setOnCheckedChangeListener { _, isChecked ->
            click.onSwitchChanged(position, isChecked)
        }
        if (item.isEnable) {
            showCountdown(getTimeDistance(item.hour, item.minute), holder.tvCountdown)
        }
        holder.tvDelete.setOnClickListener {
            // Deletion is handed to the activity and happens only when the adapter's context is an
            // AutomaticVirusActivity.
            if (context is AutomaticVirusActivity) {
                context.removeAutoKillTime(position)
            }

        }
    }

    /**
     * Maps 13–23 to 1–11, while 0 and 12 pass through unchanged.
     */
    private fun toTwelveHour(hour: Int): Int {
        return if (hour > 12) {
            hour - 12
        } else {
            hour
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ItemViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_auto_virus, parent, false)
        return ItemViewHolder(inflate)
    }


    class ItemViewHolder : androidx.recyclerview.widget.RecyclerView.ViewHolder {

        val tvTime: TextView
        val tvSection: TextView
        val tvCountdown: TextView
        val swSwitch: Switch
        val tvDelete: TextView

        constructor(itemView: View) : super(itemView) {
            tvTime = itemView.findViewById<TextView>(R.id.tv_time)
            tvSection = itemView.findViewById<TextView>(R.id.tv_section)
            tvCountdown = itemView.findViewById<TextView>(R.id.tv_countdown)
            swSwitch = itemView.findViewById<Switch>(R.id.sw_switch)
            tvDelete = itemView.findViewById(R.id.tv_delete)
        }

    }
}
