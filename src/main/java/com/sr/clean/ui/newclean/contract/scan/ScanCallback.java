package com.sr.clean.ui.newclean.contract.scan;

/**
 * The scan's two steps: start() prepares the groups, scan() runs it.
 */
public interface ScanCallback {
    /**
     * start() has to run before scan().
     */
    void start();

    void scan();
}
