/*
 * Converts cookies between OkHttp's Cookie and the SDK's CookieModel in both directions, field by
 * field: name, value, domain, path, expiry, and the httpOnly and secure flags. The Object and raw
 * List signatures required by CookieConverter are met by casting and delegating to the two typed
 * single-cookie methods, which the list methods apply to each element in order.
 * PersistentCookieJar uses it to store OkHttp cookies as models and to rebuild them on each
 * request.
 */
package com.ralrobex.adsdk.http.client;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;

import com.ralrobex.adsdk.http.cookie.CookieConverter;
import com.ralrobex.adsdk.http.cookie.CookieModel;
import com.ralrobex.adsdk.http.cookie.model.CookieModelBuilder;

public class ModelCookieConverter implements CookieConverter {
    /**
     * The argument must be an okhttp3.Cookie; anything else fails the cast with
     * ClassCastException.
     */
    @Override
    public CookieModel toModelCookie(Object o) {
        return toModelCookieSingle((Cookie) o);
    }

    @Override
    public Object toOkCookie(CookieModel cookie) {
        return toOkCookieSingle(cookie);
    }

    public Cookie toOkCookieSingle(CookieModel model) {
        Cookie.Builder builder = new Cookie.Builder();
        if (model != null) {
            builder.name(model.getName())
                    .value(model.getValue())
                    .domain(model.getDomain())
                    .path(model.getPath())
                    .expiresAt(model.getExpiresAt());
            // Flags are set only when true, because these builder methods take no argument and can
            // only turn a flag on.
            if (model.isHttpOnly()) {
                builder.httpOnly();
            }
            if (model.isSecure()) {
                builder.secure();
            }
        }
        return builder.build();
    }

    @Override
    public List toOkCookies(List cookies) {
        // A null input list gives an empty list rather than null.
        List list = new ArrayList();
        if (cookies != null) {
            for (CookieModel cookie : (List<CookieModel>) cookies) {
                list.add(toOkCookieSingle(cookie));
            }
        }
        return list;
    }

    public CookieModel toModelCookieSingle(Cookie cookie) {
        CookieModelBuilder builder = new CookieModelBuilder();
        if (cookie != null) {
            builder.name(cookie.name())
                    .value(cookie.value())
                    .domain(cookie.domain())
                    .path(cookie.path())
                    .expiresAt(cookie.expiresAt());
            if (cookie.httpOnly()) {
                builder.httpOnly();
            }
            if (cookie.secure()) {
                builder.secure();
            }
        }
        return builder.build();
    }

    @Override
    public List toModelCookies(List cookies) {
        List list = new ArrayList();
        if (cookies != null) {
            for (Cookie cookie : (List<Cookie>) cookies) {
                list.add(toModelCookieSingle(cookie));
            }
        }
        return list;
    }
}
