/*
 * Checks the Information tab's Retrofit interfaces without any server. Each service comes from
 * api, whose OkHttp interceptor records the requested URL and answers with a fixed JSON body. The
 * tests then assert two things: the exact query string each API method produces, and how Gson maps
 * the success/value envelope onto the model types. One test also rebuilds the scheduler chain the
 * strategy list uses, to prove that its result is delivered on the main looper's thread.
 */
package com.zalnotix.module.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalnotix.module.information.economics.model.BaseEconomicsInfo;
import com.zalnotix.module.information.economics.model.EconomicsInfo2;
import com.zalnotix.module.information.news.model.BaseNewsInfo2;
import com.zalnotix.module.information.news.model.NewsDetailsModel;
import com.zalnotix.module.information.news.model.NewsInfo2;
import com.zalnotix.module.information.strategy.model.BaseStrategyInfo;
import com.zalnotix.module.information.strategy.model.BaseStrategyPageInfo;
import com.zalnotix.module.information.strategy.model.StrategyModel2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import economics.api.EconomicsApi;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.schedulers.Schedulers;
import newsapi.NewsApi;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import schedulers.SchedulerHelper;
import strategy.StrategyApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Information tab's requests (news list and detail, strategies, economic calendar) through the
 * app's Retrofit set-up, answered in the {success, value} envelope the broker uses for them.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationApiTest {
    /**
     * Records the URL of every request made through any service that api builds in the current
     * test, in call order. JUnit makes a new instance per test method, so each test starts with an
     * empty list and its indexes refer only to its own calls.
     */
    private final List<String> urls = new ArrayList<>();

    /**
     * Builds a service of the given interface that answers every call with reply, status 200 and a
     * JSON media type. Gson and the RxJava2 adapter therefore run as they do in the app.
     */
    private <T> T api(Class<T> type, String reply) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            // The URL is recorded before the answer is built, so it is captured even if converting
            // the body fails afterwards.
            urls.add(chain.request().url().toString());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(reply, MediaType.get("application/json"))).build();
        }).build();
        // The base URL ends in a slash, which Retrofit requires. Each expected URL below is this
        // base plus the method's relative path and query.
        return new Retrofit.Builder().baseUrl("https://app.broker.test/").client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(type);
    }

    @Test
    public void newsPageAndDetailComeInTheEnvelope() {
        // The body holds one news item with id 1001. blockingFirst waits on the test thread for
        // the first emission.
        BaseNewsInfo2<List<NewsInfo2>> page = api(NewsApi.class, "{\"success\":1,\"value\":[{\"id\":1001,\"image\":\"\","
                + "\"publish_time\":1700000000,\"tags_json\":[\"EURUSD\"],\"title\":\"Euro firm\",\"type_id\":1}]}")
                .getNews("en", 15, 2).blockingFirst();
        // The call getNews("en", 15, 2) must produce lang=en, size=15 and page=2, in that order.
        assertEquals("https://app.broker.test/myinfo/news?lang=en&size=15&page=2", urls.get(0));
        assertTrue(page.isSuccessful());
        assertEquals(1001L, page.getValue().get(0).getId());
        assertEquals(1700000000L, page.getValue().get(0).getPublish_time());

        // An answer with success 0 and a null value still emits normally. The result carries
        // isSuccessful() false and a null value rather than an error.
        BaseNewsInfo2<NewsDetailsModel> missing = api(NewsApi.class, "{\"success\":0,\"value\":null}")
                .getNewsDetail(7).blockingFirst();
        // This is index 1 because both services built by api write into the same list.
        assertEquals("https://app.broker.test/myinfo/news/detail?id=7", urls.get(1));
        assertFalse(missing.isSuccessful());
        assertNull(missing.getValue());
    }

    @Test
    public void strategyPageIsDeliveredOnTheMainThread() {
        // These references carry the result and the delivering thread out of the anonymous
        // observer, which cannot assign the test's local variables.
        AtomicReference<BaseStrategyInfo<BaseStrategyPageInfo<StrategyModel2>>> result = new AtomicReference<>();
        AtomicReference<Thread> thread = new AtomicReference<>();
        // The chain StrategyPresenter.getList builds: request on io, result observed through SchedulerHelper.
        new SingleObserveOn<>(api(StrategyApi.class, "{\"success\":1,\"value\":{\"list\":[{\"content\":[\"a\",\"b\"],"
                + "\"direction\":\"up\",\"img\":\"\",\"period\":\"H4\",\"product_type\":\"FX\",\"publish_time\":1700000000,"
                + "\"symbol\":\"EURUSD\",\"title\":\"EURUSD above the pivot\"}],\"listcount\":1,\"msg\":\"ok\",\"pagecount\":1,"
                + "\"status\":1,\"timezone\":\"UTC\"}}")
                .fetchStrategies("en", "EURUSD,GBPUSD", 10, 1).subscribeOn(Schedulers.io()), SchedulerHelper.create())
                .subscribe(new SingleObserver<BaseStrategyInfo<BaseStrategyPageInfo<StrategyModel2>>>() {
                    @Override public void onSubscribe(Disposable d) { }
                    @Override public void onSuccess(BaseStrategyInfo<BaseStrategyPageInfo<StrategyModel2>> r) {
                        thread.set(Thread.currentThread());
                        result.set(r);
                    }
                    @Override public void onError(Throwable e) { throw new AssertionError(e); }
                });
        // Polls at most 2000 rounds, each idling the main looper and then sleeping 10 ms, which is
        // about 20 s. The request runs on an io thread, and the test expects the result to come
        // through the main looper, which only runs when idled.
        for (int i = 0; i < 2000 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException ignored) { }
        }
        // Compares against the main looper's thread, so it proves the observeOn hop through
        // SchedulerHelper.create() took place.
        assertEquals(Looper.getMainLooper().getThread(), thread.get());
        // The comma in the keyword list is percent-encoded as %2C.
        assertEquals("https://app.broker.test/myinfo/cl?lang=en&keyword=EURUSD%2CGBPUSD&pageSize=10&page=1", urls.get(0));
        assertTrue(result.get().isSuccessful());
        assertEquals("EURUSD", result.get().getValue().getList().get(0).getSymbol());
    }

    @Test
    public void calendarWithoutADateLeavesTheDateOut() {
        // A null date makes Retrofit leave that query parameter out entirely, so only lang and
        // categories appear in the URL.
        BaseEconomicsInfo<List<EconomicsInfo2>> info = api(EconomicsApi.class, "{\"success\":1,\"value\":[{\"Actual\":\"\","
                + "\"Consensus\":\"1.2\",\"CurrencyId\":\"USD\",\"Previous\":\"1.1\",\"Volatility\":3,\"event\":\"Non-farm payrolls\","
                + "\"stime\":\"2026-12-16 13:30:00\",\"title\":\"Non-farm payrolls\"}]}")
                .getEconomicsData("en", null, "holidays").blockingFirst();
        assertEquals("https://app.broker.test/myinfo/cjrl?lang=en&categories=holidays", urls.get(0));
        assertTrue(info.isSuccessful());
        // Volatility is a JSON number and CurrencyId a capitalised key. These two checks confirm
        // the model's field mapping for both.
        assertEquals(3, info.getValue().get(0).getVolatility());
        assertEquals("USD", info.getValue().get(0).getCurrencyId());
    }
}
