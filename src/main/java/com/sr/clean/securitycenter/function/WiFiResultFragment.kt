/*
 * Builds the Wi-Fi check result screen when the fragment's view is set up. It schedules an
 * interstitial ad, records the detection time, then derives speed, online device, security and
 * connection detail values from the last stored scan and WiFiUtils. Each value is wrapped in a
 * WiFiFunctionGroup, and the four groups go to one expandable list adapter. A low measured speed
 * shows a button that opens a follow-up screen and then finishes the host activity.
 */
package com.sr.clean.securitycenter.function

import android.text.TextUtils
import android.view.View
import android.widget.ExpandableListView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.sr.clean.R
import com.sr.clean.ad.InterstitialAdLoader
import com.sr.clean.app.AppLifecyclesImpl
import com.sr.clean.base.AppHolder
import com.sr.clean.base.SimpleFragment
import com.sr.clean.securitycenter.function.adapter.WiFiSecurityResultAdapter
import com.sr.clean.securitycenter.function.model.WiFiChild
import com.sr.clean.securitycenter.function.model.WiFiFunction
import com.sr.clean.securitycenter.function.model.WiFiFunctionGroup
import com.sr.clean.ui.finish.NewCleanFinishPlusActivity
import com.sr.clean.ui.main.activity.NetWorkActivity
import com.sr.clean.utils.NumberUtils
import com.sr.clean.utils.update.PreferenceUtil
import com.sr.clean.utils.wifi.WiFiUtils
import com.sr.common.utils.DeviceInfoUtils

class WiFiResultFragment : SimpleFragment() {

    /**
     * Created with the fragment and filled once at the end of initView, after the four groups are
     * built.
     */
    val adapter = WiFiSecurityResultAdapter()
    override fun getLayoutId(): Int = R.layout.fragment_wifi_result

