package com.sr.clean.base;

/**
 * App-wide holder of the last junk scan's result: the total size it found, in bytes (0 before the
 * first scan).
 */
public class ScanDataHolder {

    private static volatile ScanDataHolder sInstance;

    private long totalSize;

    private ScanDataHolder() {
    }

    /**
     * Double-checked locking. The volatile field lets threads that skip the lock see a fully built
     * holder.
     */
    public static ScanDataHolder getInstance() {
        if (sInstance == null) {
            synchronized (ScanDataHolder.class) {
                if (sInstance == null) {
                    sInstance = new ScanDataHolder();
                }
            }
        }
        return sInstance;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
}
