package callbacks;

import com.zalnotix.module.user.setting.notifications.view.NotificationManagerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The error page's retry on the notification preferences screen: loads the options again. */
public final class RetryListener implements Function0<Unit> {
    private final NotificationManagerActivity activity;

    public RetryListener(NotificationManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.loadLayout.setState(1);
        activity.getPresenter().getOptions();
        return Unit.INSTANCE;
    }
}
