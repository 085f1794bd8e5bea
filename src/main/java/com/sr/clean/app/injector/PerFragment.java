package com.sr.clean.app.injector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Description:The scope of the injector which is available during the Fragment lifetime
 * <br>
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
