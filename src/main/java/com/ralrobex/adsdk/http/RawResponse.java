/*
 * A received response before conversion: the body is read whole as a string or as a stream,
 * headers come from getMeta, and close releases it.
 */
package com.ralrobex.adsdk.http;

import com.ralrobex.adsdk.http.client.ResponseHeaders;

import java.io.IOException;
import java.io.InputStream;

public interface RawResponse {
    String readString() throws IOException;

    InputStream openStream();

    void close();

    ResponseHeaders getMeta();
}
