// Stand-in for the ID verification SDK's SimpleApiCall (com.ixrerex, not served by any registry).
package com.ixrerex.core.network;

import android.content.Context;

import com.ixrerex.core.mvp.model.Subscriber;

import java.nio.charset.StandardCharsets;

/** An {@link ApiCall} whose answer is UTF-8 text read by {@link #parseResponse}. */
public abstract class SimpleApiCall<T> extends ApiCall<T> {

    public SimpleApiCall(Context context, DynamicProvider provider, Subscriber<T> subscriber) {
        super(context, provider, subscriber);
    }

    protected abstract T parseResponse(String response);

    @Override
    protected final T parseBody(byte[] body) {
        return parseResponse(new String(body, StandardCharsets.UTF_8));
    }
}
