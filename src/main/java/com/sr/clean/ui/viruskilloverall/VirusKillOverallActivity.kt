/*
 * Runs a timed full-storage scan screen once storage permissions are granted. Three things start
 * together: a progress counter, a ticker that cycles through the root entries of external storage,
 * and a Lottie animation. The progress ticker drives the background colour changes and, at 100,
 * stores a time and a number from NumberUtils.mathRandom, then hands off to the finish screen. If
 * permission is refused, a dialog offers the app settings page, and onResume asks again on return.
 * All Rx subscriptions share one CompositeDisposable, which onDestroy disposes.
 */
package com.sr.clean.ui.viruskilloverall

import android.Manifest
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.jess.arms.b.d
import com.sr.clean.R
import com.sr.clean.mvp.BaseActivity
import com.sr.clean.ui.finish.NewCleanFinishPlusActivity
import com.sr.clean.utils.NumberUtils
import com.sr.clean.utils.update.PreferenceUtil
import com.sr.common.utils.ActivityUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Predicate

import java.io.File
import java.util.concurrent.TimeUnit

class VirusKillOverallActivity : BaseActivity() {
    private lateinit var rxPermissions: RxPermissions
    private val disposables = CompositeDisposable()
    private var needsPermissionRecheck = false
    /**
     * The ARGB literals exceed Int's range as hex literals, so toInt() keeps their bits as a
     * signed colour int. These three colours feed the two background fades in order.
     */
    private val startColor = 0xFFFF6D58.toInt()
    private val midColor = 0xFFFFAD00.toInt()
    private val endColor = 0xFF02D086.toInt()

