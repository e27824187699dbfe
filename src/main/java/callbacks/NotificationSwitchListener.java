/*
 * Switch listener for one row of the notification preferences. On a change it sets the row's flag
 * at once, then sends the new state through UserService on the io scheduler and handles the reply
 * on the main thread. An unsuccessful reply or an error sets the flag back and redraws the row
 * through the adapter.
 */
package callbacks;

import android.widget.CompoundButton;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.user.setting.notifications.model.NotificationInfo;
import com.zalnotix.module.user.setting.notifications.view.SettingNotificationAdapter;

import api.UserService;
import app.data.RetrofitClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A subscription's switch: sends the new state to the server and keeps it on the row; a refused or
 * failed request puts the switch back.
 */
public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingNotificationAdapter adapter;
    private final NotificationInfo item;

    public NotificationSwitchListener(SettingNotificationAdapter adapter, NotificationInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The flag changes before the request, so the row matches the switch while the request
        // runs.
        item.setSubscribedFlag(isChecked);
        RetrofitClient.instance.getService(UserService.class)
                .updateNotificationOption(item.getId(), isChecked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    if (!info.isSuccessful()) revert(isChecked);
                }, e -> revert(isChecked));
    }

    /**
     * Finds the row with indexOf instead of a stored position, so the right row is redrawn even if
     * the list changed meanwhile. A row no longer in the list (index -1) only gets its flag reset.
     */
    private void revert(boolean isChecked) {
        item.setSubscribedFlag(!isChecked);
        int position = adapter.getData().indexOf(item);
        if (position >= 0) adapter.notifyItemChanged(position);
    }
}
