/*
 * Holds what an ad view needs to be shown, from its host activity and views to its countdown and
 * event callback. Most properties have private setters, so they are filled only through
 * ParamsBuilder.build, which also turns the builder's title and description into AdStrategy items.
 * isSkipEnabled stays publicly writable afterwards.
 */
package com.ralrobex.adsdk.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.adsdk.callback2.AdViewCallback

class AdViewParams {

    var adType = 0         //广告样式
        private set

    var strategy: AdStrategy? = null  //广告策略
        private set

    var activity: Activity? = null          //上下文信息
        private set

    var container: ViewGroup? = null       //广告容器
        private set

    var skipView: View? = null          //关闭/倒计时控件
        private set

    var countdown = 0       //倒计时秒数
        private set

    var isSkipEnabled = false   //是否允许手动关闭

    /** A splash shown when the app comes back to the front rather than at launch. */
    var isHotStart = false
        /**
         * The builder has no setter for this, so params from build keep false.
         */
        private set

    var listener: AdViewCallback? = null   //广告回调事件
        private set

    //建造者模式
    class ParamsBuilder {
        /**
         * Defaults to -1, which build copies over the params' own default of 0 when setAdType is
         * never called.
         */
        private var adType: Int = -1 //广告样式
        private var title: String? = null //标题
        private var description: String? = null //描述信息

        private var activity: Activity? = null //上下文信息
        private var container: ViewGroup? = null//广告容器
        private var skipView: View? = null //关闭/倒计时控件
        private var countdown = 0 //倒计时秒数
        private var isSkipEnabled = false //是否允许手动关闭
        private var listener: AdViewCallback? = null //广告回调事件

        fun setAdType(adType: Int): ParamsBuilder {
            this.adType = adType
            return this
        }

        fun setTitle(title: String?): ParamsBuilder {
            this.title = title
            return this
        }

        fun setDescription(description: String?): ParamsBuilder {
            this.description = description
            return this
        }

        fun setActivity(activity: Activity?): ParamsBuilder {
            this.activity = activity
            return this
        }

        fun setContainer(container: ViewGroup?): ParamsBuilder {
            this.container = container
            return this
        }

        fun setSkipView(skipView: View?): ParamsBuilder {
            this.skipView = skipView
            return this
        }

        fun setCountdown(countdown: Int): ParamsBuilder {
            this.countdown = countdown
            return this
        }

        fun setSkipEnabled(skipEnabled: Boolean): ParamsBuilder {
            isSkipEnabled = skipEnabled
            return this
        }

        fun setListener(listener: AdViewCallback?): ParamsBuilder {
            this.listener = listener
            return this
        }

        /**
         * Each call creates a new AdViewParams and AdStrategy, so strategy is never null on a
         * built object. The builder's fields are read but not cleared, so one builder can produce
         * several params.
         */
        fun build(): AdViewParams {
            val params = AdViewParams()
            params.adType = adType
            val strategy = AdStrategy()
            val list = ArrayList<AdStrategy.AdItem>()
            // item 1 carries the title, item 2 the description
            if (!title.isNullOrBlank()) {
                list.add(AdStrategy.AdItem(1, title))
            }
            if (!description.isNullOrBlank()) {
                list.add(AdStrategy.AdItem(2, description))
            }
            // adList is set only when at least one item exists. With title "Sale" and a blank
            // description the list holds one item keyed 1; with both blank, the strategy keeps its
            // own default adList.
            if (list.size > 0) {
                strategy.adList = list
            }
            params.strategy = strategy
            params.activity = activity
            params.container = container
            params.skipView = skipView
            params.countdown = countdown
            params.isSkipEnabled = isSkipEnabled
            params.listener = listener
            return params
        }
    }
}