    /**
     * Permissions are requested here, so the scan only starts once rxPermissions exists and the
     * result arrives.
     */
    override fun initListeners() {
        rxPermissions = RxPermissions(this)
        requestStoragePermissions()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_virus_kill_overall)
        initTitle()
        applyToolbarTopMargin()
    }

    private fun applyToolbarTopMargin() {
        val toolbarContent: View = findViewById(R.id.include_toolbar_start_content)
        val params: LinearLayout.LayoutParams = toolbarContent.layoutParams as LinearLayout.LayoutParams
        // The cast assumes the toolbar content sits inside a LinearLayout; any other parent type
        // throws ClassCastException.
        params.topMargin = d.b(context)
    }

    private fun initTitle() {
        val titleTextView: TextView = findViewById(R.id.tv_title_name)
        titleTextView.text = getString(R.string.tool_kill_virus_overall)
    }

    override fun initViews() {
        ActivityUtils.setupStatusBar(this)
        initBackButton()
    }

    private fun initBackButton() {
        val backButton: ImageView = findViewById(R.id.img_back)
        backButton.setOnClickListener {
            onBackPressed()
        }
    }

    private fun playVirusAnimation() {
        val lottieView: LottieAnimationView = findViewById(R.id.lottie_virus_kill_overall)
        lottieView.setAnimation("virus_kill_overall/data.json")
        lottieView.setImageAssetsFolder("virus_kill_overall/images")
        lottieView.playAnimation()
    }

    private fun openCleanFinish() {
        // The saved virus count comes from mathRandom(10000, 50000), not from anything the scan
        // found.
        PreferenceUtil.saveKillVirusOverallTime()
        val newVirusNum: String = NumberUtils.mathRandom(10000, 50000)
        PreferenceUtil.saveAllVirusCleanNum(newVirusNum.toInt())

        NewCleanFinishPlusActivity.start(
            this,
            "", false
        )
        // Finishing here means pressing back on the finish screen does not return to this scan.
        finish()
    }

    private fun startFileScanAnimation() {
        var count: Long = 0
        var fileNum: Long = 0

        val fileRoot = Environment.getExternalStorageDirectory()
        val prodFiles = fileRoot.listFiles()

        // Cycles through the root entries of external storage to show a scanning file name
        val disposable = io.reactivex.Observable.interval(50, TimeUnit.MILLISECONDS)
            .delay(1000, TimeUnit.MILLISECONDS)
            .takeWhile(ScanTickLimiter { count })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The limiter reads this value, so it tests the last handled tick rather than the
                // incoming one. Ticks stop after the one that sets count to 300, around 16 s in.
                count = it
                // The root may not be listed (null) or be empty: then no file name is shown
                if (prodFiles.isNullOrEmpty()) {
                    return@subscribe
                }
                // The index is advanced before use. With 3 entries, the names shown run 1, 2, 0,
                // 1, and so on. With a single entry, 0 < 0 is false, so index 0 is shown every
                // time.
                if (fileNum < prodFiles.size - 1) {
                    fileNum++
                } else {
                    fileNum = 0
                }
                val fileNameTextView: TextView = findViewById(R.id.tv_scanning_progress_file)
                val file: File = prodFiles[fileNum.toInt()]
                fileNameTextView.text = getString(R.string.scanning_file, file.absolutePath)
            }
        disposables.add(disposable)
    }

    private fun startProgressAnimation() {
        var count: Int = 0
        val disposable = io.reactivex.Observable.interval(150, TimeUnit.MILLISECONDS)
            .delay(1000, TimeUnit.MILLISECONDS)
            .takeWhile(ProgressTickLimiter { count })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Tick n lands at about 1000 + 150·(n+1) ms. Tick 15 arrives near 3.4 s, 30 near
                // 5.65 s, 60 near 10.15 s and 100 near 16.15 s.
                count = it.toInt()
                when {
                    count == 15 -> fadeToMidColor()
                    count == 30 -> fadeToEndColor()
                    count == 60 -> applyGradientBackground()
                    // Tick 100 still arrives because the limiter last saw 99. After this tick
                    // count is 100, so the next tick fails the limiter and the stream completes.
                    count == 100 -> openCleanFinish()
                }
                // Every tick that reaches here is at most 100, so the text runs from 0% to 100%.
                if (count < 101) {
                    val progressTextView: TextView = findViewById(R.id.tv_progress)
                    progressTextView.text = "${count}%"
                }
            }
        disposables.add(disposable)
    }

    private fun requestStoragePermissions() {
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // The subscriber gets a single boolean that is true only when both permissions are
        // granted.
        val disposable = rxPermissions.request(*permissions)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { granted ->
                if (granted) {
                    startProgressAnimation()
                    startFileScanAnimation()
                    playVirusAnimation()
                } else {
                    // On denial none of the animations start; the screen waits on the dialog.
                    showStorageDeniedDialog()
                }
            }
        disposables.add(disposable)
    }

    private fun showStorageDeniedDialog() {
        if (isFinishing || isDestroyed) {
            return
        }
        // If the activity started finishing between these two checks, the dialog is created but
        // never shown.
        val dialog = AlertDialog.Builder(this).create()
        if (isFinishing) {
            return
        }
        dialog.show()
        val window = dialog.window ?: return
        // The custom layout is set after show(), so it replaces the dialog's default content. The
        // views looked up below must exist in alite_redp_send_dialog.
        window.setContentView(R.layout.alite_redp_send_dialog)
        val windowManager = window.attributes
        windowManager.gravity = Gravity.CENTER
        window.attributes = windowManager
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val ok = window.findViewById<TextView>(R.id.btnOk)
        val cancel = window.findViewById<TextView>(R.id.btnCancle)
        val title: TextView = window.findViewById(R.id.tipTxt)
        val content: TextView = window.findViewById(R.id.content)
        cancel.text = ""
        ok.text = ""
        title.text = ""
        content.text = "\u5168\u76d8\u6740\u6bd2\u65e0\u6cd5\u4f7f\u7528\uff0c\u8bf7\u5148\u5f00\u542f\u6587\u4ef6\u8bfb\u5199\u6743\u9650\u3002"

        ok.setOnClickListener {
            dialog.dismiss()
            openAppSettings()
        }
        cancel.setOnClickListener {
            dialog.dismiss()
            // Cancel closes the whole screen, because the scan cannot run without the permissions.
            finish()
        }
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package: URI opens this app's own details page, where the user can grant storage
            // access.
            data = Uri.parse("package:${packageName}")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // The recheck flag is only set when the settings page actually opens. If nothing resolves,
        // the dialog is already dismissed and the screen stays idle.
        if (intent.resolveActivity(packageManager) != null) {
            setPermissionRecheck(true)
            startActivity(intent)
        }
    }

    private fun setPermissionRecheck(needCheck: Boolean) {
        needsPermissionRecheck = needCheck
    }

    private fun fadeToMidColor() {
        val layout: ConstraintLayout = findViewById(R.id.root_view)
        val colorAnimation = ObjectAnimator.ofInt(layout, "backgroundColor", startColor, midColor)
        // Without ArgbEvaluator, ofInt would interpolate the packed integers and pass through
        // unrelated colours. This evaluator blends each channel separately.
        colorAnimation.setEvaluator(ArgbEvaluator())
        colorAnimation.duration = 1000
        colorAnimation.start()
    }

    private fun fadeToEndColor() {
        val layout: ConstraintLayout = findViewById(R.id.root_view)
        val colorAnimation = ObjectAnimator.ofInt(layout, "backgroundColor", midColor, endColor)
        colorAnimation.setEvaluator(ArgbEvaluator())
        colorAnimation.duration = 1000
        colorAnimation.start()
    }

    private fun applyGradientBackground() {
        val layout: ConstraintLayout = findViewById(R.id.root_view)
        // This replaces the colour animated at tick 30 with a drawable. Tick 30's one-second fade
        // is done long before tick 60.
        layout.background = getDrawable(R.drawable.bg_gradient_soft_check)
    }

    // Stops the file-name ticker once the last handled tick reaches 300
    private class ScanTickLimiter(private val elapsed: () -> Long) : Predicate<Long> {
        override fun test(it: Long): Boolean {
            return elapsed() < 300
        }
    }

    // Stops the progress ticker once the shown progress reaches 100
    private class ProgressTickLimiter(private val progress: () -> Int) : Predicate<Long> {
        override fun test(it: Long): Boolean = progress() < 100
    }

    override fun onResume() {
        super.onResume()
        // The nullable type allows for the view not being in the layout when this runs; resuming
        // the animation is then skipped.
        val lottieView: LottieAnimationView? = findViewById(R.id.lottie_virus_kill_overall)
        if (lottieView != null) {
            lottieView.resumeAnimation()
        }
        // The flag is cleared after the request so the permission check runs only once per trip to
        // settings.
        if (needsPermissionRecheck) {
            requestStoragePermissions()
            needsPermissionRecheck = false
        }
    }

    override fun onPause() {
        super.onPause()
        val lottieView: LottieAnimationView? = findViewById(R.id.lottie_virus_kill_overall)
        if (lottieView != null) {
            lottieView.pauseAnimation()
        }
    }

    override fun onDestroy() {
        val lottieView: LottieAnimationView? = findViewById(R.id.lottie_virus_kill_overall)
        if (lottieView != null) {
            lottieView.cancelAnimation()
        }
        // Disposing stops the tickers, so they no longer update views or open the finish screen
        // after destruction. Anything added to the composite afterwards is disposed immediately.
        if(!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onDestroy()
    }
}
