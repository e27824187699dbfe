/*
 * Reads the server's reply envelope through the same Retrofit stack the app uses, with the network
 * replaced by an OkHttp interceptor. That interceptor answers every request with a fixed JSON
 * body. One case checks that a successful envelope exposes its nested version record. The other
 * checks that a failed one keeps its error code and message and leaves the value null.
 */
package com.zalnotix.module.base.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalnotix.module.core.upgrade.model.UpgradeVersionInfo;

import api4.UpgradeVersionApi;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.Test;

/** The server's envelope read through the app's Retrofit set-up (Gson converter, RxJava2 adapter, its API interfaces). */
public class BaseInfoTest {

    /**
     * Builds a version API whose calls never leave the process. The interceptor returns a 200
     * response built from reply instead of calling chain.proceed, so the flag passed to
     * checkVersion does not change the answer.
     */
    private static UpgradeVersionApi api(String reply) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> new Response.Builder()
                        .request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(reply, MediaType.get("application/json")))
                        .build())
                .build();
        // The base URL only has to be well formed and end in a slash, as Retrofit requires; no
        // connection is made to it.
        return new Retrofit.Builder().baseUrl("https://app.broker.test/").client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(UpgradeVersionApi.class);
    }

    @Test
    public void successfulReplyCarriesItsValue() {
        BaseInfo<UpgradeVersionInfo> info = api("{\"successful\":true,\"errCode\":0,\"message\":\"\","
                + "\"value\":{\"appId\":\"a\",\"appType\":\"ANDROID\",\"downloadUrl\":\"u\",\"id\":3,\"isForceUpdate\":true,"
                + "\"openAccountVersion\":\"1\",\"sourceId\":\"s\",\"version\":\"2.4.3\"}}")
                .checkVersion(false).blockingFirst();

        assertTrue(info.isSuccessful());
        assertEquals("2.4.3", info.getValue().getVersion());
        assertTrue(info.getValue().isForceUpdate());
        assertFalse(info.isCache());
    }

    @Test
    public void errorReplyKeepsCodeAndMessage() {
        BaseInfo<UpgradeVersionInfo> info = api("{\"successful\":false,\"errCode\":20005,\"message\":\"maintenance\"}")
                .checkVersion(true).blockingFirst();

        assertFalse(info.isSuccessful());
        assertEquals(20005, info.getErrCode());
        assertEquals("maintenance", info.getMessage());
        // The error body has no value field, so Gson leaves it null.
        assertNull(info.getValue());
    }
}
