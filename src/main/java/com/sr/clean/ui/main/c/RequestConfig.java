package com.sr.clean.ui.main.c;

/**
 * Event posted when a page wants the server configuration of one feature; url names the feature.
 */
public class RequestConfig {
    /**
     * Names the feature; listeners pick the configuration by it.
     */
    private String url;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
