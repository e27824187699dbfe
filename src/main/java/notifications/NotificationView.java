package notifications;

import com.zalnotix.module.user.message.notifications.model.NotifyDetailModel;

import mvp.MvpView;

/**
 * Loading, detail and error are the states this screen is switched between.
 */
public interface NotificationView extends MvpView {
    void onMarkedAsRead();

    void showDetail(NotifyDetailModel notifyDetailModel);

    void showError();

    void showLoading();
}
