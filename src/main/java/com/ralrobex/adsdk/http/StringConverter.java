package com.ralrobex.adsdk.http;

import com.ralrobex.adsdk.http.exception.ConvertException;

import java.lang.reflect.Type;

/**
 * Returns the response body as text.
 */
public class StringConverter implements Converter {
    public StringConverter() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T convert(RawResponse response, Type type, boolean isEncoded) throws ConvertException {
        try {
            // The type argument is ignored, so T must be String or a supertype of it.
            return (T) response.readString();
        } catch (Throwable e) {
            throw new ConvertException(e);
        } finally {
            // The response is closed on success and on failure alike.
            response.close();
        }
    }
}
