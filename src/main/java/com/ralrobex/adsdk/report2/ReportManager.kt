/*
 * Stores ad events in the local database from a background executor and uploads unreported ones to
 * reportAdEvent in batches of up to 100. After a successful response it flags the uploaded batch
 * as reported. flushAndSchedule makes one immediate pass that also deletes rows flagged reported
 * earlier. It then starts a HandlerThread loop that repeats every 10 seconds while pendingCount is
 * above zero. recordEvent schedules nothing, so stored events wait until flushAndSchedule has run
 * at least once. pendingCount goes up on inserts and on flushes and down by the rows markReported
 * updates; the timer checks it before touching the database.
 */
package com.ralrobex.adsdk.report2

import android.os.Handler
import android.os.HandlerThread
import com.ralrobex.adsdk.database.AdSdkDb
import com.ralrobex.adsdk.database.report.AdEvent
import com.ralrobex.adsdk.http.ApiClient
import com.ralrobex.adsdk.http.Call2
import com.ralrobex.adsdk.http.CallbackAdapter
import com.ralrobex.adsdk.http.api.AdApiProvider
import com.ralrobex.adsdk.http.bean.Response
import com.ralrobex.security.AppInfo
import com.ralrobex.preload.JsonUtils
import com.ralrobex.preload.util.ListUtils
import com.ralrobex.thread.AppExecutors

/**
 * 广告事件上报管理器
 * 负责事件入库和定时批量上报
 */
object ReportManager {

    /**
     * The timer reposts itself after each pass has enqueued its upload, so the gap is 10 seconds
     * from the end of one pass to the start of the next.
     */
    private const val FLUSH_INTERVAL_MS = 10_000L
    
    /**
     * While this is zero or below, the timer skips the database read entirely.
     */
    @Volatile
    private var pendingCount = 0
    /**
     * This is null until the first ensureHandler call and is never cleared afterwards, so the
     * thread and its loop last as long as the process.
     */
    private var handler: Handler? = null
    
    /**
     * 记录广告事件到数据库
     */
    fun recordEvent(
        invokeUniqueId: String?,
        adPos: Int,
        adRuleId: Int,
        adSource: Int,
        adId: String? = null,
        eventType: Int,
        extra: String? = null
    ) {
        // Database insert runs on a background executor; any failure is swallowed and the event is
        // lost. The time is taken here, so events keep the order they were recorded in.
        val eventTime = System.currentTimeMillis()
        AppExecutors.execute2 {
            val event = AdEvent().apply {
                this.invokeUniqueId = invokeUniqueId
                this.appId = AppInfo.getAppId()
                this.adPos = adPos
                this.adRuleId = adRuleId
                this.adSource = adSource
                this.adId = adId
                this.eventType = eventType
                this.eventTime = eventTime
                this.extra = extra
            }
            try {
                // The DAO's insert result is counted only when it is positive.
                AdSdkDb.getDatabase()?.adEventDao?.insert(event)?.let {
                    if (it > 0) {
                        pendingCount++
                    }
                }
            } catch (_: Throwable) {
            }
        }
    }

    
    /**
     * 上报数据库中未上报的事件，并确保定时任务已启动
     */
    fun flushAndSchedule() {
        // Loads every stored event, uploads at most the first 100 unreported ones, and deletes the
        // rows already reported.
        AppExecutors.execute2{
            // A failed read is treated the same as an empty table, so the pass ends quietly.
            val allEvents = try {
                AdSdkDb.getDatabase()?.adEventDao?.getAll()
            } catch (_: Throwable) {
                null
            }

            if (allEvents.isNullOrEmpty()) {
                return@execute2
            }

            val notReported = ArrayList<AdEvent>()
            val reported = ArrayList<AdEvent>()
            // Null rows are skipped, so they go into neither list.
            allEvents.forEach {
                if (it == null) {
                    return@forEach
                }
                if (it.reported) {
                    reported.add(it)
                } else {
                    notReported.add(it)
                }
            }
            pendingCount += notReported.size
            // The upload is asynchronous, so these events are still unflagged when the delete
            // below runs.
            uploadEvents(notReported)
            try {
                // Only rows flagged in earlier passes are deleted here; rows uploaded in this pass
                // are removed by a later flush.
                AdSdkDb.getDatabase()?.adEventDao?.deleteAll(reported)
            } catch (_: Throwable) {
            }
        }
        // This runs on the calling thread, outside the executor task above.
        ensureHandler()
    }

