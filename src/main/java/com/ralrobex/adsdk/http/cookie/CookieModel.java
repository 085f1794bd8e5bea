package com.ralrobex.adsdk.http.cookie;

/**
 * A stored cookie, independent of the HTTP client; made by {@link
 * com.ralrobex.adsdk.http.cookie.model.CookieModelBuilder}.
 */
public class CookieModel {
    private final String name;
    private final String value;
    private final String domain;
    private final String path;
    /**
     * CookieModelBuilder sets this to Long.MAX_VALUE when no expiry is given.
     */
    private final long expiresAt;
    private final boolean httpOnly;
    private final boolean secure;

    /**
     * All fields are final and have no setters. Name, domain and path form the identity
     * MemoryCookieStore uses to replace cookies.
     */
    public CookieModel(String name, String value, String domain, String path, long expiresAt,
                       boolean httpOnly, boolean secure) {
        this.name = name;
        this.value = value;
        this.domain = domain;
        this.path = path;
        this.expiresAt = expiresAt;
        this.httpOnly = httpOnly;
        this.secure = secure;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getDomain() {
        return domain;
    }

    public String getPath() {
        return path;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public boolean isHttpOnly() {
        return httpOnly;
    }

    public boolean isSecure() {
        return secure;
    }
}
