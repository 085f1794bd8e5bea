// Stand-in for MVPArms' AppComponent (not served), called by its short name: the app-wide objects
// the screens' components depend on.
package com.jess.arms.di.a;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.d;
import com.jess.arms.a.i;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface a {

    Application a();

    d b();

    i c();

    RxErrorHandler d();

    Gson f();
}
