package com.sr.clean.securitycenter.function.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sr.clean.R
import com.sr.clean.securitycenter.function.model.ScanItem
import com.sr.clean.securitycenter.function.model.ScanState

/**
 * Rows of the Wi-Fi scan ticker: each check's name with its state icon; an EMPTY row is a blank
 * placeholder.
 */
class ScanItemAdapter : RecyclerView.Adapter<ScanItemAdapter.ScanViewHolder>() {

    private val items: MutableList<ScanItem> = ArrayList()

    /**
     * New rows go at the end, so the row at index 0 is always the oldest.
     */
    fun addItem(item: ScanItem) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    /**
     * Does nothing on an empty list.
     */
    fun removeFirst() {
        if (items.isEmpty()) return
        items.removeAt(0)
        notifyItemRemoved(0)
    }

    /** Marks the first (oldest) row as checked safe. */
    fun markFirstSafe() {
        // Does nothing on an empty list or when the oldest row is a blank placeholder.
        if (items.isEmpty() || items[0].scanState == ScanState.EMPTY) return
        items[0].scanState = ScanState.SAFE
        notifyItemChanged(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScanViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_security_scan, parent, false)
        return ScanViewHolder(view)
    }

    override fun onBindViewHolder(holder: ScanViewHolder, position: Int) {
        val item = items[position]
        // A placeholder keeps its height but shows nothing. Visibility is set on both paths
        // because holders are reused.
        if (item.scanState == ScanState.EMPTY) {
            holder.itemView.visibility = View.INVISIBLE
            return
        }
        holder.itemView.visibility = View.VISIBLE
        holder.name.text = item.scanName
        holder.state.setImageResource(
            when (item.scanState) {
                ScanState.SAFE -> R.mipmap.scan_safe
                ScanState.SCAN -> R.mipmap.scan_scan
                else -> R.mipmap.scan_waiting
            }
        )
    }

    override fun getItemCount(): Int = items.size

    class ScanViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_scan_name)
        val state: ImageView = view.findViewById(R.id.iv_scan_state)
    }
}
