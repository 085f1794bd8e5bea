package com.sr.clean.app;

import com.sr.clean.mvp.RetrofitClient;

/**
 * The web pages the app opens, served by the app's server.
 */
public class H5Urls {

    /**
     * Fixed when the class loads, from the base URL at that moment.
     */
    public static final String PRIVACY_CLAUSE_URL = RetrofitClient.getBaseUrl() + "h5/privacyPolicy.html";

    public static final String USER_AGREEMENT_URL = RetrofitClient.getBaseUrl() + "h5/userAgreement.html";
}
