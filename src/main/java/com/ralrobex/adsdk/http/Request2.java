/*
 * Describes one HTTP call, assembled by RequestBuilder: URL, method code, response type, call
 * class, timeout, encode mode, params, files, headers, tag and converter. All fields are final,
 * but the params map is rewritten by ProxyCall before each send. resetParams restores that map
 * from a snapshot taken in the constructor. newCall creates the Call2 that runs the request, and
 * build picks a converter from the response type when none was set.
 */
package com.ralrobex.adsdk.http;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public final class Request2 {
    private final String url;
    private final int method;
    private final Type responseType;
    /**
     * Class that newCall instantiates as the Call2. An interface, or a class that cannot be
     * created, falls back to ProxyCall.
     */
    private final Class<?> responseClass;
    private final int timeout;
    private final int encodeMode;
    private final boolean bypassCommon;
    /**
     * Taken from the builder by reference, not copied, so ProxyCall's changes land in this same
     * map.
     */
    private final Map<String, String> params;
    private final Map<String, List<File>> files;
    private final Converter converter;
    /**
     * Snapshot of params taken at construction. resetParams copies from it so each send starts
     * from the original values.
     */
    private final Map<String, String> initialParams;
    private final Map<String, String> headers;
    private final String tag;
    private final String postController;
    private final String postMethod;

    public Request2(RequestBuilder builder) {
        this.encodeMode = builder.encodeMode;
        this.url = builder.url;
        this.method = builder.method;
        this.responseType = builder.responseType;
        this.responseClass = builder.responseClass;
        this.converter = builder.converter;
        this.params = builder.params;
        this.files = builder.files;
        this.timeout = builder.timeout;
        this.bypassCommon = builder.bypassCommon;
        this.initialParams = new HashMap();
        this.initialParams.putAll(this.params);
        this.headers = builder.headers;
        this.tag = builder.tag;
        this.postController = builder.postController;
        this.postMethod = builder.postMethod;
    }

    public String getUrl() {
        return this.url;
    }

    public int getMethod() {
        return this.method;
    }

    public Type getResponseType() {
        return this.responseType;
    }

    public Class<?> getResponseClass() {
        return this.responseClass;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public int getEncodeMode() {
        return this.encodeMode;
    }

    public boolean isBypassCommon() {
        return this.bypassCommon;
    }

    public Map<String, String> getParams() {
        return this.params;
    }

    public Map<String, List<File>> getFiles() {
        return this.files;
    }

    /**
     * Body of a POST: 0 a form of the params, 1 multipart when files go along.
     */
    public int getBodyType() {
        return this.files == null || this.files.isEmpty() ? 0 : 1;
    }

    /**
     * The params as one JSON object, for a JSON body.
     */
    public String getJsonBody() {
        return com.ralrobex.preload.JsonUtils.toJson(this.params);
    }

    public Converter getConverter() {
        return this.converter;
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public String getTag() {
        return this.tag;
    }

    public String getPostController() {
        return this.postController;
    }

    public String getPostMethod() {
        return this.postMethod;
    }

    public Call2<?> newCall() {
        // responseClass must be set, because a null value throws a NullPointerException here.
        if (!this.responseClass.isInterface()) {
            try {
                // The class needs an accessible no-argument constructor and must implement Call2.
                // Any failure, including a failed cast, is swallowed and ProxyCall is used
                // instead.
                return ((Call2) this.responseClass.newInstance()).setRequest(this);
            } catch (Throwable e) {
            }
        }

        return (new ProxyCall()).setRequest(this);
    }

    public void resetParams() {
        // Clearing first ensures that keys added during preparation, such as data or
        // commonParamJson, do not carry over into the next send.
        this.params.clear();
        this.params.putAll(this.initialParams);
    }

    /**
     * Mutable collector that the ParamSetters fill and build turns into a Request2. encodeMode
     * defaults to 1, the folded data form, and timeout defaults to 0.
     */
    static class RequestBuilder {
        private String url;
        protected int method;
        private Type responseType;
        private Class<?> responseClass;
        private int timeout = 0;
        private int encodeMode = 1;
        private boolean bypassCommon = false;
        private Converter converter;
        private Map<String, String> params = new HashMap();
        private Map<String, List<File>> files = new HashMap();
        private Map<String, String> headers;
        private String tag;
        private String postController;
        private String postMethod;

        RequestBuilder() {
        }

        public RequestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder setMethod(int method) {
            this.method = method;
            return this;
        }

        public RequestBuilder setResponseType(Type responseType) {
            this.responseType = responseType;
            return this;
        }

        public RequestBuilder setResponseClass(Class<?> responseClass) {
            this.responseClass = responseClass;
            return this;
        }

        public RequestBuilder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public RequestBuilder setEncodeMode(int encodeMode) {
            this.encodeMode = encodeMode;
            return this;
        }

        public RequestBuilder setBypassCommon(boolean bypassCommon) {
            this.bypassCommon = bypassCommon;
            return this;
        }

        public RequestBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public RequestBuilder setPostController(String postController) {
            this.postController = postController;
            return this;
        }

        public RequestBuilder setPostMethod(String postMethod) {
            this.postMethod = postMethod;
            return this;
        }

        public RequestBuilder addParam(String key, Object value) {
            // Empty keys and null values are dropped silently.
            if (!TextUtils.isEmpty(key) && value != null) {
                if (value instanceof File) {
                    // A single File is stored as a one-element list and replaces any files already
                    // under that key.
                    List<File> files = new ArrayList();
                    files.add((File) value);
                    this.files.put(key, files);
                } else if (value.getClass().isAssignableFrom((new TypeToken<ArrayList<File>>() {
                }).getRawType())) {
                    List<File> files = (List) value;
                    this.files.put(key, files);
                } else {
                    // Anything else is stored as String.valueOf text, so 5 becomes "5"; a repeated
                    // key overwrites the earlier value.
                    this.params.put(key, String.valueOf(value));
                }
            }

            return this;
        }

        public RequestBuilder addParams(Map<String, String> params) {
            if (params != null) {
                Iterator iterator = params.entrySet().iterator();

                while (iterator.hasNext()) {
                    Entry entry = (Entry) iterator.next();
                    this.addParam((String) entry.getKey(), entry.getValue());
                }
            }

            return this;
        }

        public RequestBuilder setConverter(Converter converter) {
            this.converter = converter;
            return this;
        }

        public RequestBuilder setHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Request2 build() {
            // An explicit converter wins. Otherwise a RawResponse type gets RawConverter, a String
            // type gets StringConverter, and any other type, including null, gets GsonConverter.
            if (this.converter == null) {
                if (RawResponse.class.equals(this.responseType)) {
                    this.converter = new RawConverter();
                } else if (String.class.equals(this.responseType)) {
                    this.converter = new StringConverter();
                } else {
                    this.converter = new GsonConverter();
                }
            }

            return new Request2(this);
        }
    }

    public class ToggleStates {
        public static final int STATE_OFF = 0;
        public static final int STATE_ON = 1;
    }

    public class ParamTypes {
        public static final int TYPE_NONE = 0;
        public static final int TYPE_SIMPLE = 1;
        public static final int TYPE_FULL = 2;
    }
}
