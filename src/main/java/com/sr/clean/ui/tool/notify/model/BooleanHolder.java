/*
 * Immutable wrapper for a nullable Boolean, set once through the constructor.
 */
package com.sr.clean.ui.tool.notify.model;

public class BooleanHolder {
    private Boolean flag;

    public BooleanHolder(Boolean flag) {
        this.flag = flag;
    }

    public Boolean getFlag() {
        return flag;
    }

}