    private fun ensureHandler() {
        // Once the handler exists, later calls neither restart nor reschedule the loop.
        if (handler != null) return
        val handlerThread = HandlerThread("ReportAdEvent")
        handlerThread.start()
        // The callback runs on the HandlerThread, so its database read and upload call start
        // there.
        handler = Handler(handlerThread.looper) { _ ->
            if (pendingCount > 0) {
                val events = try {
                    AdSdkDb.getDatabase()?.adEventDao?.getUnreported()
                } catch (_: Throwable) {
                    null
                }
                if (!events.isNullOrEmpty()) {
                    uploadEvents(events.toMutableList())
                }
            }
            // The reposting happens whether or not anything was sent, so the loop never stops on
            // its own.
            handler?.sendEmptyMessageDelayed(0, FLUSH_INTERVAL_MS)
            true
        }
        // The first timer pass runs 10 seconds after the first flushAndSchedule call.
        handler?.sendEmptyMessageDelayed(0, FLUSH_INTERVAL_MS)
    }

    /**
     * 每次最多上报100条，成功后标记为已上报
     */
    private fun uploadEvents(list: List<AdEvent>) {
        // At most the first 100 elements are taken; with 250 pending events, elements 0–99 are
        // sent and the rest wait for later passes. A null from subListSafe ends the call with no
        // upload.
        val subListSafe = ListUtils.subListSafe(list, 0, 100)
        if (subListSafe == null) {
            
            return
        }
        AdApiProvider.api
            .reportAdEvent(JsonUtils.toJson(subListSafe))
            .enqueue(object : CallbackAdapter<Response<Any>>() {
                override fun onSuccess(call: Call2<Response<Any>>, topResponse: Response<Any>?) {
                    // A null or unsuccessful response leaves the batch unflagged, so a later pass
                    // sends it again.
                    if (topResponse == null || !ApiClient.isSuccess(topResponse)) {
                        return
                    }
                    // Only the slice that was sent is flagged, not the whole list that was passed
                    // in.
                    markReported(list = subListSafe)
                }
            })
    }
    
    /**
     * 标记指定事件为已上报
     */
    private fun markReported(list: List<AdEvent>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        val events = mutableListOf<AdEvent>()
        // Mutates the passed objects in place, then saves them on a background thread with
        // the DAO's markReported.
        list.forEach {
            // The flag is set on the caller's own objects before the database write, so they read
            // as reported even if that write later fails.
            it.reported = true
            events.add(it)
        }
        AppExecutors.execute2{
            try {
                // The count returned by the DAO lowers pendingCount; a failure leaves the count
                // and the rows unchanged.
                AdSdkDb.getDatabase()?.adEventDao?.markReported(events)?.let {
                    if (it > 0) {
                        pendingCount -= it
                    }
                }
            } catch (_: Throwable) {
            }
        }
    }


    /**
     * These plain integers are meant for recordEvent's eventType and are stored exactly as given.
     */
    const val EVENT_TYPE_1 = 1
    const val EVENT_TYPE_2 = 2
    const val EVENT_TYPE_3 = 3
    const val EVENT_TYPE_4 = 4
    const val EVENT_TYPE_5 = 5
    const val EVENT_TYPE_6 = 6
    const val EVENT_TYPE_7 = 7
    const val EVENT_TYPE_8 = 8
    const val EVENT_TYPE_9 = 9
    const val EVENT_TYPE_10 = 10
}
