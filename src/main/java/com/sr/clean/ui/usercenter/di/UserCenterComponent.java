/*
 * Declares an activity-scoped component that depends on type a, includes UserCenterModule and
 * injects AboutInfoActivity; the builder needs the view and the dependency before build.
 */
package com.sr.clean.ui.usercenter.di;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.sr.clean.ui.usercenter.activity.AboutInfoActivity;
import com.sr.clean.ui.usercenter.contract.VersionContract;
import com.sr.clean.ui.usercenter.module.UserCenterModule;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = a.class, modules = UserCenterModule.class)
public interface UserCenterComponent {

    void inject(AboutInfoActivity aboutInfoActivity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given view itself the VersionView binding.
         */
        @BindsInstance
        Builder setView(VersionContract.VersionView view);

        Builder setAppComponent(a appComponent);

        UserCenterComponent build();
    }

}
