package com.zalnotix.module.core.socket;

import app.proto.SocketMessage;

/**
 *  WebSocket回调接口
 *
 */
public interface WebSocketCallback {
    void onClose();

    void onFailure(Throwable th);

    void onMessage(String str);

    /**
     * Called with each binary frame after it has been decoded into a SocketMessage.
     */
    void onMessage(SocketMessage message);

    void onOpen();
}
