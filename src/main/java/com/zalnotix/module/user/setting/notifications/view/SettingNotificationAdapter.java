/*
 * Renders notification settings grouped by subscription type, and for each row checks its
 * neighbours to decide whether to show the group title and the inner separator. Grouping compares
 * only the previous and the next item, so rows of the same type must arrive next to each other.
 * Each switch shows the item's subscribed flag, and its changes go to a NotificationSwitchListener
 * built with this adapter and that item.
 */
package com.zalnotix.module.user.setting.notifications.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.setting.notifications.model.NotificationInfo;

import callbacks.NotificationSwitchListener;

public class SettingNotificationAdapter extends BaseQuickAdapter<NotificationInfo, BaseViewHolder> {

    public SettingNotificationAdapter() {
        super(R.layout.item_setting_notification);
    }

    @Override
    public final void convert(BaseViewHolder helper, NotificationInfo item) {
        int layoutPosition = helper.getLayoutPosition();
        // The section title is shown only for the first item of each subscription type
        if (layoutPosition == 0) {
            helper.setVisible(R.id.tvTabName, true);
        } else {
            int i = helper.getLayoutPosition() - 1;
            NotificationInfo previousItem = getItem(i);
            // Example with types ALERTS, ALERTS, OPEN_POSITION: row 1 hides its title because row
            // 0 is also ALERTS, and row 2 shows its title because the type changes.
            if (previousItem != null && previousItem.getSubscriptionType() == item.getSubscriptionType()) {
                helper.getView(R.id.tvTabName).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tvTabName).setVisibility(View.VISIBLE);
            }
        }
        int i1 = helper.getLayoutPosition() + 1;
        // The last row has no next row, so its separator is hidden; any other row shows it only
        // when the next row has the same type, which draws lines between rows inside a group but
        // not after the group's final row.
        if (i1 == getItemCount()) {
            helper.setVisible(R.id.viewHint,false);
        } else {
            NotificationInfo item1 = getItem(i1);
            if(item1!=null && item1.getSubscriptionType().equals(item.getSubscriptionType())){
                helper.setVisible(R.id.viewHint,true);
            }else {
                helper.setVisible(R.id.viewHint,false);
            }
        }
        // last_divider is visible only on the row whose position equals the data size minus one.
        helper.setVisible(R.id.last_divider, helper.getLayoutPosition() == getData().size() - 1);
        String string = null;
        // For any subscription type not listed below, string stays null and the title text is set
        // to null.
        switch (item.getSubscriptionType()) {
            case ALERTS:
                string = mContext.getString(R.string.settings_ALERTS);
                break;
            case MARGIN_CALL_WARNING:
                string = mContext.getString(R.string.settings_MARGIN_CALL_WARNING);
                break;
            case OPEN_POSITION:
                string = mContext.getString(R.string.settings_OPEN_POSITION);
                break;
            case CLOSE_POSITION:
                string = mContext.getString(R.string.settings_CLOSE_POSITION);
                break;
            case ANNOUNCEMENTS:
                string = mContext.getString(R.string.settings_ANNOUNCEMENTS);
                break;
        }
        helper.setText(R.id.tvTabName, string);
        // The label is the enum constant's name() as written, not a localized string.
        helper.setText(R.id.tvNotificationName, item.getNotifiedType().name());
        // Detach the listener before setting the state so recycled views don't fire it
        helper.setOnCheckedChangeListener(R.id.switchNotification, null);
        helper.setChecked(R.id.switchNotification, item.getSubscribedFlag());
        // A new listener is made on every bind and carries the current item, so a toggle on a
        // recycled view reports the row it now shows.
        helper.setOnCheckedChangeListener(R.id.switchNotification, new NotificationSwitchListener(this, item));
    }
}
