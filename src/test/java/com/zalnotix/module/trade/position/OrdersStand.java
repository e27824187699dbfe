package com.zalnotix.module.trade.position;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.UserInfo;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import api2.AuthApi;
import api3.MarketApi2;
import api3.OrderApi;
import app.trade.order.OrderSide;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.trade.model.OrderInfo;
import app.data.RetrofitClient;
import app.trade.config.OrderCacheHolder;
import app.trade.config.TradeSocketHandler;
import app.user.session.UserSession;
import app.data.BrokerStandIn;
import service.ApiService;
import service.registry.ServiceRegistry;
import com.zalnotix.module.core.model.CallBack;

import static org.junit.Assert.assertTrue;

/** The order tests' shared setup: one broker stand-in for the run, and a fresh demo customer signed in through the app's APIs. */
public final class OrdersStand {
    private static final AtomicInteger customers = new AtomicInteger();

    /** Call from @BeforeClass: the app builds its URLs from broker.url when it starts. */
    public static void start() throws IOException {
        BrokerStandIn.start();
        RetrofitClient.instance = null; // the client keeps the first base URL it was built with
    }

    /** Signs a new customer up (the answer's Session-Token is kept by the app's interceptor) and saves the profile. */
    public static UserInfo signIn() throws ReflectiveOperationException {
        // One process runs every test: an earlier test's trading (handler, refresh thread) stops, and the default bus is
        // rebuilt, since a main-thread delivery cut off by an earlier test's end leaves its poster waiting for good.
        if (TradeSocketHandler.instance != null && TradeSocketHandler.instance.refreshThread != null) TradeSocketHandler.instance.refreshThread.stopped = true;
        TradeSocketHandler.instance = null;
        Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        String email = "orders" + customers.incrementAndGet() + "-" + System.nanoTime() + "@mail.example";
        RetrofitClient.instance.getService(AuthApi.class).signUpWithEmail(email, "secret1", "USD", true, null).blockingFirst();
        BaseInfo<UserInfo> info = RetrofitClient.instance.getService(ApiService.class).getUserInfo().blockingFirst();
        UserSession.getInstance().saveUser(info.getValue());
        OrderCacheHolder.orderCache.orders.clear(); // the app process outlives each test's customer; a new customer has no orders
        OrderCacheHolder.orderCache.executedOrderCount = 0;
        return info.getValue();
    }

    /** The quotes the quotes list leaves in OrderCache before the user opens an order screen. */
    public static void quotes(String symbols) {
        OrderCacheHolder.orderCache.putQuotations(RetrofitClient.instance.getService(MarketApi2.class).getQuotations(symbols).blockingFirst().getValue());
    }

    /** A 0.01-lot market buy at the stand-in's current price, sent the way the order screen sends it. */
    public static OrderInfo buy(String symbol) {
        QuotationInfo quote = RetrofitClient.instance.getService(MarketApi2.class).getQuotations(symbol).blockingFirst().getValue().get(0);
        return RetrofitClient.instance.getService(OrderApi.class).createOrder(quote.getBuyPrice().toPlainString(), symbol, OrderSide.BUY,
                "0.01", null, null, null, null, null, "100").blockingGet().getValue();
    }

    /** Starts trading as the app does after sign-in (PeldaVik.queryTradeStatus: the trade socket handler, balances, orders). */
    public static void startTrading() {
        AtomicReference<BaseInfo<Boolean>> started = new AtomicReference<>();
        ServiceRegistry.getInstance().peldaVik.queryTradeStatus(new CallBack<BaseInfo<Boolean>>() {
            @Override
            public void complete(BaseInfo<Boolean> result) {
                started.set(result);
            }
        });
        await(() -> started.get() != null);
        assertTrue(started.get().getMessage(), started.get().isSuccessful());
    }

    /** Idles the main looper until the condition holds (answers come back on io threads), at most 20 s. */
    public static void await(BooleanSupplier done) {
        try {
            assertTrue("timed out", BrokerStandIn.await(done));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
