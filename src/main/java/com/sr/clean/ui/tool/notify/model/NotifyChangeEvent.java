package com.sr.clean.ui.tool.notify.model;

/**
 * 通知栏垃圾清理页面对外事件
 */
public class NotifyChangeEvent {
    /**
     * 本次清理的通知件数
     */
    public int count = 0;
}
