package com.zalnotix.module.trade;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import api2.AuthApi;
import api3.MarketApi2;
import app.data.BrokerStandIn;
import app.data.RetrofitClient;
import app.trade.config.OrderCacheHolder;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.trade.trade.model.TradeSortMixModel;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The quotes tests' broker stand-in: one per test JVM (RetrofitClient keeps its first base URL). */
public final class QuotesBroker {
    /** Call before the application starts (a @BeforeClass), so ApiManager.configure reads broker.url. */
    public static synchronized void start() throws IOException {
        BrokerStandIn.start();
    }

    /** What the splash leaves in OrderCache for the quote screens: the instrument list of /cms/mixed-data. */
    public static void instruments() {
        BaseInfo<TradeSortMixModel> info = RetrofitClient.instance.getService(MarketApi2.class).getMixedCmsData("", "", "").blockingFirst();
        OrderCacheHolder.orderCache.instrumentMappings = info.getValue().instruments;
    }

    /** What the quote lists leave in OrderCache for a symbol's screens: its instrument and quotation. */
    public static void quote(String symbol) {
        MarketApi2 api = RetrofitClient.instance.getService(MarketApi2.class);
        OrderCacheHolder.orderCache.putInstrument(api.getInstruments(symbol).blockingFirst().getValue().get(0));
        OrderCacheHolder.orderCache.putQuotation(api.getQuotations(symbol).blockingFirst().getValue().get(0));
    }

    /** A new customer signed in (the session token the answer carries is kept by the app's interceptor). */
    public static void signUp() {
        RetrofitClient.instance.getService(AuthApi.class)
                .signUpWithEmail("quotes" + System.nanoTime() + "@example.com", "secret1", "USD", false, "").blockingFirst();
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("no answer from the broker stand-in in 20 s");
    }
}
