package com.sr.clean.app.injector.module;

import dagger.Module;

/**
 * App-wide module; the app component takes its services from {@link ApiModule}.
 */
@Module
public class AppModule {
}