    override fun initView() {
        view!!.findViewById<AppCompatTextView>(R.id.back_title).setOnClickListener {
            mActivity?.onBackPressed()
        }

        showInsertAd()
        PreferenceUtil.saveWifiDetectionTime()
        // A stored delay of zero counts as no measurement, and a random value between 10 and 1000
        // ms is shown instead.
        var wifiRTT = PreferenceUtil.getLastWifiScanData().delay
        if (wifiRTT == 0L) wifiRTT = NumberUtils.mathRandomInt(
            10,
            1000
        )
            .toLong()
        var wifiTotalSpeed =
            WiFiUtils.getConnectWiFiSpeed(mActivity?.applicationContext)
        // "MB/S" values are converted to KB/s; otherwise a random speed is shown
        var wifiMaxSpeed = if (wifiTotalSpeed.contains("MB/S"))
            (wifiTotalSpeed.replace("MB/S", "").trim().toDouble()  *1024).toInt()
        else
            NumberUtils.mathRandomInt(100, 500)

        // Buckets the speed into levels 1 to 4 for the NetMaxSpeed child. For example, 1536 falls
        // to the else branch and gives level 4, and so does any value above 300.
        var speedLevel = if (wifiMaxSpeed in 0..50) {
            1
        } else if (wifiMaxSpeed in 51..100) {
            2
        } else if (wifiMaxSpeed in 101..300) {
            3
        } else {
            4
        }

        // Integer division truncates, so 1536 shows as "1Mb/s". Exactly 1024 is not above 1024 and
        // shows as "1024Kb/s".
        var realMaxSpeed =
            if (wifiMaxSpeed > 1024) "网络最大速度:  ${wifiMaxSpeed / 1024}Mb/s" else "网络最大速度:  ${wifiMaxSpeed}Kb/s"

        // Speeds above 500 KB/s hide the speed button. Otherwise the subtitle asks the user to
        // speed up and the button is wired below.
        if (wifiMaxSpeed > 500) {
            view!!.findViewById<AppCompatTextView>(R.id.sub_title).text = "放心使用"
            view!!.findViewById<AppCompatButton>(R.id.go_net_speed_button).visibility =
                View.GONE

        } else {
            view!!.findViewById<AppCompatTextView>(R.id.sub_title).text = "当前网速过低建议加速！"
            view!!.findViewById<AppCompatButton>(R.id.go_net_speed_button).visibility =
                View.VISIBLE

            view!!.findViewById<AppCompatButton>(R.id.go_net_speed_button).setOnClickListener {
                // The preference result chooses the target: NetWorkActivity when it returns true,
                // otherwise the finish screen with a title and flag. Either way, the host activity
                // is finished afterwards.
                if(PreferenceUtil.getSpeedNetWorkTime() ){
                    startActivity(NetWorkActivity::class.java)
                }else
                    NewCleanFinishPlusActivity.start(
                        mActivity,
                        "网络加速",
                        true
                    )
                mActivity?.finish()
            }
        }

        val maxSpeedChild = WiFiChild.NetMaxSpeed(speedLevel)
        val maxSpeedGroup = WiFiFunctionGroup(
            icon = R.mipmap.wifi_result_max_speed,
            title = realMaxSpeed,
            type = WiFiFunction.NET_MAX_SPEED,
            children = mutableListOf(WiFiChild(maxSpeedChild))
        )

        // The list comes from the same stored scan as the delay above, so both reflect the last
        // saved scan.
        val wifiScanData = PreferenceUtil.getLastWifiScanData().deviceList
        val onlineChild = WiFiChild.OnlineDevice(
            localName = DeviceInfoUtils.getDeviceBrand() + " " +DeviceInfoUtils.getDeviceModel(),
            localMac = WiFiUtils.getConnectWifiMac(mActivity?.applicationContext),
            deviceList = wifiScanData
        )

        val onlineDeviceGroup = WiFiFunctionGroup(
            icon = R.mipmap.wifi_result_online_device,
            title = if (wifiScanData.isEmpty()) "在线设备:  1台" else "在线设备:  ${wifiScanData.size + 1}台",
            type = WiFiFunction.ONLINE_DEVICE,
            children = mutableListOf(WiFiChild(onlineChild))
        )

        // The two security entries, indexed 0 and 1, are packed into a single WiFiChild, so this
        // group has one child row.
        val netSecurityChild1 = WiFiChild.NetSecurity(0)
        val netSecurityChild2 = WiFiChild.NetSecurity(1)
        val netSecurityGroup = WiFiFunctionGroup(
            icon = R.mipmap.wifi_result_net_security,
            title = "网络安全",
            type = WiFiFunction.NET_SECURITY,
            children = mutableListOf(WiFiChild(arrayOf(netSecurityChild1, netSecurityChild2)))
        )
        val wifiLevel = WiFiUtils.getConnectWifiLevel(mActivity?.applicationContext)
        // Maps each WiFiLevel case to a high, middle or low label shown in the detail child.
        val strengthLevel = when (wifiLevel) {
            WiFiUtils.WiFiLevel.High -> "高"
            WiFiUtils.WiFiLevel.Middle -> "中"
            WiFiUtils.WiFiLevel.Low -> "低"
        }
        val wifiSecurity = WiFiUtils.getConnectWifiEncrypt(mActivity?.applicationContext)
        // Maps every encryption case to a short text label, and unknown security becomes
        // "UNKNOWN".
        val securityLevel = when (wifiSecurity) {
            WiFiUtils.WIFISecurity.SECURITY_NONE -> "NONE"
            WiFiUtils.WIFISecurity.SECURITY_PSK -> "PSK"
            WiFiUtils.WIFISecurity.SECURITY_WEP -> "WEP"
            WiFiUtils.WIFISecurity.SECURITY_EAP -> "EAP"
            WiFiUtils.WIFISecurity.UNKNOW -> "UNKNOWN"
        }
        val netDetailsChild = WiFiChild.NetDetail(
            name = WiFiUtils.getConnectWifiName(mActivity?.applicationContext),
            level = strengthLevel,
            delay = "$wifiRTT" + "ms",
            encrypt = securityLevel,
            ip = WiFiUtils.getConnectWifiIp(mActivity?.applicationContext),
            mac = WiFiUtils.getConnectWifiMac(mActivity?.applicationContext)
        )

        val netDetailGroup = WiFiFunctionGroup(
            icon = R.mipmap.wifi_result_net_detail,
            title = "网络详情",
            type = WiFiFunction.NET_DETAIL,
            children = mutableListOf(WiFiChild(arrayOf(netDetailsChild)))
        )
        // Checked only after all values are read. If the fragment is detached or has no activity,
        // the adapter stays empty and the list is never bound.
        if (mActivity == null || !isAdded) return
        adapter.updateData(
            mActivity!!, listOf(
                maxSpeedGroup,
                onlineDeviceGroup,
                netSecurityGroup,
                netDetailGroup
            )
        )
        view!!.findViewById<ExpandableListView>(R.id.expand_list_view).setAdapter(adapter)
        // Expands all four groups, indices 0 to 3, matching the order passed to updateData, so
        // every section opens already expanded.
        view!!.findViewById<ExpandableListView>(R.id.expand_list_view).expandGroup(0)
        view!!.findViewById<ExpandableListView>(R.id.expand_list_view).expandGroup(1)
        view!!.findViewById<ExpandableListView>(R.id.expand_list_view).expandGroup(2)
        view!!.findViewById<ExpandableListView>(R.id.expand_list_view).expandGroup(3)

    }

    private fun showInsertAd() {
        if (mActivity == null) return
        val insertAdInfo = AppHolder.getInstance().getInsertAdInfo("page_wifi_security_result")
        // The ad runs only when the ad info for this page exists, is open and has a non-empty ad
        // id.
        if(insertAdInfo != null && insertAdInfo.isOpen) {
            // 广告时机：wifi安全结果页
            val adId = AppHolder.getInstance().getInsertAdMidasId("page_wifi_security_result")
            if (TextUtils.isEmpty(adId)) return
            // Loads 500 ms later. The safe cast passes null to the loader when the host is not a
            // WiFiSecurityResultActivity.
            AppLifecyclesImpl.postDelay({
                val loader = InterstitialAdLoader()
                loader.loadAd(mActivity as? WiFiSecurityResultActivity, 1202, "YOUR_AD_SLOT_ID_1", "YOUR_AD_SLOT_ID_2")
            },500)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
