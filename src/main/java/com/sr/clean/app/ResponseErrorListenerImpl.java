/*
 * Turns a failed request's Throwable into a message string and passes it to a.a.
 * handleResponseError tests the throwable's type in a fixed order and picks a message for each
 * known kind. Only HTTP errors go through convertStatusCode, which maps a few status codes to
 * fixed text and otherwise falls back to the response's own message.
 */
package com.sr.clean.app;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.b.a;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

public class ResponseErrorListenerImpl implements ResponseErrorListener {
    @Override
    public void handleResponseError(Context context, Throwable t) {
        String msg = "";
        // The instanceof checks run top to bottom and the first match wins; a throwable of any
        // unlisted type keeps msg at its initial value.
        if(t instanceof UnknownHostException) {
            msg = "";
        } else if(t instanceof SocketTimeoutException) {
            msg = "";
        } else if(t instanceof HttpException){
            HttpException httpException = (HttpException)t;
            msg = convertStatusCode(httpException);
        }else if (t instanceof JsonParseException || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            msg = "";
        }
        // a.a is reached on every path, whatever the throwable's type.
        a.a( msg);
    }

    /**
     * Example: a 404 takes the second branch and returns its fixed text; a 502 matches no listed
     * code, so the message carried by Retrofit's HttpException is returned.
     */
    private String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = httpException.message();
        }
        return msg;
    }
}
