// Stand-in for MVPArms' Preconditions (not served), called by its short name: a(x) fails on null.
package com.jess.arms.b;

public final class g {

    private g() {
    }

    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
