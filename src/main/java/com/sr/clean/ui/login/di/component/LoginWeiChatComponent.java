/*
 * Declares the activity-scoped injector for LoginWeiChatActivity. Its Builder must receive both a
 * LoginWeiChatView and the com.jess.arms.di.a.a dependency before build(). inject then fills the
 * activity from the bindings in LoginWeiChatModule.
 */
package com.sr.clean.ui.login.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.sr.clean.ui.login.activity.LoginWeiChatActivity;
import com.sr.clean.ui.login.contract.loginweichat.LoginWeiChatView;
import com.sr.clean.ui.login.di.module.LoginWeiChatModule;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = com.jess.arms.di.a.a.class, modules = {LoginWeiChatModule.class})
public interface LoginWeiChatComponent {
    void inject(LoginWeiChatActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance, so every request for LoginWeiChatView inside this
         * component gets exactly this object.
         */
        @BindsInstance
        Builder view(LoginWeiChatView view);

        Builder appComponent(com.jess.arms.di.a.a appComponent);

        LoginWeiChatComponent build();
    }
}
