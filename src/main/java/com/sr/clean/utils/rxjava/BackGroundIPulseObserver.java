/*
 * Observer contract: a dead-flag getter and setter, a long-valued pulse, and create and destroy
 * hooks.
 */
package com.sr.clean.utils.rxjava;

public interface BackGroundIPulseObserver {
    boolean isDead();

    void setIsDead(boolean bDead);

    void onPulse(long l);

    void onCreate();

    void onDestroy();
}
