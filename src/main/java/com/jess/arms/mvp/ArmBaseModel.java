package com.jess.arms.mvp;

import com.jess.arms.a.i;

/**
 * Base of the user-centre models: holds the repository manager that hands out the server's
 * Retrofit services; a() drops it when the screen goes.
 */
public class ArmBaseModel implements a {

    protected i repositoryManager;

    public ArmBaseModel(i repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    @Override
    public void a() {
        // After a() the field is null, so a subclass must not reach services through it
        // afterwards.
        this.repositoryManager = null;
    }
}
