/*
 * CleanPresenter subclass that stores the lifecycle provider passed to its injected constructor.
 * Its inherited apiService is set afterwards by field injection.
 */
package com.sr.clean.ui.newclean.members;

import javax.inject.Inject;

public class CleanResultPresenter extends CleanPresenter {
    /**
     * RxLifecycle 的提供者
     */
    private final com.trello.rxlifecycle2.components.support.c lifecycleProvider;

    @Inject
    public CleanResultPresenter(com.trello.rxlifecycle2.components.support.c service){
        super();
        this.lifecycleProvider = service;
    }
}
