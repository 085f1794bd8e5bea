package com.ralrobex.adsdk.http.bean;

/**
 * The ad server's answer envelope: {"code":200,"msg":"...","data":{...}}.
 */
public class Response<T> {
    /**
     * Fields are filled by deserialisation; the class has no setters or constructor.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
