package com.sr.clean.ui.accountdetection.scan

import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.sr.clean.R
import com.sr.clean.base.SimpleFragment
import com.sr.clean.securitycenter.function.BanScrollLayoutManager
import com.sr.clean.securitycenter.function.model.ScanState
import com.sr.clean.securitycenter.function.model.WiFiItem
import com.sr.clean.ui.accountdetection.AccountDetectionAdapter
import com.sr.clean.ui.finish.NewCleanFinishPlusActivity
import com.sr.clean.utils.update.PreferenceUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Account check: the account rows go waiting → scanning → safe one after another (800 ms each);
 * then the check time is saved and the finish page opens.
 */
class AccountDetectionFragment : SimpleFragment() {

    private val adapter = AccountDetectionAdapter()
    /**
     * Bound to the main looper, so posted steps run on the UI thread with the adapter updates.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var mDisposable: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_detection
    }

    override fun initView() {
        mView.findViewById<AppCompatTextView>(R.id.back_title).setOnClickListener {
            mActivity?.onBackPressed()
        }
        val recyclerView = mView.findViewById<RecyclerView>(R.id.recycle_view)
        recyclerView.layoutManager = BanScrollLayoutManager(mActivity, false)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        val names = resources.getStringArray(R.array.h9_account_detection_items)
        // Every row starts as waiting before the first tick.
        adapter.addItems(names.map { WiFiItem(R.mipmap.scan_waiting, it, ScanState.WAIT) })

        // Row i starts scanning at i × 800 ms and turns safe 800 ms later. With 3 rows, the ticks
        // come at 0, 800 and 1600 ms and the last row turns safe at 2400 ms. Completion follows
        // the last tick, so the finish page opens at 3200 ms. On an error nothing opens.
        mDisposable = Observable.intervalRange(0, names.size.toLong(), 0, 800, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                val position = t.toInt()
                adapter.markScanning(position)
                handler.postDelayed({ adapter.markSafe(position) }, 800)
            }, {}, {
                handler.postDelayed({ openResultAndFinish() }, 1600)
            })
    }

    private fun openResultAndFinish() {
        // A posted step can still run after the page is closed; then nothing is saved or opened.
        if (mActivity == null || mActivity.isFinishing) {
            return
        }
        // The check time is saved only when the finish page really opens.
        PreferenceUtil.saveAccountDetectionTime()
        NewCleanFinishPlusActivity.start(mActivity, getString(R.string.h9_account_detection), false)
        mActivity.finish()
    }

    override fun onDestroyView() {
        // Posted steps and pending ticks are dropped so none touches a destroyed view.
        handler.removeCallbacksAndMessages(null)
        mDisposable?.dispose()
        super.onDestroyView()
    }
}
