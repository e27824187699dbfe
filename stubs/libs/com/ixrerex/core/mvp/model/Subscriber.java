// Stand-in for the ID verification SDK's Subscriber (com.ixrerex, not served by any registry).
package com.ixrerex.core.mvp.model;

/** Receives the outcome of one SDK server call. */
public interface Subscriber<T> {
    void onResult(T result);

    void onError(Throwable error);
}
