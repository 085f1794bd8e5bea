/*
 * Reads the whole body as a string and parses it into the requested type with the shared JSON
 * helper; isEncoded is not used.
 */
package com.ralrobex.adsdk.http;

import com.ralrobex.adsdk.http.exception.ConvertException;
import com.ralrobex.preload.JsonUtils;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class GsonConverter implements Converter {
    public GsonConverter() {
    }

    @Override
    public <T> T convert(RawResponse response, Type type, boolean isEncoded) throws ConvertException {
        String body = null;

        try {
            body = response.readString();
            return JsonUtils.fromJson(body, type);
        } catch (Throwable e) {
            ConvertException exception = new ConvertException(e);
            if (e instanceof JsonSyntaxException) {
                exception.setResponse(body);
            }

            throw exception;
        }
    }
}
