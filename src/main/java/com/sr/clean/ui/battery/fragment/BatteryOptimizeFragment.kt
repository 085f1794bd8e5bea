/*
 * Runs a timed battery optimize countdown and then moves to the finish screen. initViews picks a
 * total from NumberUtils.mathRandomInt(15, 30), shows it as both numerator and denominator, and
 * starts an RxJava interval that updates the numerator on the main thread. When the tick count
 * reaches total, finishOptimize records the check time and a random optimize number, opens
 * NewCleanFinishPlusActivity and finishes the host activity. The subscription sits in a
 * CompositeDisposable that onDestroy disposes after cancelling the Lottie animation.
 */
package com.sr.clean.ui.battery.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.jess.arms.b.d
import com.sr.clean.R
import com.sr.clean.mvp.MvpFragment
import com.sr.clean.ui.finish.NewCleanFinishPlusActivity
import com.sr.clean.utils.HomeDeviceInfoStore
import com.sr.clean.utils.NumberUtils
import com.sr.clean.utils.update.PreferenceUtil
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class BatteryOptimizeFragment : MvpFragment() {
    private var total = 0
    private var progress = 0
    private var disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()

    override fun getLayoutId(): Int {
        return R.layout.fragment_battery_optimize
    }

    override fun initViews() {
        total = NumberUtils.mathRandomInt(15,30)
        view!!.findViewById<TextView>(R.id.tv_numerator).text = "$total"
        view!!.findViewById<TextView>(R.id.tv_denominator).text = "  /  $total"
        startCountdown()
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolbar()
        setTitleName()
        initBackButton()
        initLottie()
    }

    private fun setTitleName() {
        view!!.findViewById<TextView>(R.id.tv_title_name).text = ""
    }

    private fun initBackButton() {
        view!!.findViewById<ImageView>(R.id.img_back).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun initToolbar() {
        view!!.findViewById<View>(R.id.include_toolbar_start_content).layoutParams
                .let {
                    (it as LinearLayout.LayoutParams).topMargin = d.b(context)
                }
    }

    private fun initLottie() {
        view!!.findViewById<LottieAnimationView>(R.id.lottie_battery_optimize).setAnimation("battery_optimize/data.json")
        view!!.findViewById<LottieAnimationView>(R.id.lottie_battery_optimize).setImageAssetsFolder("battery_optimize/images")
        view!!.findViewById<LottieAnimationView>(R.id.lottie_battery_optimize).playAnimation()
    }

    /**
     * interval emits 0, 1, 2 and so on, starting 300 ms after subscription; each tick shows total
     * − it and stores it in progress. With total 20, the tick carrying 20 arrives after about 6.3
     * s, shows 0, sets progress to 20 and calls finishOptimize. takeWhile then rejects the next
     * tick and the stream completes.
     */
    private fun startCountdown() {
        var disposable = Observable.interval(300, TimeUnit.MILLISECONDS)
                .takeWhile {
                    this.progress < total

                }
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {

                    view!!.findViewById<TextView>(R.id.tv_numerator).text = "" + (total - it)
                    progress = it.toInt()
                    if (total == progress) {
                        finishOptimize()
                    }

                }
        // Kept in the composite so that onDestroy can stop the interval; otherwise later ticks
        // would still call view!! after the view is gone.
        disposables.add(disposable)
    }

    /**
     * Reached only from the countdown; finishing the activity also destroys this fragment, whose
     * onDestroy disposes the timer.
     */
    private fun finishOptimize() {
        PreferenceUtil.saveBatteryCheckTime()
        context?. let{
            HomeDeviceInfoStore.getInstance().saveRandomOptimizeElectricNum(it)
        }
        activity?.let {
            NewCleanFinishPlusActivity.start(it, "", false)
            it.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        view?.findViewById<LottieAnimationView>(R.id.lottie_battery_optimize)?.resumeAnimation()
    }

    override fun onPause() {
        super.onPause()
        view?.findViewById<LottieAnimationView>(R.id.lottie_battery_optimize)?.pauseAnimation()
    }

    override fun onDestroy() {
        view?.findViewById<LottieAnimationView>(R.id.lottie_battery_optimize)?.cancelAnimation()
        // A CompositeDisposable that has been disposed also disposes anything added to it later.
        if (disposables.isDisposed != true) {
            disposables.dispose()
        }

        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
