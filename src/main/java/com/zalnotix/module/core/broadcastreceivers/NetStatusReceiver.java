package com.zalnotix.module.core.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalnotix.module.core.socket.WebSocketManager2;

import util.NetworkUtils;

/**
 * Registered by WebSocketService for connectivity changes: when the network is back and the socket
 * was started but has no live connection, it connects again.
 */
public class NetStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        WebSocketManager2 manager = WebSocketManager2.getInstance();
        if (NetworkUtils.isNetworkAvailable(context) && manager.isStartWebSocket() && !manager.isConnecting()) {
            manager.connect(true);
        }
    }
}
