/*
 * Builder-style contract for assembling a request: setters return the spec for chaining, getters
 * read back what was set, and build turns it into a runnable Call2. Files are added through
 * addFile and exposed as one File per key, whereas Request2 keeps a list per key. The nested flag
 * classes each hold a pair of constants, 0 and 1.
 */
package com.ralrobex.adsdk.http;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Map;

public interface RequestSpec {
    Call2<?> build();

    RequestSpec setMethod(int method);

    RequestSpec setConverter(Converter converter);

    RequestSpec setResponseClass(Class<?> responseClass);

    RequestSpec setUrl(String url);

    RequestSpec addFile(String key, File file);

    RequestSpec addParam(String key, String value);

    RequestSpec setResponseType(Type responseType);

    RequestSpec addParams(Map<String, String> params);

    RequestSpec setEncodeMode(int encodeMode);

    String getUrl();

    int getMethod();

    RequestSpec setTimeout(int timeout);

    int getEncodeMode();

    Map<String, String> getParams();

    Converter getConverter();

    Type getResponseType();

    Map<String, File> getFiles();

    int getTimeout();

    Class<?> getResponseClass();

    public class MethodFlags {
        public static final int FLAG_NONE = 0;
        public static final int FLAG_SET = 1;

        public MethodFlags() {
        }
    }

    public class StateFlags {
        public static final int MODE_NONE = 0;
        public static final int MODE_SET = 1;

        public StateFlags() {
        }
    }
}
