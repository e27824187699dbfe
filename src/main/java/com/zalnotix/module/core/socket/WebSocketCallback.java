package com.zalnotix.module.core.socket;

import message.Message2;

/**
 *  WebSocket回调接口
 *
 */
public interface WebSocketCallback {
    void onClose();

    void onFailure(Throwable th);

    void onMessage(String str);

    /**
     * Called with each binary frame after it has been decoded into a Message2.
     */
    void onMessage(Message2 message);

    void onOpen();
}
