package com.zalnotix.module.core.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.data.BrokerStandIn;
import app.proto.SocketMessage;
import broker.BrokerServer;
import config.ApiManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The real-time connection as WebSocketService runs it: connect (Connected after config), ping/pong, reconnect after the link drops. */
@RunWith(RobolectricTestRunner.class)
public class SocketConnectionTest {
    private final BlockingQueue<String> texts = new LinkedBlockingQueue<>();
    private BrokerServer server = new BrokerServer();

    @After
    public void stop() throws Exception {
        WebSocketManager2.getInstance().stopWSCloseListener();
        server.stop();
    }

    @Test
    public void connectsAnswersPingAndReconnectsAfterTheLinkDrops() throws Exception {
        int port;
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // a port given (not 0) makes MockWebServer bind with SO_REUSEADDR, so the stand-in can come back on it
        server.start(port);
        ApiManager.getInstance().wsUrl = "ws://127.0.0.1:" + port + "/ws-v2";
        WebSocketManager2 manager = WebSocketManager2.getInstance();
        manager.setWebSocketCallback(new WebSocketCallback() {
            @Override
            public void onMessage(String text) {
                texts.add(text);
            }

            @Override
            public void onMessage(SocketMessage message) {
            }

            @Override
            public void onOpen() {
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onFailure(Throwable th) {
            }
        });
        manager.setStartWebSocket(true);
        WebSocketService.reConnect(true);
        BrokerStandIn.startedSocketService();

        assertTrue(texts.poll(20, TimeUnit.SECONDS).startsWith("config"));
        assertTrue(manager.isConnected());
        assertEquals("pong", texts.poll(20, TimeUnit.SECONDS));

        server.stop();
        assertTrue(BrokerStandIn.await(() -> !manager.isConnecting()));
        server = new BrokerServer();
        server.start(port);
        // the service retries 2 s after a close, 4 s after a failure: its clock runs in steps while the new link opens
        for (int i = 0; i < 300 && !manager.isConnected(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(manager.isConnected());
        assertTrue(texts.poll(20, TimeUnit.SECONDS).startsWith("config"));
    }
}
