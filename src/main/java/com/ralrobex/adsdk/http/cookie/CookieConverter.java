package com.ralrobex.adsdk.http.cookie;

import java.util.List;

/**
 * Converts between the HTTP client's cookies and stored {@link CookieModel}s.
 */
public interface CookieConverter {
    CookieModel toModelCookie(Object cookie);

    Object toOkCookie(CookieModel cookie);

    /**
     * Raw lists: they hold the HTTP client's cookies on one side and CookieModels on the other.
     */
    List toOkCookies(List cookies);

    List toModelCookies(List cookies);
}
