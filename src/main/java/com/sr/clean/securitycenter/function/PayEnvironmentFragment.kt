/*
 * Runs a timed payment-account scan screen. initView builds `steps`, one Lottie frame range for
 * each payment app it finds installed. It then plays the steps in order: each animation end
 * triggers the next `showStep` call. At the same time, an Rx interval marks five list rows as
 * scanning and then safe. When the interval finishes, the result screen opens after a delay.
 * `steps` and `selectedIndex` are shared between initView and the end listener. `mDisposable` must
 * be assigned in initView before onDestroyView reads it.
 */
package com.sr.clean.securitycenter.function

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.sr.clean.R
import com.sr.clean.base.SimpleFragment
import com.sr.clean.securitycenter.function.model.LabelRange
import com.sr.clean.securitycenter.function.model.ScanState
import com.sr.clean.securitycenter.function.model.WiFiItem
import com.sr.clean.ui.accountdetection.AccountDetectionAdapter
import com.sr.clean.ui.finish.NewCleanFinishPlusActivity
import com.sr.clean.utils.AndroidUtil
import com.sr.clean.utils.update.PreferenceUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class PayEnvironmentFragment : SimpleFragment() {

    /**
     * Assigned in onSubscribe during initView; onDestroyView reads it, so initView must already
     * have run.
     */
    lateinit var mDisposable: Disposable
    /**
     * Index in `steps` of the step now playing; only the end listener increases it.
     */
    var selectedIndex = 0
    private val pddPackage = "com.xunmeng.pinduoduo"
    private val secondaryPackage = ""
    private val steps = mutableListOf<LabelRange>()
    /**
     * Runs the delayed markSafe calls and the delayed result screen.
     */
    val handler = Handler()

    // Plays the step's frame range and moves on to the next detected step when it ends.
    private fun showStep(step: LabelRange) {
        requireView().findViewById<LottieAnimationView>(R.id.pay_animation)
            .setMinAndMaxFrame(step.start, step.end)
        // A repeat of 0 leaves the view's current repeatCount unchanged instead of resetting it.
        if (step.repeat > 0) {
            requireView().findViewById<LottieAnimationView>(R.id.pay_animation)
                .repeatCount = step.repeat

        }
        // Clears the previous listener so only one listener is attached; stacked listeners would
        // advance `selectedIndex` several times when one animation ends.
        requireView().findViewById<LottieAnimationView>(R.id.pay_animation)
            .removeAllAnimatorListeners()
        requireView().findViewById<LottieAnimationView>(R.id.pay_animation)
            .playAnimation()
        requireView().findViewById<AppCompatTextView>(R.id.pay_animation_label).text = step.label
        requireView().findViewById<LottieAnimationView>(R.id.pay_animation).addAnimatorListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // With one step, or once the last index is reached, nothing follows. For example,
                // with 3 steps the chain stops after index 2.
                if (steps.size < 2 || selectedIndex + 1 >= steps.size) {
                    return
                }
                selectedIndex += 1
                val step = steps[selectedIndex]
                // The last step repeats 4 extra times, so it plays 5 times in all.
                if (selectedIndex == steps.size - 1) {
                    step.repeat = 4
                    showStep(step)
                } else {
                    showStep(step)
                }
            }
        })
    }

    override fun initView() {
        requireView().findViewById<AppCompatTextView>(R.id.back_title).setOnClickListener { v ->
            mActivity?.onBackPressed()
        }
        requireView().findViewById<LottieAnimationView>(R.id.pay_animation)
            .imageAssetsFolder = "pay_environment/images"

        requireView().findViewById<LottieAnimationView>(R.id.pay_animation)
            .setAnimation("pay_environment/data.json")
        // The checks run in a fixed order, so `steps` always keeps ascending frame order (1–25,
        // 26–50, 51–75, 76–100), whichever apps are present.
        if (AndroidUtil.isInstallWeiXin(mActivity)) {
            val step = LabelRange("", 1, 25, 0)
            steps.add(step)
        }

        if (AndroidUtil.isInstallAliPay(mActivity)) {
            val step = LabelRange("", 26, 50, 0)
            steps.add(step)
        }
        if (AndroidUtil.isAppInstalled(secondaryPackage)) {
            val step = LabelRange("", 51, 75, 0)
            steps.add(step)
        }

        if (AndroidUtil.isAppInstalled(pddPackage)) {
            val step = LabelRange("正在检测拼多多支付账号", 76, 100, 0)
            steps.add(step)
        }

        // When no app is found, a generic step plays frames 26–50 and repeats 4 times. It is never
        // added to `steps`, so its end listener returns at once.
        if (steps.size == 0) {
            showStep(LabelRange("正在检测支付账号", 26, 50, 4))
        } else {
            val step = steps[selectedIndex]
            // A single step is also the last step, so it gets the same repeat of 4 that the
            // listener gives to final steps.
            if (steps.size == 1) {
                step.repeat = 4
            }
            showStep(step)
        }
        requireView().findViewById<RecyclerView>(R.id.recycle_view).layoutManager =
            BanScrollLayoutManager(mActivity, false)

        requireView().findViewById<RecyclerView>(R.id.recycle_view).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter = adapter
        // Adds five WAIT rows, one for each index the interval emits.
        adapter.addItems(scanItems)
        // Emits 0 to 4 at 0, 800, 1600, 2400 and 3200 ms, then completes.
        Observable.intervalRange(
            0,
            5,
            0,
            800,
            TimeUnit.MILLISECONDS
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Long> {

            override fun onSubscribe(d: Disposable) {
                mDisposable = d
            }

            override fun onNext(t: Long) {
                val position = t.toInt()
                adapter.markScanning(position)

                // Each row turns safe 800 ms after it starts scanning, which is when the next row
                // starts. Row 4 turns safe at 4000 ms.
                handler.postDelayed({ adapter.markSafe(position) }, 800)
            }

            override fun onError(e: Throwable) {

            }

            // Completion comes right after the emission at 3200 ms. The result screen then opens
            // at about 4800 ms, after row 4 turned safe.
            override fun onComplete() {
                if (mActivity != null && !mActivity.isFinishing) {
                    handler.postDelayed({ openResultAndFinish() }, 1600)
                    // Marks the subscription disposed, so the dispose call in onDestroyView is
                    // skipped.
                    mDisposable.dispose()
                }
            }


        })


    }

    /**
     * Lazy, so initView and the interval callbacks share one adapter.
     */
    val adapter by lazy {
        AccountDetectionAdapter()
    }
    /**
     * The list size must match the count of 5 in intervalRange.
     */
    private val scanItems = listOf(
       WiFiItem(R.mipmap.scan_waiting, "", ScanState.WAIT),
     WiFiItem(R.mipmap.scan_waiting, "", ScanState.WAIT),
     WiFiItem(R.mipmap.scan_waiting, "", ScanState.WAIT),
     WiFiItem(R.mipmap.scan_waiting, "", ScanState.WAIT),
     WiFiItem(R.mipmap.scan_waiting, "", ScanState.WAIT)
    )

    private fun openResultAndFinish() {
        // Checked again because this runs 1600 ms after it was posted, when the activity may
        // already be finishing.
        if (mActivity == null || mActivity.isFinishing) {
            return
        }
        PreferenceUtil.savePayDetectionTime()
        NewCleanFinishPlusActivity.start(
            mActivity,
            "", false
        )
        mActivity?.finish()
    }

    override fun onDestroyView() {
        // The `view?.` test comes first, so requireView is reached only while the view exists.
        if (view?.findViewById<LottieAnimationView>(R.id.pay_animation) != null &&  requireView().findViewById<LottieAnimationView>(R.id.pay_animation)
                .isAnimating()
        ) {
            requireView().findViewById<LottieAnimationView>(R.id.pay_animation).cancelAnimation()
        }
        if (!mDisposable.isDisposed) {
            mDisposable.dispose()
        }

        super.onDestroyView()
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_pay_environment
    }

}
