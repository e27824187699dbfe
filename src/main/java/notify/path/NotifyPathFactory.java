package notify.path;

import android.text.TextUtils;

import com.zalnotix.module.core.model.NotifyPath;

/**
 * Builds where a push message leads when tapped (see NotificationClickReceiver): a message id opens
 * the message details (status 0), else a url opens that link (status 1). Without either there is no
 * path.
 */
public final class NotifyPathFactory {
    private NotifyPathFactory() {
    }

    public static NotifyPath create(String id, String url) {
        if (!TextUtils.isEmpty(id)) {
            return new NotifyPath(0, url, id);
        }
        if (!TextUtils.isEmpty(url)) {
            return new NotifyPath(1, url, null);
        }
        return null;
    }
}
