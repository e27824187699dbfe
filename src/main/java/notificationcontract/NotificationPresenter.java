package notificationcontract;

import mvp.MvpPresenter;

/** Loads the notification preferences for {@link NotificationView}. */
public abstract class NotificationPresenter extends MvpPresenter<NotificationView> {
    public abstract void getOptions();
}
