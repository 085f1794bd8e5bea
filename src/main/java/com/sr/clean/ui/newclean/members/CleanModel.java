/*
 * Model that keeps the RxLifecycle provider it receives through Dagger constructor injection;
 * CleanModel_Factory supplies it.
 */
package com.sr.clean.ui.newclean.members;

import com.sr.clean.base.BaseModel;

import javax.inject.Inject;

public class CleanModel extends BaseModel {
    /**
     * RxLifecycle 的提供者
     */
    private final com.trello.rxlifecycle2.components.support.c lifecycleProvider;

    @Inject
    public CleanModel(com.trello.rxlifecycle2.components.support.c service){
        this.lifecycleProvider = service;
    }

}
