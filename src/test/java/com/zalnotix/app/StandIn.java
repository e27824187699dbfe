package com.zalnotix.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import broker.BrokerServer;

import java.util.function.BooleanSupplier;

/** The start-area tests' broker stand-in: started once, before the application builds its URLs. */
public final class StandIn {
    private static BrokerServer server;

    public static synchronized void start() throws Exception {
        if (server == null) {
            server = new BrokerServer();
            server.start(0);
        }
        System.setProperty("broker.url", "http://127.0.0.1:" + server.port());
    }

    /** Idles the main looper until the condition holds (the stand-in answers on other threads). */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }
}
