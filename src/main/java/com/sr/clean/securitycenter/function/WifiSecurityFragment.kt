/*
 * Runs a timed Wi-Fi check screen. Two RxJava interval streams on the main thread do the visible
 * work: one moves a progress bar and its title, the other reveals six scan rows one at a time. An
 * asset animation switches from a scan view to a speed view, which then shows the link speed. In
 * the background, ScanDeviceManager collects device addresses and NetPingManager measures the
 * delay. When the row stream completes, a final placeholder row saves both results and opens the
 * result activity.
 */
package com.sr.clean.securitycenter.function

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.sr.clean.R
import com.sr.clean.base.SimpleFragment
import com.sr.clean.securitycenter.function.adapter.ScanItemAdapter
import com.sr.clean.securitycenter.function.model.DeviceAddress
import com.sr.clean.securitycenter.function.model.DeviceDelayInfo
import com.sr.clean.securitycenter.function.model.ScanItem
import com.sr.clean.securitycenter.function.model.ScanState
import com.sr.clean.utils.NumberUtils
import com.sr.clean.utils.update.PreferenceUtil
import com.sr.clean.utils.wifi.NetPingManager
import com.sr.clean.utils.wifi.ScanDeviceManager
import com.sr.clean.utils.wifi.WiFiUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_wifi_security.*
import java.util.concurrent.TimeUnit

class WifiSecurityFragment : SimpleFragment() {

    companion object {
        /** The host the network delay is measured to. */
        @JvmField var pingHost = "www.baidu.com"
    }

    /**
     * Index of the next row to reveal from scanItems. Only revealNextItem advances it, and it is
     * never reset, so it ends at 6.
     */
    private var scanIndex = 0

    /**
     * Filled by the scan result listener. Whatever has arrived by the time openResultPage runs is
     * what gets saved.
     */
    private val deviceList = mutableListOf<DeviceAddress>()

    /**
     * Six rows, revealed in this order, each with id 0 and state WAIT.
     */
    val scanItems = listOf(

        ScanItem(0, "检测wifi网络是否存在泄密风险", ScanState.WAIT),

        ScanItem(0, "检测wifi网络是否被监听", ScanState.WAIT),

        ScanItem(0, "检测wifi网络当前连接设备数", ScanState.WAIT),

        ScanItem(0, "检测wifi网络传输能力", ScanState.WAIT),

        ScanItem(0, "最大网速检测", ScanState.WAIT),

        ScanItem(0, "网络延迟检测", ScanState.WAIT)

    )

    override fun getLayoutId(): Int {
        return R.layout.fragment_wifi_security
    }

    /**
     * Holds both interval subscriptions, so that releaseResources can clear them.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    val handler = Handler()

    /**
     * Starts as a random value from NumberUtils.mathRandomInt(10, 1000). It is saved as the delay
     * unless onDelay overwrites it first.
     */
    var scanDuration: Long = NumberUtils.mathRandomInt(10, 1000).toLong()

    private val pingManager: NetPingManager by lazy {
        // Created lazily, at the getDelay call in initView. onError is empty, so a failed ping
        // leaves scanDuration at its earlier value.
        NetPingManager(mActivity, pingHost, object : NetPingManager.IOnNetPingListener {
            override fun onDelay(delay: Long, status: Int) {
                scanDuration = delay
            }

            override fun onError(error: String?) {
            }
        })
    }

    private val adapter by lazy { ScanItemAdapter() }

    /**
     * Shows at most two rows. With two rows present, the first is dropped before the new one is
     * added, and markFirstSafe then runs on the new first row. Passing final = true opens the
     * result page 900 ms later.
     */
    fun addScanItem(item: ScanItem, final: Boolean) {
        if (adapter.itemCount == 2) {
            adapter.removeFirst()
        }

        adapter.addItem(item)
        adapter.markFirstSafe()

        if (final) {
            handler.postDelayed({
                openResultPage()
            }, 900)
        }
    }

