/*
 * Serializable pair of strings, an event code and an event message, with plain getters and
 * setters. Both stay null until set.
 */
package com.sr.clean.ui.newclean.bean;

import java.io.Serializable;

/**
 * H5事件返回
 */

public class H5EventBean implements Serializable {

    private String eventCode;
    private String eventMsg;

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getEventMsg() {
        return eventMsg;
    }

    public void setEventMsg(String eventMsg) {
        this.eventMsg = eventMsg;
    }

}
