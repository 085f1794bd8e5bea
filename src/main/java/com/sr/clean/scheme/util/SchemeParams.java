/*
 * Holds query parameters by name, keeping every value given for a name together with a running
 * insertion number. put checks the value type, applies the optional total limit and appends the
 * value. getString returns the first value stored under a name as text.
 */
package com.sr.clean.scheme.util;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * 协议参数
 */
public class SchemeParams {

    /**
     * Maps each name to an inner map keyed by the global index, so a repeated name keeps all its
     * values in arrival order.
     */
    private final Map<String, Map<Integer, Object>> params = new LinkedHashMap<>();

    private int maxCount = -1; // 参数总数上限，-1 不限制
    private int count = 0; // 目前存入的个数
    private int index = 0; // 顺序

    public void put(String name, Object value) throws IllegalStateException {
        if (name == null) {
            return;
        }

        // value不支持Map，只支持基本类型
        if (!isPrimitive(value)) {
            throw new IllegalArgumentException("Please use value which is primitive type like: " +
                    "String,Integer,Long and so on. But not Collection !");
        }

        // With maxCount at -1 the check never fires; under a non-negative limit the put that
        // exceeds it is rejected after count has already been raised.
        count++;
        if (maxCount > -1 && count > maxCount) {
            throw new IllegalStateException("parameters.maxCountFail: " + maxCount);
        }
        Map<Integer, Object> value1;
        if (params.containsKey(name)) {
            value1 = params.get(name);
        } else {
            value1 = new LinkedHashMap<>(1);
            params.put(name, value1);
        }
        // Null is stored as an empty string; put("a","x"), put("b",null), put("a","y") gives a ->
        // {0:"x", 2:"y"} and b -> {1:""}.
        value1.put(index++, value == null ? "" : value);
    }

    /**
     * 8种基本数据类型的包装类及String
     *
     * @param value 传入的值
     * @return 是否为基本类型
     */
    private boolean isPrimitive(Object value) {
        return value == null || value instanceof String || value instanceof Integer || value instanceof Long
                || value instanceof Boolean || value instanceof Float || value instanceof Double
                || value instanceof Character || value instanceof Byte || value instanceof Short;
    }

    public String getString(String name) {
        Map<Integer, Object> val = params.get(name);
        if (val == null) {
            return "";
        }
        if (val.size() == 0) {
            return "";
        } else {
            // Only the first value is returned, so in that example getString("a") is "x"; a value
            // whose text is "null" reads as empty.
            Collection<Object> c = val.values();
            Object obj = c.iterator().next();
            String s = obj.toString();
            if ("null".equals(s) || s == null) {
                return "";
            } else {
                return s;
            }
        }
    }

    public Set<String> keys() {
        return params.keySet();
    }
}
