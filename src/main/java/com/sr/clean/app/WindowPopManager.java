/*
 * Process-wide registry of window classes: callers add a class with addWindow and drop it with
 * removeWindow, and hasWindowShowing is true while at least one entry remains.
 */
package com.sr.clean.app;

import java.util.ArrayList;
import java.util.List;

public class WindowPopManager {

    private static WindowPopManager mInstance;

    private List<Class> windowsList = new ArrayList<>();

    private WindowPopManager(){
        windowsList.clear();
    }

    public static WindowPopManager getInstance(){
        if (mInstance == null) {
            synchronized (WindowPopManager.class) {
                if (mInstance == null) {
                    mInstance = new WindowPopManager();
                }
            }
        }
        return mInstance;
    }

    @SuppressWarnings("unchecked")
    public void addWindow(Class windowClass) {
        windowsList.add( windowClass);
    }


    public void removeWindow(Class windowClass) {
        // List.remove drops only the first equal entry, so a class added twice stays counted until
        // removed twice.
        windowsList.remove(windowClass);
    }

    public boolean hasWindowShowing(){
        return windowsList.size() >= 1;
    }
}
