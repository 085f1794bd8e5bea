/*
 * Declares the ad SDK's HTTP endpoints as annotated interface methods that return Call2 objects
 * instead of sending anything themselves. The annotations choose GET or POST, the form fields and
 * the address. Most POST endpoints default their @Url to baseUrl plus a path. Kotlin evaluates a
 * default argument at each call, so a new baseUrl or actionCodeUrl affects every later call that
 * omits the url. Methods marked @ExternalRequest take their whole address from @Url or from the
 * @Get value.
 */
package com.ralrobex.adsdk.http.api

import com.ralrobex.adsdk.entity.AdInteractive
import com.ralrobex.adsdk.entity.AdInterstitialStrategy
import com.ralrobex.adsdk.entity.AdStrategy
import com.ralrobex.adsdk.entity.GDTApkResponse
import com.ralrobex.adsdk.entity.InitConfig
import com.ralrobex.adsdk.http.Call2
import com.ralrobex.adsdk.http.annotation.ExternalRequest
import com.ralrobex.adsdk.http.annotation.Get
import com.ralrobex.adsdk.http.annotation.Param
import com.ralrobex.adsdk.http.annotation.ParamMap
import com.ralrobex.adsdk.http.annotation.Post
import com.ralrobex.adsdk.http.annotation.PostController
import com.ralrobex.adsdk.http.annotation.PostMethod
import com.ralrobex.adsdk.http.annotation.Url
import com.ralrobex.adsdk.http.bean.Response

interface AdApiList {

    /**
     * Marked external: baseUrl does not apply to this request, its address is the setting
     * [actionCodeUrl] (by default the fixed [ACTION_CODE_URL]).
     */
    @ExternalRequest
    @Get
    fun fetchActionCode(@Url url: String = actionCodeUrl): Call2<String>

    /**
     * There is no default here, so the caller must always pass the full address.
     */
    @ExternalRequest
    @Get
    fun fetchGdtApk(@Url url: String): Call2<GDTApkResponse>

    /**
     * 接口名称：拉取一般广告策略
     * 接口描述：拉取banner、native、插屏等按照排序返回广告列表的接口
     *
     * @param appId 应用标识用来判断应用
     * @param adPos 广告位
     * @return 广告列表
     */
    @Post
    fun fetchAdStrategy(@Param("appId") appId: String?, @Param("adPos") adPos: Int, @Url url: String = baseUrl + "/adsAdPos/general"): Call2<Response<AdStrategy>>

    /**
     * 接口名称：拉取插屏广告策略
     *
     * @param appId 应用标识用来判断应用
     * @param adPos 广告位
     * @return 插屏广告策略
     */
    @Post
    fun fetchAdInterstitialStrategy(
         @Param("appId") appId: String?, @Param("adPos") adPos: Int, @ParamMap params: Map<String, String?>?,
         @Url url: String = baseUrl + "/adsAdPos/insertScreen"
    ): Call2<Response<AdInterstitialStrategy>>

    /**
     * 上报接口
     */
    @Post
    fun reportAdEvent(
        @Param("adEvents") adEvents: String?,
        @Url url: String = baseUrl + "/adsReportingEvent/submit"
    ): Call2<Response<Any>>

    /**
     * 初始化接口
     */
    @Post
    fun fetchInitConfig(@ParamMap params: Map<String?, String?>?, @Url url: String = baseUrl + "/adsAdPos/config"): Call2<Response<InitConfig?>>

    @ExternalRequest
    @Get("http://check-service.example:8080/SecurityManager/CheckClean")
    fun checkClean(): Call2<String>

    /**
     * 互动广告接口
     */
    @Post
    @PostController("Adver")
    @PostMethod("InteractiveAdver")
    fun fetchAdInteractive(
         @Param("appId") appId: String?, @Param("adPos") adPos: Int, @ParamMap params: Map<String, String?>?,
           @Url url: String = baseUrl
    ): Call2<Response<AdInteractive?>>

    /**
     * Holds the addresses that the method defaults read. The two var settings can be changed at
     * runtime, but Call2 objects created earlier keep the address they were built with.
     */
    companion object {
        const val EMPTY = ""
        const val BASE_URL = "https://ads.example"
        // This matches fetchInitConfig's default path, but that default is a separate literal, so
        // editing one does not change the other.
        const val CONFIG_PATH = "/adsAdPos/config"
        private const val DEFAULT_BASE_URL = BASE_URL
        // It starts as BASE_URL, and every endpoint default except the external ones is built from
        // it when the method is called.
        var baseUrl: String = DEFAULT_BASE_URL
        // This is the starting value of actionCodeUrl, which fetchActionCode uses when no url is
        // passed.
        const val ACTION_CODE_URL = "http://www.code-service.example/main/actionApiCode/kl02"
        // The action code's address, a setting like baseUrl.
        var actionCodeUrl: String = ACTION_CODE_URL
    }
}
