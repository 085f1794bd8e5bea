/*
 * Shows a virus-library update screen. It plays a Lottie animation and fades the background
 * through three colors over 3 seconds. A progress bar and a percent label count from 1 to 100 in
 * 50 ms steps. When the count completes, the finish screen opens after 200 ms and the activity
 * finishes. The interval subscription is held in `disposables` and cleared in onDestroyView.
 */
package com.sr.clean.securitycenter.function

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.os.Handler
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.sr.clean.R
import com.sr.clean.base.SimpleFragment
import com.sr.clean.ui.finish.NewCleanFinishPlusActivity
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class VirusLibraryUpdateFragment : SimpleFragment() {
    /**
     * `clear()` disposes the held subscription while keeping the container usable.
     */
    val disposables = CompositeDisposable()
    val handler = Handler()

    /**
     * These are Long literals because `0xFF…` exceeds Int range. toInt() keeps the low 32 bits,
     * which gives the same ARGB color as a negative Int.
     */
    private val startColor = 0xFFFF6D58
    private val midColor = 0xFFFFAD00
    private val thirdLevel = 0xFF27D698
    override fun initView() {
        requireView().findViewById<LottieAnimationView>(R.id.virus_library_update_animation)
            .imageAssetsFolder = "virus_update/images"

        requireView().findViewById<LottieAnimationView>(R.id.virus_library_update_animation)
            .setAnimation("virus_update/data.json")
        requireView().findViewById<LottieAnimationView>(R.id.virus_library_update_animation)
            .playAnimation()

        // The animator sets "backgroundColor" through the view's setter. ArgbEvaluator blends each
        // channel separately; interpolating the raw ints would pass through unrelated colors.
        // `midColor` is reached at 1500 ms.
        ObjectAnimator.ofInt(
            requireView().findViewById<ConstraintLayout>(R.id.virus_bg),
            "backgroundColor",
            startColor.toInt(), midColor.toInt(), thirdLevel.toInt()
        ).apply {
            setEvaluator(ArgbEvaluator())
            duration = 3000
            start()
        }

        // Emits 1 to 100, the first at 0 ms and the last at 99 × 50 = 4950 ms, then completes.
        Observable.intervalRange(
            1,
            100,
            0,
            50,
            TimeUnit.MILLISECONDS
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Long> {

            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onNext(t: Long) {
                updateProgress(t)
            }

            override fun onError(e: Throwable) {

            }

            override fun onComplete() {
                handler.postDelayed({
                    // Checked when the callback runs, 200 ms after completion, because the
                    // activity may have finished by then.
                    if (mActivity != null && !mActivity.isFinishing) {

                        NewCleanFinishPlusActivity.start(
                            mActivity,
                            "", false

                        )

                        mActivity?.finish()

                    }

                }, 200)

            }

        })

    }


    private fun updateProgress(progress: Long) {
        val textView = requireView().findViewById<AppCompatTextView>(R.id.virus_library_update_label)
        textView.text = "$progress%"
        val progressView = requireView().findViewById<ProgressBar>(R.id.virus_library_update_progress)
        progressView.progress = progress.toInt()
        // Value 66 arrives at 65 × 50 = 3250 ms, after the 3000 ms color animator has ended, so
        // nothing overwrites the drawable.
        if (progress == 66L) {
            requireView().findViewById<ConstraintLayout>(R.id.virus_bg)
                .setBackgroundResource(R.drawable.security_center_common_bg)
        }
    }

    override fun onDestroyView() {
        // The null test on `view` keeps requireView from throwing once the view is gone.
        if (view?.findViewById<LottieAnimationView>(R.id.virus_library_update_animation)!=null && requireView().findViewById<LottieAnimationView>(R.id.virus_library_update_animation)
                .isAnimating()
        ) {
            requireView().findViewById<LottieAnimationView>(R.id.virus_library_update_animation)
                .cancelAnimation()
        }

        super.onDestroyView()
        // Disposing the interval stops later updateProgress calls, which call requireView.
        disposables.clear()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_virus_library_update
    }

}
