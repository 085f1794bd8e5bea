/*
 * Shows a battery summary and opens the optimize step. initViews reads values from DeviceInfo into
 * nullable fields, along with a stand time from HomeDeviceInfoStore and cleaned minutes from
 * PreferenceUtil, and then writes them into text views. initData sets up the toolbar, the back and
 * optimize buttons, the Lottie animation and the bold labels. Tapping optimize adds a
 * BatteryOptimizeFragment into the same R.id.frame_layout container. The animation follows the
 * lifecycle: it is paused in onPause, resumed in onResume and cancelled in onDestroy.
 */
package com.sr.clean.ui.battery.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.jess.arms.b.d
import com.sr.clean.R
import com.sr.clean.mvp.MvpFragment
import com.sr.clean.utils.HomeDeviceInfoStore
import com.sr.clean.utils.update.PreferenceUtil
import com.sr.deviceinfo.DeviceInfo
import java.text.DecimalFormat

class BatteryInfoFragment : MvpFragment() {

    private var batteryLevel: Int? = null
    private var standTime: Int? = null
    private var cleanedMinutes: Int? = null
    private var health: Int? = null
    private var temperature: Float? = null
    private var totalCapacity: Double? = null
    private var currentCapacity: Double? = null
    private var voltage: String? = null
    private var technology: String? = null
    private var optimizeFragment: BatteryOptimizeFragment? = null
    private val tag = "optimize"

    override fun getLayoutId(): Int {
        return R.layout.fragment_battery_info
    }

    /**
     * loadDeviceInfo must run before showDeviceInfo, which only reads the fields that
     * loadDeviceInfo filled.
     */
    override fun initViews() {
        loadDeviceInfo()
        showDeviceInfo()
    }

    /**
     * Every helper called here dereferences view with !!, so this must run only once the
     * fragment's view exists.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitleName()
        initToolbar()
        initBackButton()
        initOptimizeButton()
        initLottie()
        boldTextViews()

        optimizeFragment = BatteryOptimizeFragment()
    }

    private fun setTitleName() {
        view!!.findViewById<TextView>(R.id.tv_title_name).text = ""
    }

    private fun initOptimizeButton() {
        view!!.findViewById<Button>(R.id.btn_onkey_optimize).setOnClickListener {
            optimizeFragment?.let{
                // Two guards keep repeated taps from stacking fragments: isAdded on this instance
                // and a lookup of the "optimize" tag in the fragment manager.
                if (!it.isAdded) {
                    fragmentManager?.let { manager ->
                        var findFragmentByTag = manager.findFragmentByTag(tag)

                        if (findFragmentByTag == null) {
                            // commitAllowingStateLoss lets the transaction go through even after
                            // state has been saved, but the change may then be lost on restore.
                            manager.beginTransaction().add(R.id.frame_layout, it, tag).commitAllowingStateLoss()
                        }
                    }

                }
            }


        }
    }

    private fun initLottie() {
        view!!.findViewById<LottieAnimationView>(R.id.lottie_battery_check).setAnimation("battery_check/data.json")
        view!!.findViewById<LottieAnimationView>(R.id.lottie_battery_check).setImageAssetsFolder("battery_check/images")
        view!!.findViewById<LottieAnimationView>(R.id.lottie_battery_check).playAnimation()
    }

    private fun initToolbar() {
        view!!.findViewById<View>(R.id.include_toolbar_start_content).layoutParams
            .let {
                (it as LinearLayout.LayoutParams).topMargin = d.b(context)
            }
    }

    private fun initBackButton() {
        view!!.findViewById<ImageView>(R.id.img_back).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * voltage to volt
     */
    private fun formatVoltage(voltage: Int): String {

        // Divides by 1000 and keeps one decimal, so 3800 becomes 3.8f and is formatted as "3.8".
        // The pattern ".0" has no minimum integer digits, so a value below 1, such as 0.5, prints
        // as ".5". If formatting throws, "4.0" is returned.
        var value = voltage / 1000f
        var df: DecimalFormat? = null
        try {
            df = DecimalFormat(".0")
            return df.format(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return "4.0"
    }

    private fun loadDeviceInfo() {
        var deviceInfo = DeviceInfo(context)
        batteryLevel = deviceInfo.batteryLevel
        health = deviceInfo.health
        temperature = deviceInfo.temperature
        totalCapacity = deviceInfo.fullCapacity
        // Takes the level as a percentage of the full capacity: level 60 with 4000.0 gives 2400.0.
        currentCapacity = deviceInfo.batteryLevel * deviceInfo.fullCapacity / 100
        voltage = formatVoltage(deviceInfo.voltage)
        technology = deviceInfo.technology
        // Stays null when the fragment has no context, and string concatenation then shows it as
        // the text null.
        standTime = context?.let { HomeDeviceInfoStore.getInstance().getStandTime(it) }
        cleanedMinutes =  PreferenceUtil.getCleanedBatteryMinutes()
    }

    private fun showDeviceInfo() {
        view!!.findViewById<TextView>(R.id.tv_surplus_percent).text = " " + batteryLevel + "%"
        view!!.findViewById<TextView>(R.id.tv_available_hour).text = " " + standTime + " "
        view!!.findViewById<TextView>(R.id.tv_available_seconds).text = " " + cleanedMinutes + " "




        view!!.findViewById<TextView>(R.id.tv_temperature).text = "" + temperature
        view!!.findViewById<TextView>(R.id.tv_total_capacity).text = "" + totalCapacity
        view!!.findViewById<TextView>(R.id.tv_current_capacity).text = "" +currentCapacity
        view!!.findViewById<TextView>(R.id.tv_voltage).text = "" + voltage
    }

    private fun boldTextViews() {
        view!!.findViewById<TextView>(R.id.tv_health).paint.isFakeBoldText = true
        view!!.findViewById<TextView>(R.id.tv_temperature).paint.isFakeBoldText = true
        view!!.findViewById<TextView>(R.id.tv_total_capacity).paint.isFakeBoldText = true
        view!!.findViewById<TextView>(R.id.tv_current_capacity).paint.isFakeBoldText = true
        view!!.findViewById<TextView>(R.id.tv_voltage).paint.isFakeBoldText = true
        view!!.findViewById<TextView>(R.id.tv_technology).paint.isFakeBoldText = true
    }

    override fun onPause() {
        super.onPause()
        view?.findViewById<LottieAnimationView>(R.id.lottie_battery_check)?.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        view?.findViewById<LottieAnimationView>(R.id.lottie_battery_check)?.resumeAnimation()
    }

    override fun onDestroy() {
        // Safe calls allow for a null view, which can happen this late in the lifecycle.
        view?.findViewById<LottieAnimationView>(R.id.lottie_battery_check)?.cancelAnimation()
        super.onDestroy()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
