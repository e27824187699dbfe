// Stand-in for the ID verification SDK's MVP Presenter base (com.ixrerex, not served by any registry).
package com.ixrerex.core.mvp.presenter;

import android.os.Bundle;

/**
 * Base of the SDK's presenters: holds the view while it is attached and follows its screen's lifecycle.
 * A presenter brought back from saved state reports {@link #isRestored()}.
 */
public abstract class Presenter<V> {
    private static final String KEY_SAVED = "presenter_saved";

    private V view;
    private boolean restored;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public V getView() {
        return view;
    }

    public boolean isRestored() {
        return restored;
    }

    public abstract void onCreate();

    public abstract void onStart();

    public abstract void onStop();

    /** The screen is gone: the view is let go. */
    public void onDestroy() {
        detachView();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(KEY_SAVED, true);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        restored = savedInstanceState.getBoolean(KEY_SAVED, false);
    }
}
