// Stand-in for MVPArms' App interface (not served): the application hands out the app component.
package com.jess.arms.base;

public interface App {

    com.jess.arms.di.a.a getArmsComponent();
}
