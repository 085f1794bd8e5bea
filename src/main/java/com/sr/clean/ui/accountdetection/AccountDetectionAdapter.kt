/*
 * RecyclerView adapter for WiFiItem rows, where each item's state picks the status icon, label and
 * color. Items are only appended through addItems. markScanning and markSafe change one item's
 * state in place and notify just that position, so callers move each row through its scan by
 * index.
 */
package com.sr.clean.ui.accountdetection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sr.clean.R
import com.sr.clean.databinding.AccountDetectionBinding
import com.sr.clean.securitycenter.function.model.ScanState
import com.sr.clean.securitycenter.function.model.WiFiItem

class AccountDetectionAdapter : RecyclerView.Adapter<AccountDetectionAdapter.BindingViewHolder>() {

    private val items: MutableList<WiFiItem>
    private lateinit var mContext: Context

    /**
     * position must be inside items, otherwise the list throws IndexOutOfBoundsException.
     */
    fun markScanning(position: Int) {
        items[position].state = ScanState.SCAN
        notifyItemChanged(position)
    }

    fun markSafe(position: Int) {
        items[position].state = ScanState.SAFE
        notifyItemChanged(position)
    }

    fun addItems(list: List<WiFiItem>) {
        // The inserted range starts at the old size. With 3 items and a list of 2,
        // notifyItemRangeInserted(3, 2) covers positions 3 and 4.
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): BindingViewHolder {
        mContext = parent.context
        val mBind: AccountDetectionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.adapter_account_detection_layout,
            parent,
            false
        )
        return BindingViewHolder(mBind)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        holder.bind.setName(item.name)
        holder.bind.setPosition(position)
        when (item.state) {
            ScanState.WAIT -> {
                holder.bind.ivStatus.setImageResource(R.mipmap.scan_waiting)
                holder.bind.setStatus("等待中")
                holder.bind.setStatusColor("#B3333333")
            }
            ScanState.SCAN -> {
                holder.bind.ivStatus.setImageResource(R.mipmap.scan_scan)
                holder.bind.setStatus("扫描中")
                holder.bind.setStatusColor("#333333")
            }
            ScanState.SAFE -> {
                holder.bind.ivStatus.setImageResource(R.mipmap.scan_safe)
                holder.bind.setStatus("安全")
                holder.bind.setStatusColor("#28D3A3")
            }
            // EMPTY sets nothing, so a recycled holder keeps its previous icon and status.
            ScanState.EMPTY -> {}
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class BindingViewHolder(val bind: AccountDetectionBinding) :
        RecyclerView.ViewHolder(bind.root)

    /**
     * items has no initializer, so this block gives it its list before any method can use it.
     */
    init {
        items = ArrayList()
    }
}
