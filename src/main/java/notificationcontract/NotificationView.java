/*
 * The MVP view contract whose single callback receives the loaded notification preferences list
 * for display.
 */
package notificationcontract;

import com.zalnotix.module.user.setting.notifications.model.NotificationInfo;

import java.util.List;

import mvp.MvpView;

/** The notification preferences screen. */
public interface NotificationView extends MvpView {
    void showNotifications(List<NotificationInfo> notifications);
}
