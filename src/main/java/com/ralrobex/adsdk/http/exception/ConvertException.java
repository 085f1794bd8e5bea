/*
 * Checked exception for a failed conversion; it can carry the raw response text, which stays null
 * until setResponse is called.
 */
package com.ralrobex.adsdk.http.exception;

public class ConvertException extends Exception {

    private String response;

    public ConvertException(Throwable cause) {
        super(cause);
    }

    public ConvertException(String message) {
        super(message);
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
