package com.sr.clean.app.injector.component;

import android.app.Application;

import com.sr.clean.api.UserApiService;
import com.sr.clean.app.injector.module.ApiModule;
import com.sr.clean.app.injector.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * @Description: 全局的注解器单例
 */
@Singleton
@Component(modules = {
        ApiModule.class,
        AppModule.class
})
public interface AppComponent {

    /**
     * inject标记出Application ，表示要依赖注入到Application中
     * @param application Application
     */
    void inject(Application application);

    //此处添加用户API
    UserApiService getApiUserService();


}
