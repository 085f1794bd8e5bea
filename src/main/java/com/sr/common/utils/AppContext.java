/*
 * Keeps one Application and one Context in static fields for the whole process, so code such as
 * ChannelUtils can reach them without passing them around. Each getter returns null until its own
 * setter has run. The two fields are set separately.
 */
package com.sr.common.utils;

import android.app.Application;
import android.content.Context;

public class AppContext {

    private static Application appApplication;
    private static Context appContext;

    private AppContext() {
        // Because the private constructor throws, even a reflective call cannot create an
        // instance.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化appApplication
     *
     * @param application application
     */
    public static void setApplication(Application application) {
        appApplication = application;
    }

    /**
     * 获取Application
     */
    public static Application getApplication() {
        if (appApplication != null) {
            return appApplication;
        } else {
            return null;
        }
    }

    /**
     * 初始化Context
     *
     * @param context context
     */
    public static void setContext(Context context) {
        appContext = context;
    }

    /**
     * 获取context
     */
    public static Context getContext() {
        if (appContext != null) {
            return appContext;
        } else {
            return null;
        }
    }
}
