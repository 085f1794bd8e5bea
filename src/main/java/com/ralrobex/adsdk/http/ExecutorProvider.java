/*
 * Holds one OkHttpRequester, created when the class loads, that ProxyCall uses by default. Its
 * debug flag is read only at that moment.
 */
package com.ralrobex.adsdk.http;

import com.ralrobex.adsdk.http.client.OkHttpRequester;

public class ExecutorProvider {
    private static OkHttpRequester defaultExecutor = new OkHttpRequester(ApiClient.isDebug());

    public ExecutorProvider() {
    }

    public static RequestExecutor get() {
        return defaultExecutor;
    }
}
