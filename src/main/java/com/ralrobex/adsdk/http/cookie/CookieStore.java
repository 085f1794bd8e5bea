package com.ralrobex.adsdk.http.cookie;

import java.util.Iterator;
import java.util.List;

/**
 * Where the cookie jar keeps its cookies. A cookie added with the same name, domain and path as a
 * stored one replaces it; the iterator supports remove().
 */
public interface CookieStore {
    void addAll(List<CookieModel> cookies);

    /**
     * Removing through this iterator deletes the cookie from the store.
     */
    Iterator<CookieModel> iterator();

    void clear();
}
