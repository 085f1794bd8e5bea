package com.sr.clean.base;

/**
 * Envelope of every server answer: a result code and its message.
 */
public class BaseEntity {
    /**
     * The code is a string, so compare it with equals, not as a number.
     */
    public String code;
    public String msg;
}
