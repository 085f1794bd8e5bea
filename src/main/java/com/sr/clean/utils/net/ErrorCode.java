/*
 * Response code constants, implicitly public, static and final as interface fields.
 */
package com.sr.clean.utils.net;

public interface ErrorCode {
    /*登录异常*/
    String LOGIN_EXCEPTION = "3000";
}
