/*
 * Runs one of two refresh actions when invoked as a Kotlin callback, choosing by kind. It treats
 * target either as the economics fragment or as the notification details screen.
 */
package economics;

import com.zalnotix.module.information.economics.view.EconomicsFragment;
import com.zalnotix.module.user.message.notifications.view.NotificationDetailsActivity;

import kotlin.jvm.functions.Function0;

public final class EconomicsNotificationTask implements Function0 {
    public final int kind;
    public final Object target;

    public EconomicsNotificationTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 refreshes the economics list, and any other value, such as 1, takes the details
        // path. target must match kind, or the cast fails with ClassCastException.
        switch (kind) {
            case 0:
                doRefresh0();
                return null;
            default:
                doRefresh1();
                return null;
        }
    }

    private void doRefresh0() {
        EconomicsFragment eco = (EconomicsFragment) target;
        // Resets to page 0 and sets the load layout's state before asking the presenter for that
        // page with the selected date and option.
        eco.page = 0;
        eco.loadLayout.setState(1);
        eco.getPresenter().getList(eco.page, eco.selectedDate, eco.selectedOption);
    }

    private void doRefresh1() {
        NotificationDetailsActivity noti = (NotificationDetailsActivity) target;
        int defaultCode = NotificationDetailsActivity.DEFAULT_CODE;
        noti.initData();
    }
}
