/*
 * Sends a Request2, either blocking and returning the RawResponse or asynchronously reporting the
 * outcome to a ResponseCallback.
 */
package com.ralrobex.adsdk.http;

import com.ralrobex.adsdk.http.client.ResponseCallback;

import java.io.IOException;

public interface RequestExecutor {
    RawResponse execute(Request2 request) throws IOException;

    void enqueue(Request2 request, ResponseCallback callback);
}
