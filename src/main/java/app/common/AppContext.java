package app.common;

import android.content.Context;

import com.zalnotix.module.base.BaseApplication;

/**
 * The application context for code that has no context of its own (the data sources' error texts).
 */
public final class AppContext {
    private static final AppContext INSTANCE = new AppContext();

    private AppContext() {
    }

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return BaseApplication.instance;
    }
}
