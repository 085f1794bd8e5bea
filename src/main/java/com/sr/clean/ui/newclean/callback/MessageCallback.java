/*
 * Callback with a no-argument close hook and a hook that receives one message string.
 */
package com.sr.clean.ui.newclean.callback;

public interface MessageCallback {

    //关闭
    void onClose();

    //消息回调
    void onMessage(String message);
}
