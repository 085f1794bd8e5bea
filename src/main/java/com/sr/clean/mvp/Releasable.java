package com.sr.clean.mvp;

public interface Releasable {
    /**
     * Release the object as much as possible
     */
    void release();
}
