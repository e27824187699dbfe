/*
 * Base class whose three empty callbacks subclasses override to learn that a connection succeeded,
 * failed or closed.
 */
package com.zalnotix.module.core.socket;

/**
 *  web socket 连接监听器
 *
 */
public abstract class WebSocketConnectListener<T> {
    private static final String TAG = "WSConnectListener";

    public void onConnected() {
    }

    public void onConnectError() {
    }

    public void onDisconnected() {
    }
}
