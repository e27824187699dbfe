/*
 * Shows the notification settings in a list behind a LoadLayout. initData sets the layout to state
 * 1 and asks the presenter for options, and the presenter answers through showNotifications or
 * showMessage. A message shows a toast and sets state 5; an empty list sets state 3; a non-empty
 * list sets state 2 and hands the data to the adapter. Retry on the error view goes through a
 * RetryListener built on this activity.
 */
package com.zalnotix.module.user.setting.notifications.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnotix.module.base.mvp.MVP;
import com.zalnotix.module.base.ui.activity.MvpActivity;
import com.zalnotix.module.base.widgets.LoadLayout;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.setting.notifications.model.NotificationInfo;
import com.zalnotix.module.user.setting.notifications.presenter.NotificationManagerPresenter;

import java.util.List;

import notificationcontract.NotificationView;
import notificationcontract.NotificationPresenter;

import app.handlers.ToastHelper;

import callbacks.RetryListener;

@MVP(NotificationManagerPresenter.class)
public class NotificationManagerActivity extends MvpActivity<NotificationView, NotificationPresenter> implements NotificationView {

    public static final int DEFAULT_STATE = 0;

    public LoadLayout loadLayout;

    public SettingNotificationAdapter adapter;

    @Override
    public final int getLayout() {
        return R.layout.act_setting_notification;
    }

    @Override
    public final void showMessage(String message) {
        ToastHelper.showToast(message);
        // Every failure path in the presenter ends here, so all of them leave the layout in state
        // 5.
        loadLayout.setState(5);
    }

    @Override
    public final void initListener() {
        loadLayout.setErrorRetryListener(new RetryListener(this));
    }

    @Override
    public final void initData() {
        loadLayout.setState(1);
        getPresenter().getOptions();
    }

    @Override
    public final void initView() {
        // Creates loadLayout and the adapter. initListener, initData, showMessage and
        // showNotifications all dereference them.
        loadLayout = findViewById(R.id.loadLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        adapter = new SettingNotificationAdapter();
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void showNotifications(List<NotificationInfo> notifications) {
        // notifications must not be null, or isEmpty throws; on an empty list the adapter keeps
        // whatever data it had before.
        if (notifications.isEmpty()) {
            loadLayout.setState(3);
            return;
        }
        loadLayout.setState(2);
        // setNewData replaces the adapter's list, so a repeat load shows only the latest options.
        adapter.setNewData(notifications);
    }

    @Override
    public void onClick(View v) {

    }
}
