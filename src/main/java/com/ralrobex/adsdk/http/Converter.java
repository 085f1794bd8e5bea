/*
 * Turns a RawResponse into an object of the requested type. isEncoded tells whether the request
 * was sent with all params folded into the single data field.
 */
package com.ralrobex.adsdk.http;

import com.ralrobex.adsdk.http.exception.ConvertException;

import java.lang.reflect.Type;

public interface Converter {
    <T> T convert(RawResponse response, Type type, boolean isEncoded) throws ConvertException;
}
