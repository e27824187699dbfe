package notifications;

import com.zalnotix.module.user.message.notifications.model.NotifyDetailModel;

import mvp.MvpView;

/**
 * Loading, detail and empty are the states this screen is switched between.
 */
public interface NotificationView extends MvpView {
    void hideLoading();

    void showDetail(NotifyDetailModel notifyDetailModel);

    void showEmpty();

    void showLoading();
}
