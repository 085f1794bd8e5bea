/*
 * Describes one runnable request typed by its converted result: a Request2 is attached first, then
 * the call runs blocking with execute or asynchronously with enqueue.
 */
package com.ralrobex.adsdk.http;

import com.ralrobex.adsdk.http.exception.ConvertException;

import java.io.IOException;
import java.util.Map;

public interface Call2<T> {
    Call2<T> setRequest(Request2 request);

    T execute() throws IOException, ConvertException;

    void enqueue(Callback2<T> callback);

    String getUrl();

    Map<String, String> getParams();
}
