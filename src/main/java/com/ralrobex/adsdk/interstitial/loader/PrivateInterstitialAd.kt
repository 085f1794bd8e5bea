/*
 * Loads a private interstitial ad from locally cached JSON rather than from a network request.
 * requestAd runs CacheLoader on an IO thread to pick the first eligible cached AdPrivate, then, on
 * the main thread, reports the load and preloads its image. It hands the ad and the preload result
 * to onFetchSuccess, or fails with 901 when no ad qualifies and 902 when the image fails. Show
 * counts per ad live in a database table. recordShow writes today's count plus one on a background
 * executor, and CacheLoader skips any ad whose count has reached its dailyLimit.
 */
package com.ralrobex.adsdk.interstitial.loader

import com.ralrobex.adsdk.config.AdConfig
import com.ralrobex.adsdk.feed.event.AdEventListener
import com.ralrobex.adsdk.loader2.AdController
import com.ralrobex.adsdk.loader2.AdLoader
import com.ralrobex.adsdk.render.AdRenderer2
import com.ralrobex.adsdk.strategy.AdStrategyCache
import com.ralrobex.adsdk.database.AdSdkDb
import com.ralrobex.adsdk.database.interstitial.AdPrivateRecord
import com.ralrobex.adsdk.entity.AdPrivate
import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.adsdk.interstitial.render.PrivateInterstitialView
import com.ralrobex.adsdk.util.DateUtil
import com.ralrobex.adsdk.util.StringUtils
import com.ralrobex.response.JsonCache
import com.ralrobex.thread.AppExecutors
import com.ralrobex.preload.PreloadListener
import com.ralrobex.preload.PreloadStatus
import com.ralrobex.preload.preloadImage
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class PrivateInterstitialAd(
  mAdItem: AdStrategy.AdItem,
  mAdConfig: AdConfig,
  eventListener: AdController.AdEventListener?,
  loaderListener: AdEventListener?,
  startLoad: Boolean
) : AdLoader<AdPrivate>(mAdItem, mAdConfig, eventListener, loaderListener, startLoad) {

  override fun requestAd(adId: String?) {
    Observable.create(CacheLoader).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(object : Consumer<AdPrivate> {
        override fun accept(ap: AdPrivate) {
          // This runs before the image preload, so onAdLoaded fires even when the fetch later
          // fails with 902.
          onAdLoaded()
          preloadImage(mAdConfig.activity, ap.imgUrl, object : PreloadListener {
            override fun onSuccess(preloadStatus: PreloadStatus) {
              if (preloadStatus.success) {
                // The single preload status becomes the preload list; the renderer returns no view
                // when that list is null.
                onFetchSuccess(ap, listOf(preloadStatus))
              } else {
                // image preload failed
                onFetchFailed(902)
              }
            }

            override fun onFailed() {
              onFetchFailed(902)
            }
          })
        }
      }, object : Consumer<Throwable> {
        override fun accept(t: Throwable) {
          // no usable cached ad
          onFetchFailed(901)
        }
      })
  }

  override fun createAdapter(): AdRenderer2<AdPrivate> {
    // Position 9 is what the renderer reports in its click and exposure callbacks.
    return PrivateInterstitialView(9, mAdItem, mAdConfig, listener)
  }

  override fun isExpired(): Boolean {
    // A loaded ad expires once the calendar day differs from loadTime's, in line with show counts
    // that also reset per day.
    return !DateUtil.isSameDayMillis(System.currentTimeMillis(), loadTime)
  }

  override fun getTimeoutErrorCode(): Int {
    return 903
  }

  // Emits the first cached ad with an image, a valid link, a current time range and shows left for today
  private object CacheLoader : ObservableOnSubscribe<AdPrivate> {
    override fun subscribe(emitter: ObservableEmitter<AdPrivate>) {
      val apList = JsonCache.getDataList(AdStrategyCache.INTERSTITIAL_PRIVATE_KEY, AdPrivate::class.java)
      var ap: AdPrivate? = null
      if (apList != null) {
        for (temp in apList) {
          if (temp == null || temp.imgUrl.isNullOrBlank()) {
            continue
          }
          if (!StringUtils.isEmptyInRange(temp.urlType, temp.url)) {
            continue
          }
          if (!StringUtils.isWithinTimeRange(temp.startTime, temp.endTime)) {
            continue
          }
          // With dailyLimit 3 and 3 shows today, the ad is skipped; a dailyLimit of 0 or less
          // skips the ad every time.
          if (temp.dailyLimit <= queryShowTimes(temp)) {
            continue
          }
          ap = temp
          break
        }
      }
      if (ap != null) {
        emitter.onNext(ap)
        emitter.onComplete()
      } else {
        // An error is emitted rather than an empty completion, so the subscriber's error consumer
        // reports 901.
        emitter.onError(Throwable())
      }
    }
  }

  // Stores today's show count of the ad, increased by one
  private class ShowTimesRecorder(private val ad: AdPrivate) : Runnable {
    override fun run() {
      try {
        // A stored count from an earlier day reads as 0, so the first show of a new day writes 1.
        val showTimes = queryShowTimes(ad)
        val record = AdPrivateRecord()
        record.id = ad.id
        record.showTimes = showTimes + 1
        record.timestamp = System.currentTimeMillis()
        // With no database nothing is written, and any thrown error is swallowed so it never
        // reaches the executor.
        AdSdkDb.getDatabase()?.adPrivateRecordDao?.insert(record)
      } catch (ignore: Throwable) {
      }
    }
  }

  companion object {
    fun recordShow(ap: AdPrivate?) {
      if (ap != null) {
        AppExecutors.execute2(ShowTimesRecorder(ap))
      }
    }

    // Show count of the ad for today; 0 when the stored record is from another day
    private fun queryShowTimes(ap: AdPrivate): Int {
      var record: AdPrivateRecord? = null
      try {
        record = AdSdkDb.getDatabase()?.adPrivateRecordDao?.getById(ap.id)
      } catch (ignore: Throwable) {
      }
      // A record stamped yesterday with showTimes 5 yields 0; one stamped today with 5 yields 5.
      return if (record != null && DateUtil.isSameDayMillis(System.currentTimeMillis(), record.timestamp)) record.showTimes else 0
    }
  }
}
