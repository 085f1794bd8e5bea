/*
 * Collects app, SDK, operating system, device and network identifiers plus the current time into
 * one flat string map and returns it serialized as JSON. ProxyCall sends this string as the
 * commonParamJson field. Every call reads the values afresh, so the timestamp is taken at the
 * moment the params are prepared.
 */
package com.ralrobex.adsdk.http;

import android.text.TextUtils;

import com.ralrobex.device.DeviceInfo;
import com.ralrobex.preload.JsonUtils;
import com.ralrobex.security.AppInfo;

import java.util.HashMap;

class CommonParams {
    CommonParams() {
    }

    static String build() {
        HashMap<String, String> params = new HashMap();
        params.put("packageName", AppInfo.getPackageName());
        params.put("appVerName", AppInfo.getVersionName());
        params.put("appVerCode", String.valueOf(AppInfo.getVersionCode()));
        params.put("appName", AppInfo.getAppName());
        params.put("channel", AppInfo.getChannel());
        params.put("originalChannel", DeviceInfo.getOriginalChannel());
        params.put("sdkVerName", "1.1");
        params.put("sdkVerCode", String.valueOf(2));
        params.put("osPlatform", "android");
        params.put("osVerName", DeviceInfo.getOsVersionName());
        params.put("osVerCode", String.valueOf(DeviceInfo.getOsVersionCode()));
        params.put("deviceId", DeviceInfo.getDeviceId());
        params.put("oaid", DeviceInfo.getOaid());
        params.put("imei", DeviceInfo.getImei());
        params.put("mac", DeviceInfo.getMac());
        params.put("imsi", DeviceInfo.getImsi());
        params.put("androidId", DeviceInfo.getAndroidId());
        params.put("brand", DeviceInfo.getBrand());
        params.put("model", DeviceInfo.getModel());
        params.put("netType", DeviceInfo.getNetType());
        params.put("iccid", DeviceInfo.getIccid());
        // Times are sent in whole seconds: a reading of 12345 ms becomes "12". The install and
        // update times are divided the same way.
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000L));
        params.put("firstInstallTime", String.valueOf(AppInfo.getFirstInstallTime() / 1000L));
        params.put("lastUpdateTime", String.valueOf(AppInfo.getLastUpdateTime() / 1000L));
        String userAgent = null;

        // The property read is wrapped so that any failure only leaves the user agent out, instead
        // of failing the whole build.
        try {
            userAgent = System.getProperty("http.agent");
        } catch (Throwable ignored) {
        }

        // The key is added only for a non-empty value, so it may be absent from the JSON.
        if (!TextUtils.isEmpty(userAgent)) {
            params.put("userAgent", userAgent);
        }

        return JsonUtils.toJson(params);
    }
}
