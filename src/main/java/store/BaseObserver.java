package store;

import com.zalnotix.module.core.popup.model.PopupConfigInfo;

import java.util.ArrayList;
import java.util.List;

/** The CMS popups last fetched by PopupLoader, kept for the screens that show them. */
public final class BaseObserver {
    private static final BaseObserver INSTANCE = new BaseObserver();

    public volatile List<PopupConfigInfo> popups = new ArrayList<>();

    private BaseObserver() {
    }

    public static BaseObserver getInstance() {
        return INSTANCE;
    }
}
