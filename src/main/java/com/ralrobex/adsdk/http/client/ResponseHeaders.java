/*
 * Read-only wrapper over OkHttp Headers. Index access runs from 0 to size() - 1, and name lookups
 * ignore case, with getHeader returning the last value when a name repeats.
 */
package com.ralrobex.adsdk.http.client;

import java.util.List;
import java.util.Set;

import okhttp3.Headers;

public class ResponseHeaders {

    private final Headers headers;

    public ResponseHeaders(Headers headers) {
        this.headers = headers;
    }

    public String getHeader(String key) {
        return headers.get(key);
    }

    public int size() {
        return headers.size();
    }

    public String nameAt(int index) {
        return headers.name(index);
    }

    public String valueAt(int index) {
        return headers.value(index);
    }

    public Set<String> getNames() {
        return headers.names();
    }

    public List<String> getValues(String key) {
        return headers.values(key);
    }

}
