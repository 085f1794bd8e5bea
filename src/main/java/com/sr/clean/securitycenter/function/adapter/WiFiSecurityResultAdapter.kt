/*
 * Binds a list of WiFiFunctionGroup entries to an ExpandableListView, showing one header row per
 * group and one child row whose layout depends on the group's functionName. updateData replaces
 * the whole group list and stores the Context, and it must run before the list asks for any view,
 * since every inflation and drawable lookup reads mContext. Child rows for the four WiFiFunction
 * kinds each use their own layout and holder class, cached on the view under a separate tag key so
 * a recycled view of one kind is never reused as another. Data is read through getGroupAt and
 * getChildAt, which index straight into groups and each group's wifiChild.
 */
package com.sr.clean.securitycenter.function.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.sr.clean.R
import com.sr.clean.securitycenter.function.model.WiFiChild
import com.sr.clean.securitycenter.function.model.WiFiFunction
import com.sr.clean.securitycenter.function.model.WiFiFunctionGroup
import com.sr.common.utils.DensityUtils

class WiFiSecurityResultAdapter : BaseExpandableListAdapter() {
    /**
     * Set only by updateData; reading it before the first updateData call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    /**
     * Adapter-owned list; a position in it is the groupPosition used by every getter below.
     */
    private val groups = arrayListOf<WiFiFunctionGroup>()
    /**
     * Clears and refills the same list instance; no notifyDataSetChanged is called here, so the
     * caller triggers the refresh after changing data.
     */
    fun updateData(context: Context, list: List<WiFiFunctionGroup>) {
        groups.clear()
        groups.addAll(list)
        mContext = context
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return getChildAt(groupPosition, childPosition)
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Takes the id from the child model itself; since hasStableIds returns true, these ids
        // need to stay unique and unchanged for a given child.
        return groups[groupPosition].wifiChild[childPosition].id
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        // Local copy because it is replaced with a freshly inflated view whenever the incoming
        // view cannot serve this group's kind.
        var convertView1 = convertView
        when (groups[groupPosition].functionName) {
            WiFiFunction.NET_MAX_SPEED -> {
                val holder: ChildNetSpeedViewHolder
                // Each child kind stores its holder under its own tag key, so a recycled view
                // built for another kind returns null here and a new view is inflated instead.
                if (convertView1?.getTag(R.string.tag_0) != null) {
                    holder = convertView1.getTag(R.string.tag_0) as ChildNetSpeedViewHolder
                } else {
                    convertView1 =
                        LayoutInflater.from(mContext).inflate(R.layout.item_wifi_child_0, parent, false)
                    holder = ChildNetSpeedViewHolder()
                    holder.step1 = convertView1.findViewById(R.id.step_1)
                    holder.step2 = convertView1.findViewById(R.id.step_2)
                    holder.step3 = convertView1.findViewById(R.id.step_3)
                    holder.step4 = convertView1.findViewById(R.id.step_4)
                    holder.icon1 = convertView1.findViewById(R.id.icon_1)
                    holder.icon2 = convertView1.findViewById(R.id.icon_2)
                    holder.icon3 = convertView1.findViewById(R.id.icon_3)
                    holder.icon4 = convertView1.findViewById(R.id.icon_4)

                    holder.line1 = convertView1.findViewById(R.id.line_1)
                    holder.line2 = convertView1.findViewById(R.id.line_2)
                    holder.line3 = convertView1.findViewById(R.id.line_3)
                    convertView1.setTag(R.string.tag_0, holder)
                }
                // step sets how many stages are highlighted, cumulatively: for step 3, step1 to
                // step3 and icon1 to icon3 are selected along with line1 and line2, the connectors
                // between them. Values other than 1 to 4 match no branch and leave the views as
                // they are.
                val level = getChildAt(groupPosition, childPosition).mNetMaxSpeed.step
                when (level) {
                    1 -> {
                        holder.step1.isSelected = true
                        holder.icon1.isSelected = true
                    }
                    2 -> {
                        holder.step1.isSelected = true
                        holder.icon1.isSelected = true
                        holder.line1.isSelected = true
                        holder.step2.isSelected = true
                        holder.icon2.isSelected = true
                    }
                    3 -> {
                        holder.step1.isSelected = true
                        holder.icon1.isSelected = true
                        holder.line1.isSelected = true
                        holder.step2.isSelected = true
                        holder.icon2.isSelected = true
                        holder.line2.isSelected = true
                        holder.step3.isSelected = true
                        holder.icon3.isSelected = true
                    }
                    4 -> {
                        holder.step1.isSelected = true
                        holder.icon1.isSelected = true
                        holder.line1.isSelected = true
                        holder.step2.isSelected = true
                        holder.icon2.isSelected = true
                        holder.line2.isSelected = true
                        holder.step3.isSelected = true
                        holder.icon3.isSelected = true
                        holder.line3.isSelected = true
                        holder.step4.isSelected = true
                        holder.icon4.isSelected = true
                    }
                }
            }
            WiFiFunction.ONLINE_DEVICE -> {
                val holder: OnlineDeviceViewHolder
                if (convertView1?.getTag(R.string.tag_1) != null) {
                    holder = convertView1.getTag(R.string.tag_1) as OnlineDeviceViewHolder
                } else {
                    convertView1 =
                        LayoutInflater.from(mContext).inflate(R.layout.item_wifi_child_1, parent, false)
                    holder = OnlineDeviceViewHolder()
                    holder.deviceContainer = convertView1.findViewById(R.id.device_container)
                    convertView1.setTag(R.string.tag_1, holder)
                }
                // The device rows are rebuilt on every bind, so clearing first stops rows from an
                // earlier bind of a recycled view from piling up.
                holder.deviceContainer.removeAllViews()
                val onlineDevice = getChildAt(groupPosition, childPosition).mOnlineDevice
                // Inflated with no parent, so the layout's own root size is ignored; the explicit
                // params below give each row full width and 60dp height.
                val localView =
                    LayoutInflater.from(mContext).inflate(R.layout.item_wifi_child_1_item, null)
                val localName = localView.findViewById<AppCompatTextView>(R.id.device_name)
                val localMac = localView.findViewById<AppCompatTextView>(R.id.device_mac)
                // The first row is always the local device, its name followed by a fixed suffix
                // marking it as this device.
                localName.text = onlineDevice.localName + " (本设备)"
                localMac.text = onlineDevice.localMac
                // One params object is shared by every row added in this bind.
                val childLayoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        DensityUtils.dp2px(60f)
                    )
                holder.deviceContainer.addView(localView, childLayoutParams)
                val deviceList = onlineDevice.deviceList
                // One extra row per discovered device, with its IP in the name field and its MAC
                // below; an empty deviceList leaves only the local row.
                deviceList.forEach {
                    val view =
                        LayoutInflater.from(mContext).inflate(R.layout.item_wifi_child_1_item, null)
                    val name = view.findViewById<AppCompatTextView>(R.id.device_name)
                    val mac = view.findViewById<AppCompatTextView>(R.id.device_mac)
                    name.text = it.ip
                    mac.text = it.mac
                    holder.deviceContainer.addView(view, childLayoutParams)
                }
            }
            WiFiFunction.NET_SECURITY -> {
                val holder: NetSecurityViewHolder
                // This branch only inflates and caches the holder with its key and value views; no
                // child data is read here.
                if (convertView1?.getTag(R.string.tag_2) != null) {
                    holder = convertView1.getTag(R.string.tag_2) as NetSecurityViewHolder
                } else {
                    convertView1 =
                        LayoutInflater.from(mContext).inflate(R.layout.item_wifi_child_2, parent, false)
                    holder = NetSecurityViewHolder()
                    holder.key1 = convertView1.findViewById(R.id.key_1)
                    holder.value1 = convertView1.findViewById(R.id.value_1)
                    convertView1.setTag(R.string.tag_2, holder)
                }
            }
            WiFiFunction.NET_DETAIL -> {
                val holder: NetDetailViewHolder
                if (convertView1?.getTag(R.string.tag_3) != null) {
                    holder = convertView1.getTag(R.string.tag_3) as NetDetailViewHolder
                } else {
                    convertView1 =
                        LayoutInflater.from(mContext).inflate(R.layout.item_wifi_child_3, parent, false)
                    holder = NetDetailViewHolder()
                    holder.name = convertView1.findViewById(R.id.name)
                    holder.level = convertView1.findViewById(R.id.level)
                    holder.delay = convertView1.findViewById(R.id.delay)
                    holder.encrypt = convertView1.findViewById(R.id.encrypt)
                    holder.ip = convertView1.findViewById(R.id.ip)
                    holder.mac = convertView1.findViewById(R.id.mac)
                    convertView1.setTag(R.string.tag_3, holder)
                }
                // All six fields are copied straight into their text views on every bind, so a
                // recycled view shows the current child's details.
                val netDetail = getChildAt(groupPosition, childPosition).mNetDetail
                holder.name.text = netDetail.name
                holder.level.text = netDetail.level
                holder.delay.text = netDetail.delay
                holder.encrypt.text = netDetail.encrypt
                holder.ip.text = netDetail.ip
                holder.mac.text = netDetail.mac
            }
        }
        // Null only when convertView was null and functionName matched none of the four branches.
        return convertView1
    }


    override fun getGroup(groupPosition: Int): Any {
        return getGroupAt(groupPosition)
    }

    override fun getGroupCount(): Int {
        return groups.size
    }

    fun getGroupAt(groupPosition: Int): WiFiFunctionGroup {
        return groups[groupPosition]
    }

    /**
     * Used by getChild and for binding in getChildView; an out-of-range position throws
     * IndexOutOfBoundsException from the list.
     */
    fun getChildAt(groupPosition: Int, childPosition: Int): WiFiChild {
        return groups[groupPosition].wifiChild[childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groups[groupPosition].id
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View? {
        var convertView1 = convertView
        val holder: ParentViewHolder
        // Group rows use the plain view tag, since every header shares one layout and one holder
        // type.
        if (convertView1 == null) {
            convertView1 =
                LayoutInflater.from(mContext).inflate(R.layout.item_wifi_parent_layout, parent, false)
            holder = ParentViewHolder()
            holder.parentTitle = convertView1.findViewById(R.id.parent_title)
            convertView1.setTag(holder)
        } else {
            holder = convertView1.tag as ParentViewHolder
        }
        val wiFiFunctionGroup = groups[groupPosition]
        holder.parentTitle.text = wiFiFunctionGroup.parentTitle
        // functionIcon is a drawable resource id; it is drawn on the left of the title at its
        // intrinsic size, and the other three sides are cleared.
        val bottomDrawable = ContextCompat.getDrawable(mContext, wiFiFunctionGroup.functionIcon)
        holder.parentTitle.setCompoundDrawablesWithIntrinsicBounds(bottomDrawable, null, null, null)
        return convertView1
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // The count depends only on position, not on wifiChild: groups at positions 0 to 3 report
        // exactly one child and any later group none, so only the first child of each of the first
        // four groups is shown.
        return when (groupPosition) {
            0, 1, 2, 3 -> 1
            else -> 0
        }
    }

    override fun hasStableIds(): Boolean {
        // Ids come from the model's id fields through getGroupId and getChildId.
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        // Every child row accepts clicks and selection.
        return true
    }

    /**
     * Views of the security child layout, looked up once per inflated view.
     */
    private class NetSecurityViewHolder {
        lateinit var key1: AppCompatTextView
        lateinit var value1: AppCompatTextView
    }

    private class ChildNetSpeedViewHolder {
        lateinit var step1: AppCompatTextView
        lateinit var step2: AppCompatTextView
        lateinit var step3: AppCompatTextView
        lateinit var step4: AppCompatTextView
        lateinit var icon1: AppCompatImageView
        lateinit var icon2: AppCompatImageView
        lateinit var icon3: AppCompatImageView
        lateinit var icon4: AppCompatImageView
        lateinit var line1: View
        lateinit var line2: View
        lateinit var line3: View
    }

    /**
     * Text fields of the network detail layout, filled from the child's mNetDetail.
     */
    private class NetDetailViewHolder {
        lateinit var name: AppCompatTextView
        lateinit var level: AppCompatTextView
        lateinit var delay: AppCompatTextView
        lateinit var encrypt: AppCompatTextView
        lateinit var ip: AppCompatTextView
        lateinit var mac: AppCompatTextView
    }

    /**
     * Holds only the container; the device rows inside it are created on each bind rather than
     * kept here.
     */
    private class OnlineDeviceViewHolder {
        lateinit var deviceContainer: LinearLayoutCompat
    }

    /**
     * Title view of a group header; its left compound drawable carries the group icon.
     */
    private class ParentViewHolder {
        lateinit var parentTitle: AppCompatTextView
    }
}
