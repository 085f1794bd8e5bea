/*
 * Turns the query part of a URL into SchemeParams. parseUrl cuts out the text between the first
 * '?' and the first '#' after it. parseQuery splits that text into name=value pairs and
 * URL-decodes both sides.
 */
package com.sr.clean.scheme.util;

import java.net.URLDecoder;

/**
 * Scheme 参数解析器
 */
public class SchemeParser {

    public static SchemeParams parseUrl(String url) {
        SchemeParams schemeParams = null;
        if (url != null && url.indexOf('?') > -1) {
            String parser = url.substring(url.indexOf('?') + 1);
            int fragmentBorder = parser.indexOf('#');
            if (fragmentBorder > -1) {
                // 去掉 # 之后的片段
                parser = parser.substring(0, fragmentBorder);
                schemeParams = parseQuery(parser);
            } else {
                schemeParams = parseQuery(parser);
            }
        }
        if (schemeParams == null) {
            // A null URL or one without '?' yields an empty SchemeParams rather than null.
            return new SchemeParams();
        }
        return schemeParams;
    }

    public static SchemeParams parseQuery(String parser) {
        SchemeParams schemeParams = new SchemeParams();
        try {
            String[] split = parser.split("&");
            if (split != null && split.length > 0) {
                for (String i : split) {
                    // A limit of 2 keeps any later '=' in the value, so "k=a=b" gives k -> "a=b";
                    // pieces without '=' are skipped.
                    String[] spec = i.split("=", 2);
                    if (spec != null && spec.length == 2) {
                        schemeParams.put(URLDecoder.decode(spec[0]), URLDecoder.decode(spec[1]));
                    }
                }
            }

        } catch (Exception e) {
            // 解析失败时返回已解析的部分
        }
        return schemeParams;
    }
}
