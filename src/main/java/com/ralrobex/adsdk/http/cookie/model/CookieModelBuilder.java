package com.ralrobex.adsdk.http.cookie.model;

import com.ralrobex.adsdk.http.cookie.CookieModel;

/**
 * Builds a {@link CookieModel} field by field.
 */
public class CookieModelBuilder {
    private String name;
    private String value;
    private String domain;
    /**
     * Defaults are path "/" and expiresAt Long.MAX_VALUE. Name, value and domain stay null unless
     * set.
     */
    private String path = "/";
    private long expiresAt = Long.MAX_VALUE;
    private boolean httpOnly;
    private boolean secure;

    public CookieModelBuilder name(String name) {
        this.name = name;
        return this;
    }

    public CookieModelBuilder value(String value) {
        this.value = value;
        return this;
    }

    public CookieModelBuilder domain(String domain) {
        this.domain = domain;
        return this;
    }

    public CookieModelBuilder path(String path) {
        this.path = path;
        return this;
    }

    public CookieModelBuilder expiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
        return this;
    }

    /**
     * The flags can only be switched on; a builder cannot clear them.
     */
    public CookieModelBuilder httpOnly() {
        this.httpOnly = true;
        return this;
    }

    public CookieModelBuilder secure() {
        this.secure = true;
        return this;
    }

    /**
     * No field is checked, so a null name or domain is accepted.
     */
    public CookieModel build() {
        return new CookieModel(name, value, domain, path, expiresAt, httpOnly, secure);
    }
}
