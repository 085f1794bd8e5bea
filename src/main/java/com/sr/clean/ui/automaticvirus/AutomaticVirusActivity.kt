/*
 * Shows, edits and saves the list of daily automatic virus-scan times. The list is loaded from
 * PreferenceUtil, or seeded with one disabled 19:30 entry, and the same list is handed to
 * AutomaticVirusAdapter. Adding, removing or switching an entry changes this list, notifies the
 * adapter and saves the whole list again. The bottom button opens a time-picker sheet when the
 * floating-window permission is granted, and otherwise a dialog that leads to the system setting.
 * A one-second timer re-checks that permission, updates the button, closes the permission dialog
 * once access is granted and refreshes the rows.
 */
package com.sr.clean.ui.automaticvirus

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jess.arms.b.d
import com.sr.clean.R
import com.sr.clean.mvp.BaseActivity
import com.sr.clean.ui.automaticvirus.adapter.AutomaticVirusAdapter
import com.sr.clean.ui.automaticvirus.bean.AutoKillTime
import com.sr.clean.ui.automaticvirus.listener.ClickListener
import com.sr.clean.utils.permission.FloatPermissionUtil
import com.sr.clean.utils.permission.SkipSystemUtils
import com.sr.clean.utils.update.PreferenceUtil
import com.sr.common.utils.ActivityUtils
import com.sr.common.utils.ToastUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable

import kotlinx.android.synthetic.main.activity_automatic_virus.*

import java.util.concurrent.TimeUnit

/**
 * 自动杀毒
 */
class AutomaticVirusActivity : BaseActivity() {

    private var bottomSheetDialog: BottomSheetDialog? = null
    private var adapter: AutomaticVirusAdapter? = null
    /**
     * Kept so the permission dialog can be cancelled from applyPermissionState once the permission
     * is granted.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * The list the adapter shows, so every change here must be followed by a notify call and a
     * save.
     */
    private var autoKillTimes: ArrayList<AutoKillTime> = ArrayList()
    /**
     * Holds the refresh timer so onDestroy can stop it.
     */
    private val disposables = CompositeDisposable()
    override fun initViews() {
        setStatusBar()
        setTitle()
        adjustToolbarMargin()
        initBottomButton()
        initTimePicker()

        setBackListener()
    }


    override fun initData(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_automatic_virus)

        PreferenceUtil.saveAutoKillVirusTime()
        val autoKillTime = PreferenceUtil.getAutoKillTimeList()
        // An empty or missing saved list falls back to a single 19:30 entry that starts switched
        // off.
        if (autoKillTime != null && autoKillTime.size > 0) {
            autoKillTimes.addAll(autoKillTime)
        }else{
            val time = AutoKillTime(19, 30, false)
            autoKillTimes.add(time)
        }
        var saveListener = object : ClickListener{
            override fun onSwitchChanged(position: Int, isChecked: Boolean) {
                // Only the enable flag changes, so the whole list is saved again without notifying
                // the adapter.
                autoKillTimes[position].isEnable = isChecked
                PreferenceUtil.saveAutoKillTimeList(autoKillTimes)
            }
        }
        adapter = AutomaticVirusAdapter(autoKillTimes, this,saveListener)

