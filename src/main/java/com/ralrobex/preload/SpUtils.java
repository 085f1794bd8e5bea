/*
 * Helpers for SharedPreferences addressed by file name, where an empty name selects the default
 * preferences. getPreferences resolves the file and turns any failure into null; getEditor,
 * putValue and getValue build on it. Writes go through putValueToEditor, which accepts only
 * String, Integer, Boolean, Float and Long. After that, commitValue saves synchronously and
 * reports the result, while applyValue saves asynchronously. getValue picks the typed getter from
 * the runtime class of the default value.
 */
package com.ralrobex.preload;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.ralrobex.security.AppContextHolder;

public class SpUtils {

    /**
     * 返回指定name的可读写的SharedPreferences
     * <p>
     * 如果name为空，则返回默认的SharedPreferences
     */
    public static Editor getEditor(String name) {
        // A null preferences object means the lookup failed, and it is passed on as a null editor.
        SharedPreferences sp = getPreferences(name);
        if (sp != null) {
            return sp.edit();
        } else {
            return null;
        }
    }

    /**
     * 写入值到Editor中
     *
     * @throws RuntimeException 如果不支持的类型会抛出运行时异常
     */
    public static Editor putValueToEditor(Editor editor, String key, Object value) {
        // With a null editor or an empty key, nothing is written and the type check is skipped, so
        // an unsupported value does not throw in that case.
        if (editor == null || TextUtils.isEmpty(key)) {
            return editor;
        }
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // A null value or any other type throws. For example, 1.5 is a Double and throws,
            // while 1.5f is stored.
            throw new RuntimeException("incorrect type!");
        }
        return editor;
    }

    /**
     * 将值写入指定name的Editor中
     */
    public static Editor putValue(String name, String key, Object value) {
        Editor editor = getEditor(name);
        // Each call creates a fresh Editor; the caller must commit or apply the returned editor,
        // or the write is lost.
        return putValueToEditor(editor, key, value);
    }

    /**
     * 提交指定name、指定key对应的值到对应的文件中
     */
    public static boolean commitValue(String name, String key, Object value) {
        Editor editor = putValue(name, key, value);
        if (editor != null) {
            // commit writes synchronously and reports success. A missing editor counts as failure.
            return editor.commit();
        }
        return false;
    }

    /**
     * 异步的将值写入指定name、指定key对应的值到对应的文件中
     */
    public static void applyValue(String name, String key, Object value) {
        Editor editor = putValue(name, key, value);
        if (editor != null) {
            // apply returns at once and gives no success result.
            editor.apply();
        }
    }

    /**
     * 将指定key的值从Editor中删除
     */
    public static Editor removeKey(Editor editor, String key) {
        // A null editor yields null. An empty key leaves the editor unchanged.
        if (editor == null) {
            return null;
        }
        if (!TextUtils.isEmpty(key)) {
            editor.remove(key);
        }
        return editor;
    }

    /**
     * 获取指定name的SharedPreferences中key对应的值，如果不存在，则使用指定的默认值
     *
     * @throws RuntimeException 如果不支持的类型会抛出运行时异常
     */
    @SuppressWarnings("unchecked")
    public static <T> T getValue(String name, String key, T defaultValue) {
        SharedPreferences sp = getPreferences(name);
        if (sp == null) {
            return defaultValue;
        }
        // The getter is chosen by the default's runtime class, so a null default throws. For
        // example, getValue("cfg", "count", 0) reads an int. If the stored value has a different
        // type from the default, SharedPreferences throws ClassCastException.
        if (defaultValue instanceof String) {
            return (T) sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return (T) (Integer) sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return (T) (Boolean) sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return (T) (Float) sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return (T) (Long) sp.getLong(key, (Long) defaultValue);
        } else {
            throw new RuntimeException("incorrect type!");
        }
    }

    /**
     * 返回指定name的SharedPreferences,name为空时返回默认的
     */
    private static SharedPreferences getPreferences(final String name) {
        SharedPreferences sharedPreferences = null;
        try {
            // Any exception during lookup, such as one caused by a missing context, is swallowed
            // and leaves null.
            if (TextUtils.isEmpty(name)) {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext());
            } else {
                sharedPreferences = AppContextHolder.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
            }
        } catch (Throwable e) {
        }
        return sharedPreferences;
    }
}
