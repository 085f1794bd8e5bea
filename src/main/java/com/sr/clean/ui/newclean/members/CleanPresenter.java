package com.sr.clean.ui.newclean.members;

import com.sr.clean.api.UserApiService;
import com.sr.clean.base.BaseModel;

/**
 * Base of the models that reach the app's server through the user API service, which
 * {@link CleanPresenter_MembersInjector} sets.
 */
public class CleanPresenter extends BaseModel {
    /**
     * Package-private so the members injector in this package can set it after construction.
     */
    UserApiService apiService;
}
