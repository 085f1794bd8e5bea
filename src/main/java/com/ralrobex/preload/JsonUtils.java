/*
 * Converts objects to JSON text and back through one shared Gson instance. Each parse form comes
 * in a pair: the OrNull variant swallows parse errors and returns null, while the other lets
 * Gson's exception reach the caller. The Class overloads handle plain types. The Type overloads
 * accept generic types, such as a ParameterizedTypeImpl describing a list. convert chains toJson
 * and fromJsonOrNull to copy data from one shape into another.
 */
package com.ralrobex.preload;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 对象与 Json 之间的转换。使用默认的 gson 实现。
 * <p>
 * 避免使用的时候，总新建实例。
 */
public class JsonUtils {

    /**
     * Every method reuses this single instance rather than building a Gson per call.
     */
    private static final Gson gson = new Gson();

    /**
     * 将一个对象转化为Json文本，异常时返回空
     */
    public static String toJson(Object object) {
        // A null object returns null without calling Gson, and any serialization error also
        // returns null.
        if (object == null) {
            return null;
        }
        try {
            return gson.toJson(object);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * 解析Json字符串为对应对象，解析失败时返回空
     * 不适用于List对象（此时模板参数Type为一个数组或列表）
     */
    public static <T> T fromJsonOrNull(String json, Class<T> type) {
        T result = null;
        // Empty or null JSON, or a null type, returns null without calling Gson.
        if (TextUtils.isEmpty(json) || type == null) {
            return result;
        }
        try {
            result = gson.fromJson(json, type);
        } catch (Throwable e) {
        }
        return result;
    }

    /**
     * 解析Json字符串为对应对象，解析失败抛出异常
     * 不适用于List对象（此时模板参数Type为一个数组或列表）
     */
    public static <T> T fromJson(String json, Class<T> type) throws Throwable {
        T result = null;
        // Even the throwing variant returns null, rather than throwing, for empty input or a null
        // type.
        if (TextUtils.isEmpty(json) || type == null) {
            return result;
        }
        result = gson.fromJson(json, type);
        return result;
    }

    /**
     * 解析Json字符串为对应对象，解析失败时返回空
     * <p>
     * 示例：如果要解析一个List<A>，则参考下面的方法来解析：
     * Type type = new ParameterizedTypeImpl(List.class,new Type[]{A.class});
     * List<A> list = JsonUtils.fromJsonOrNull(json,type);
     */
    public static <T> T fromJsonOrNull(String json, Type type) {
        T result = null;
        // Same guards as the Class overload; here type can describe a generic type such as
        // List<A>.
        if (TextUtils.isEmpty(json) || type == null) {
            return result;
        }
        try {
            result = gson.fromJson(json, type);
        } catch (Throwable e) {
        }
        return result;
    }

    /**
     * 解析Json字符串为对应对象，解析失败抛出异常
     * <p>
     * 示例：如果要解析一个List<A>，则参考下面的方法来解析：
     * Type type = new ParameterizedTypeImpl(List.class,new Type[]{A.class});
     * List<A> list = JsonUtils.fromJson(json,type);
     */
    public static <T> T fromJson(String json, Type type) throws Throwable {
        T result = null;
        if (TextUtils.isEmpty(json) || type == null) {
            return result;
        }
        result = gson.fromJson(json, type);
        return result;
    }

    /**
     * 将一个类似的对象，转换为相应的类型对象
     */
    public static <T> T convert(Object object, Class<T> kls) {
        // For example, a Map holding name "a", converted to a class with a name field, yields an
        // instance whose name is "a". A null object, or a failure in either step, yields null.
        return fromJsonOrNull(toJson(object), kls);
    }
}
