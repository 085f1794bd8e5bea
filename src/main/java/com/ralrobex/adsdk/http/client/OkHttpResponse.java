/*
 * Adapts an OkHttp response body and headers to the SDK's RawResponse, so callers read content and
 * headers without touching OkHttp types.
 */
package com.ralrobex.adsdk.http.client;

import com.ralrobex.adsdk.http.RawResponse;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Headers;
import okhttp3.ResponseBody;

public class OkHttpResponse implements RawResponse {

    private final ResponseBody body;
    private final Headers responseHeaders;


    public OkHttpResponse(ResponseBody body, Headers responseHeaders) {
        this.body = body;
        this.responseHeaders = responseHeaders;
    }

    /**
     * An OkHttp body can be consumed only once, so readString and openStream are alternatives:
     * after one has read the body, the other has nothing left to read.
     */
    @Override
    public String readString() throws IOException {
        return body.string();
    }

    @Override
    public InputStream openStream() {
        return body.byteStream();
    }

    @Override
    public void close() {
        com.ralrobex.preload.IoUtils.close(body);
    }

    @Override
    public ResponseHeaders getMeta() {
        return new ResponseHeaders(responseHeaders);
    }
}
