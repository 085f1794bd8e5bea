/*
 * Hands the RawResponse back untouched, ignoring type and isEncoded. The body stays unread for the
 * caller to consume and close. Request2's builder picks this converter when the response type is
 * RawResponse.
 */
package com.ralrobex.adsdk.http;

import com.ralrobex.adsdk.http.exception.ConvertException;

import java.lang.reflect.Type;

public class RawConverter implements Converter {
    public RawConverter() {
    }

    @Override
    public Object convert(RawResponse response, Type type, boolean isEncoded) throws ConvertException {
        return this.passThrough(response, type, isEncoded);
    }

    public RawResponse passThrough(RawResponse response, Type type, boolean isEncoded) {
        return response;
    }
}
