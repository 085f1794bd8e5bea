/*
 * Contract for the session token and the read-only customer, phone and nickname values.
 */
package com.sr.clean.utils.prefs;

public interface PreferencesHelper {

    String getToken();

    void setToken(String token);

    String getCustomerId();

    String getPhoneNum();

    String getNickName();
}
