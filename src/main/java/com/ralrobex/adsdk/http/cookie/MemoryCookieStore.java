package com.ralrobex.adsdk.http.cookie;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Cookies kept in memory for the life of the process.
 */
public class MemoryCookieStore implements CookieStore {
    private final List<CookieModel> cookies = new ArrayList<>();

    @Override
    public void addAll(List<CookieModel> newCookies) {
        if (newCookies == null) {
            return;
        }
        // Each new cookie first removes any stored cookie with the same name, domain and path
        // (nulls count as equal), then is appended. Duplicates inside one list leave only the
        // last.
        for (CookieModel cookie : newCookies) {
            Iterator<CookieModel> it = cookies.iterator();
            while (it.hasNext()) {
                if (sameCookie(it.next(), cookie)) {
                    it.remove();
                }
            }
            cookies.add(cookie);
        }
    }

    @Override
    public Iterator<CookieModel> iterator() {
        // This is the list's own iterator, so remove() deletes from the store. Adding while
        // iterating throws ConcurrentModificationException.
        return cookies.iterator();
    }

    @Override
    public void clear() {
        cookies.clear();
    }

    private static boolean sameCookie(CookieModel a, CookieModel b) {
        return equal(a.getName(), b.getName()) && equal(a.getDomain(), b.getDomain())
                && equal(a.getPath(), b.getPath());
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
