/*
 * Presenter contract for a notification screen: load a detail and mark it read, both by id.
 */
package notifications;

import mvp.MvpPresenter;

public abstract class NotificationPresenterBase extends MvpPresenter<NotificationView> {
    public abstract void loadDetail(String id);

    public abstract void sendHasRead(String id);
}