        recycle_view.layoutManager = LinearLayoutManager(this)
        recycle_view.addItemDecoration(SpacingItemDecoration()) // 添加间距装饰器
        recycle_view.adapter = adapter
    }

    override fun initListeners() {

        startRefreshTimer()

    }

    private fun setTitle() {
        tv_title_name.text = "自动杀毒"
    }

    private fun setStatusBar() {
        ActivityUtils.setStatusBar(this)
    }

    private fun setBackListener() {
        img_back.setOnClickListener {
            finish()
        }
    }

    private fun updateBottomButtonText() {
        // "添加时间" (add time) means the permission is present, and "立即开启" (turn on now) means it is
        // missing.
        if (FloatPermissionUtil.isHashSuspendedWindowPermission(this)) {
            tv_bottom_button.text = "添加时间"
        }else{
            tv_bottom_button.text = "立即开启"
        }
    }

    private fun initBottomButton(){

        updateBottomButtonText()

        tv_bottom_button.setOnClickListener {
            if (FloatPermissionUtil.isHashSuspendedWindowPermission(this)) {
                // 已有悬浮窗权限时显示时间选择弹窗
                showBottomSheetDialog()
            }else{
                // The dialog is shown inside buildFloatWindowDialog and kept here only so it can
                // be cancelled later.
                alertDialog = buildFloatWindowDialog()

            }
        }
    }

    private fun showBottomSheetDialog() {
        bottomSheetDialog?.show()
    }

    private fun initTimePicker() {
        // The sheet is built once and is shown again on each tap rather than created each time.
        bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        bottomSheetDialog?.setContentView(R.layout.dialog_time_picker)
        val timePicker: TimePicker? = bottomSheetDialog?.findViewById(R.id.tp_time_picker)
        val confirmButton: TextView? = bottomSheetDialog?.findViewById(R.id.tv_confirm)
        // Fallback values, used only if the layout has no picker, for example 19:30.
        var hour  = 19
        var minute = 30
        timePicker?.let { picker ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                hour = picker.currentHour
                minute = picker.currentMinute
            } else {
                hour = picker.hour
                minute = picker.minute
            }
        }

        confirmButton?.setOnClickListener {
            addAutoKillTime(hour, minute)
        }
        // Keeps hour and minute in step with the picker, and the confirm handler reads them when
        // it runs.
        timePicker?.setOnTimeChangedListener { _, hourOfDay, minute1 ->
             hour = hourOfDay
             minute = minute1
        }
    }
    // 添加自动杀毒时间到列表
    private fun addAutoKillTime(newHour: Int, newMinute: Int) {
        // A duplicate time leaves the sheet open so another time can be picked.
        if (containsAutoKillTime(newHour, newMinute)) {
            ToastUtils.showToast("已存在该时间")
            return
        }
        bottomSheetDialog?.hide()
        // Allows at most 20 entries: with 20 already stored, the size is 20, which is greater than
        // 19, so the add is refused.
        if (autoKillTimes.size > 19){
            ToastUtils.showToast("已经达到上限")
            return
        }
        val newAutoKillTime = AutoKillTime(newHour, newMinute,true)
        autoKillTimes.add(newAutoKillTime)
        adapter?.notifyItemInserted(autoKillTimes.size - 1)

        PreferenceUtil.saveAutoKillTimeList(autoKillTimes);


    }

    fun removeAutoKillTime(position: Int) {
        // Positions at or past the end are ignored.
        if (position < autoKillTimes.size) {
            autoKillTimes.removeAt(position)
            // A full refresh is used because every row after the removed one shifts up.
            adapter?.notifyDataSetChanged()
            PreferenceUtil.saveAutoKillTimeList(autoKillTimes);
        }
    }


    private fun containsAutoKillTime(hour: Int, minute: Int): Boolean {
        for (autoKillTime in autoKillTimes) {
            if (autoKillTime.hour == hour && autoKillTime.minute == minute) {
                return true
            }
        }
        return false
    }


    private fun startRefreshTimer() {
        val disposable = Observable.interval(1000, TimeUnit.MILLISECONDS) // 每1秒触发一次
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) // 在主线程中执行
            .subscribe { _ ->
                // 刷新列表数据
                applyPermissionState()
                // Each row is rebound with the entry as payload, but only while the list is not
                // scrolling.
                autoKillTimes.forEachIndexed { index, autoKillTime  ->
                    if (recycle_view.getScrollState() == RecyclerView.SCROLL_STATE_IDLE){
                        adapter?.notifyItemChanged(index,autoKillTime)
                    }
                }
            }
        disposables.add(disposable)
    }

    private fun buildFloatWindowDialog(): AlertDialog {
        val dialog = AlertDialog.Builder(this).create()
        // When the activity is finishing, the dialog is returned without being shown.
        if (isFinishing) {
            return dialog
        }
        dialog.setCancelable(true)
        // The custom layout is set on the window after show(), so it replaces the AlertDialog's
        // own content, which is installed on first show.
        dialog.show()
        val window = dialog.window
        window?.setContentView(R.layout.dialog_float_window)
        val windowManager = dialog.getWindow()
        val layoutParams = windowManager?.getAttributes()
        layoutParams?.gravity = Gravity.CENTER

        window?.setAttributes(layoutParams)


        // 设置透明背景
        window?.setBackgroundDrawable(ColorDrawable(0))


        val btOpenNow = window?.findViewById<TextView>(R.id.bt_open_now)

        btOpenNow?.setOnClickListener {
            // When the request code is REQUEST_SUSPENDED_WINDOW, onActivityResult re-checks the
            // permission on return.
            SkipSystemUtils.goToSuspendedToastSetting(this)
        }

        return dialog
    }


    private fun adjustToolbarMargin() {
        val layout : LinearLayout.LayoutParams = include_toolbar_start_content.layoutParams as LinearLayout.LayoutParams
        layout.topMargin =  d.b(context)
    }

    private fun applyPermissionState() {
        // Both branches refresh the button text, and only a granted permission closes the dialog.
        if (FloatPermissionUtil.isHashSuspendedWindowPermission(this)) {
            updateBottomButtonText()
            alertDialog?.cancel()
        }else{
            updateBottomButtonText()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SkipSystemUtils.REQUEST_SUSPENDED_WINDOW) {
            applyPermissionState()
        }
    }

    override fun onDestroy() {
        // Stops the interval, which would otherwise keep touching views after the activity is
        // destroyed.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onDestroy()
    }
}
