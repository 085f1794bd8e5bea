/*
 * Runs a timed camera scan that counts from the stored progress up to 100 every 50 ms while a
 * looping animation plays, then opens the finish screen. The progress field and mDisposable are
 * shared between the scan, the exit dialog and view teardown. Opening the dialog disposes the
 * ticker and keeps progress, so a restart resumes where it stopped. mDisposable is assigned in
 * onSubscribe, which runs as soon as the scan subscribes in initView. For that reason it is set
 * before showExitDialog or onDestroyView can read it.
 */
package com.sr.clean.securitycenter.function

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan

import com.sr.clean.R
import com.sr.clean.base.SimpleFragment
import com.sr.clean.ui.finish.NewCleanFinishPlusActivity
import com.sr.clean.ui.newclean.callback.CleanStateCallback
import com.sr.clean.ui.newclean.usersession.ConfirmDialogHelper
import com.sr.clean.utils.DisplayUtil
import com.sr.clean.utils.update.PreferenceUtil
import com.sr.clean.utils.wifi.WiFiUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_camera_scan.*

import java.util.concurrent.TimeUnit

class CameraScanFragment : SimpleFragment() {

    val uiHandler: Handler = Handler()
    /**
     * Last emitted percentage, starting at 1. It survives a pause so startScan can resume from it.
     */
    var progress = 1L

    private lateinit var mDisposable: Disposable

    override fun getLayoutId(): Int {
        return R.layout.fragment_camera_scan
    }

    override fun initView() {
        back_title.setOnClickListener {
            showExitDialog()
        }
        wifi_name.text =
            "当前连接wifi: " + WiFiUtils.getConnectWifiName(mActivity)

        val spannableString = SpannableString("发现 0 个摄像头")
        val sizeSpan = AbsoluteSizeSpan(DisplayUtil.dp2px(18f))
        // Indices 3 to 4 cover only the digit "0" in "发现 0 个摄像头", so that single character is
        // enlarged and bolded.
        spannableString.setSpan(sizeSpan, 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val styleSpan = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(styleSpan, 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        camera_num.text = spannableString

        camera_animation.setImageAssetsFolder(
            "camera_check/images")
        camera_animation.setAnimation("camera_check/data.json")
        // The animation repeats twice after its first play.
        camera_animation.repeatCount = 2

        startScan()
    }

    private fun startScan() {
        camera_animation.playAnimation()
        // continues from the current progress up to 100
        Observable.intervalRange(progress, 101 - progress, 0, 50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                @SuppressLint("SetTextI18n")
                override fun onNext(value: Long) {
                    // 更新进度
                    progress = value
                    val spannableString = SpannableString("正在扫描  $value%")
                    var sizeSpan: AbsoluteSizeSpan
                    sizeSpan = AbsoluteSizeSpan(DisplayUtil.dp2px(18f))
                    // The text starts with four characters and two spaces, so index 5 is the
                    // second space. The span therefore covers that space, the number and the
                    // percent sign.
                    spannableString.setSpan(
                        sizeSpan, 5, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val styleSpan = StyleSpan(Typeface.BOLD)
                    spannableString.setSpan(
                        styleSpan, 5, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    camera_progress_text.text = spannableString
                    camera_progress.progress = value.toInt()
                }

                override fun onError(e: Throwable) {
                }

                override fun onSubscribe(d: Disposable) {
                    mDisposable = d
                }

                override fun onComplete() {
                    // The 200 ms delay lets the 100% state show before leaving. The finishing
                    // check is needed because the activity may have closed during the delay.
                    uiHandler.postDelayed(
                        {
                            if (mActivity != null && !mActivity.isFinishing) {
                                PreferenceUtil.saveCameraScanDetectionTime()
                                NewCleanFinishPlusActivity.start(
                                    mActivity, "摄像头检测", false)
                                mActivity?.finish()
                            }
                        }, 200)
                }
            })
    }

    private fun showExitDialog() {
        // Stopping the ticker freezes progress while the dialog is up. Because startScan
        // re-subscribes, no second ticker can run alongside the old one.
        mDisposable.dispose()
        camera_animation.pauseAnimation()

        ConfirmDialogHelper.showColoredConfirmDialog(
            mActivity,
            "确认要退出吗？",
            "检测尚未结束，确认要退出吗？",
            "取消",
            "确认",
            object : CleanStateCallback {
                override fun onStart() {
                    // Restarts the animation and resumes the count from the saved progress.
                    startScan()
                }

                override fun onFinish() {
                    mActivity?.finish()
                }

            },
            Color.parseColor("#06C581"),
            Color.parseColor("#727375"),

            )
    }

    fun handleBack() {
        showExitDialog()
    }

    override fun onDestroyView() {
        if (camera_animation != null) {
            if (camera_animation.isAnimating()) {
                camera_animation.cancelAnimation()
            }
        }
        // Disposing here stops onNext from writing to views after they are torn down.
        if (!mDisposable.isDisposed) {
            mDisposable.dispose()
        }
        super.onDestroyView()
    }
}
