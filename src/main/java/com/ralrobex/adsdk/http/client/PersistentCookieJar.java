/*
 * Keeps OkHttp cookies in a CookieStore as CookieModel objects, converting them in and out with
 * ModelCookieConverter. A response adds every cookie it carries; each request scans the whole
 * store, purging expired cookies and returning those whose domain, path and secure rules match the
 * URL. Every public method synchronizes on the jar, so saving, loading and clearing do not
 * interleave.
 */
package com.ralrobex.adsdk.http.client;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import com.ralrobex.adsdk.http.cookie.CookieModel;
import com.ralrobex.adsdk.http.cookie.CookieStore;
import com.ralrobex.adsdk.http.cookie.MemoryCookieStore;

public class PersistentCookieJar implements CookieJar {
    private CookieStore store;
    private ModelCookieConverter converter;

    public PersistentCookieJar() {
        store = new MemoryCookieStore();
        converter = new ModelCookieConverter();
    }

    public PersistentCookieJar(CookieStore store) {
        this.store = store;
        converter = new ModelCookieConverter();
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // The response URL is not used, and cookies are stored as received; the store decides how
        // duplicates are handled.
        store.addAll(converter.toModelCookies(cookies));
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        Iterator<CookieModel> iterator = store.iterator();
        while (iterator.hasNext()) {
            Cookie cookie = converter.toOkCookieSingle(iterator.next());
            // expired cookies are dropped from the store
            if (isExpired(cookie)) {
                iterator.remove();
            } else if (cookie.matches(url)) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    private boolean isExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    public synchronized void clear() {
        store.clear();
    }
}