    override fun initView() {
        back_title.setOnClickListener {
            mActivity?.onBackPressed()
        }

        // Started before the animations, so the ARP read 4 s later can overlap the visible scan.
        startDeviceScan()

        // wifi扫描动画
        wifi_animation.setImageAssetsFolder("wifi_scan/images")
        wifi_animation.setAnimation("wifi_scan/data.json")
        // The listener removes itself before loading the speed animation, so the end of that
        // second animation does not run this block again.
        wifi_animation.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                wifi_animation.removeAllAnimatorListeners()
                wifi_animation.setImageAssetsFolder("wifi_speed/images")
                wifi_animation.setAnimation("wifi_speed/data.json")
                wifi_animation.playAnimation()

                wifi_speed_info.visibility = View.VISIBLE
                showWifiSpeed()
            }
        })

        wifi_animation.playAnimation()

        pingManager.getDelay()

        scan_recycler_view.layoutManager = BanScrollLayoutManager(mActivity, false)
        scan_recycler_view.setHasFixedSize(true)
        scan_recycler_view.adapter = adapter

        val divider = DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL)
        divider.setDrawable(resources.getDrawable(R.drawable.inset_recyclerview_divider))
        scan_recycler_view.addItemDecoration(divider)

        // Placeholder first row. The first real row becomes the second row, e.g. [P1, i0]. The
        // second real row then drops the placeholder, giving [i0, i1].
        addScanItem(ScanItem(0, "===占位符1==", ScanState.EMPTY), final = false)

        // Emits 1 to 100: the first value at once, then one every 60 ms, about 6 s in total.
        Observable.intervalRange(1, 100, 0, 60, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(t: Long) {
                    updateProgress(t)
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {


                }

                private fun updateProgress(value: Long) {

                    // The title follows the value. For example, 45 falls in 31..60 and shows the
                    // device-scan title.
                    when {
                        value <= 30 -> {
                            scan_title.text = "正在检测网络安全性能"
                        }
                        value in 31..60 -> {
                            scan_title.text = "正在扫描网络在线设备"
                        }
                        value > 60 -> {
                            scan_title.text = "正在进行最高网速测试"
                        }
                    }

                    wifi_progress.setProgress(value.toInt())
                }
            })



        // Emits 0 to 5 every 900 ms, so the last row appears at 4.5 s. The 800 ms in onComplete
        // plus the 900 ms in addScanItem open the result page at about 6.2 s.
        Observable.intervalRange(0, scanItems.size.toLong(), 0, 900, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onNext(t: Long) {

                    revealNextItem(t)
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                    handler.postDelayed({
                        val scanItem = ScanItem(0, "===占位符2==", ScanState.EMPTY)
                        addScanItem(scanItem, final = true)
                    }, 800)
                }

                // The emitted value t is not used; the row comes from scanIndex.
                private fun revealNextItem(t: Long) {
                    val scanItem = scanItems[scanIndex]
                    scanIndex++
                    addScanItem(scanItem, final = false)
                }
            })


    }

    override fun onDestroyView() {
        releaseResources()
        super.onDestroyView()
    }

    private fun releaseResources() {
        // The synthetic view reference can be null once the view is gone, hence the check before
        // touching the animation.
        if (wifi_animation != null) {
            if (wifi_animation.isAnimating()) {
                wifi_animation.cancelAnimation()
            }
        }
        // Stops the ping manager; clearing disposables then cancels both interval streams.
        pingManager.release()
        disposables.clear()
    }

    /**
     * 获取arp表
     *
     */
    private fun startDeviceScan() {
        val scanDeviceManager = ScanDeviceManager()
        scanDeviceManager.setScanResultListener(object :
            ScanDeviceManager.ScanResultListener {
            override fun scanResult(list: MutableList<DeviceAddress>) {
                deviceList.addAll(list)
            }
        })
        // Sends the local probe now; ArpScanTask reads the ARP table 4 s later, and the listener
        // adds the results to deviceList.
        scanDeviceManager.sendDataToLoacl()

        //获取arp表
        Handler().postDelayed(ArpScanTask(scanDeviceManager), 4000)
    }

    /**
     * A nested class that holds only the manager, not the fragment.
     */
    private class ArpScanTask(private val scanManager: ScanDeviceManager) : Runnable {
        override fun run() {
            scanManager.readArp()
        }
    }

    /**
     * A reading such as "2.5 MB/S" becomes 2.5*1024 = 2560. Since that is above 1024, integer
     * division shows "2" with Mb/s. Any reading without "MB/S" is replaced by a random value from
     * NumberUtils.mathRandomInt(100, 500) shown in Kb/s, and exactly 1024 also shows as Kb/s.
     */
    private fun showWifiSpeed() {
        val connectWiFiSpeed = WiFiUtils.getConnectWiFiSpeed(mActivity?.applicationContext)
        var speed = 0
        if (connectWiFiSpeed.contains("MB/S")) {
            val newSpeed = connectWiFiSpeed.replace("MB/S", "")
            speed = (newSpeed.trim().toDouble() * 1024).toInt()
        } else {
            speed = NumberUtils.mathRandomInt(100, 500)
        }
        if (speed > 1024) {
            wifi_speed_value.text = ((speed / 1024).toString())
            wifi_speed_unit.text = "Mb/s"
        } else {
            wifi_speed_value.text = speed.toString()

            wifi_speed_unit.text = "Kb/s"
        }
    }

    private fun openResultPage() {
        // Skipped when the host activity is gone or finishing. Otherwise the delay and device list
        // are stored through PreferenceUtil before the result activity starts and this host
        // finishes.
        if (mActivity != null && !mActivity!!.isFinishing) {
            val lastWifiScanData = DeviceDelayInfo(
                delay = scanDuration,
                deviceList = deviceList
            )
            PreferenceUtil.saveLastWifiScanData(lastWifiScanData)

            val intent = Intent(mActivity, WiFiSecurityResultActivity::class.java)
            mActivity?.startActivity(intent)
            mActivity?.finish()
        }
    }
}
