/*
 * Shows one notification's title, local time and body, and is driven by
 * NotificationDetailsPresenter through the NotificationView callbacks. initData reads the id from
 * the intent and asks the presenter to load it. showLoading, showError and showDetail switch the
 * LoadLayout state. showDetail also asks the presenter to mark unread items as read, and
 * onMarkedAsRead broadcasts a NotificationReadEvent. The body appears either as linkified plain
 * text or, when html is present, wrapped in a full HTML page inside a NotificationWebViewFragment
 * placed in webViewFl.
 */
package com.zalnotix.module.user.message.notifications.view;

import android.os.Bundle;
import android.support.v4.media.sssWsssssWw_2;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ssssWssssssw;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.zalnotix.module.base.mvp.MVP;
import com.zalnotix.module.base.ui.activity.MvpActivity;
import com.zalnotix.module.base.widgets.LoadLayout;
import com.zalnotix.module.core.web.NotificationWebViewFragment;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.message.notifications.model.NotifyDetailModel;
import com.zalnotix.module.user.message.notifications.presenter.NotificationDetailsPresenter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import event.NotificationReadEvent;

import notifications.NotificationPresenterBase;
import notifications.NotificationView;

import app.handlers.DateUtils;

import bus.EventDispatcher;

import economics.EconomicsNotificationTask;

@MVP(NotificationDetailsPresenter.class)
public class NotificationDetailsActivity extends MvpActivity<NotificationView, NotificationPresenterBase> implements NotificationView {
    public static final int DEFAULT_CODE = 0;
    @BindView(5264)
    public LoadLayout loadLayout;
    /**
     * Set from the EXTRA_ID intent extra in initData; it stays null if the intent lacks that
     * extra, and null is then passed to loadDetail.
     */
    public String notificationId;
    @BindView(5702)
    public TextView mTvContent;
    @BindView(5696)
    public TextView mTvTime;
    @BindView(5713)
    public TextView mTvTitle;
    @BindView(5741)
    public FrameLayout webViewFl;

    @Override
    public final void onMarkedAsRead() {
        // The post happens while holding the NotificationReadEvent class lock. It always sends the
        // same shared INSTANCE object, so listeners get no per-notification data.
        synchronized (NotificationReadEvent.class) {
            NotificationReadEvent event = NotificationReadEvent.INSTANCE;
            EventDispatcher.getDefault().post(event);
        }
    }

    public final void showContent() {
        // Uses the same state code as showDetail, so the content area can be revealed without new
        // data.
        this.loadLayout.setState(2);
    }

    // MvpActivity.onCreate runs these three, in this order, after setContentView and binding.
    @Override
    public final void initView() {
        initViews();
    }

    @Override
    public final void initData() {
        this.notificationId = getIntent().getStringExtra("EXTRA_ID");
        // Loading starts as soon as the id is read; the result reaches showDetail or showError.
        getPresenter().loadDetail(this.notificationId);
    }

    @Override
    public final int getLayout() {
        return R.layout.act_notification_details;
    }

    public final void initListener() {
        // Installs the load layout's error-retry listener, an EconomicsNotificationTask built with
        // this activity and the constant 1.
        this.loadLayout.setErrorRetryListener(new EconomicsNotificationTask(this, 1));
    }

    @Override
    public final void showLoading() {
        this.loadLayout.setState(1);
    }

    @Override
    public final void showError() {
        this.loadLayout.setState(5);
    }

    @Override
    public final void attachPresenter() {
        super.attachPresenter();
    }

    @Override
    public final void showDetail(NotifyDetailModel notifyDetailModel) {
        String str;
        // This is the same loaded state that showContent sets.
        this.loadLayout.setState(2);
        this.mTvTitle.setText(notifyDetailModel.title);
        TextView textView = this.mTvTime;
        String str2 = notifyDetailModel.datetimeUTC;
        DateUtils.DatePattern datePattern = DateUtils.DatePattern.DOT;
        String str3 = " ";
        DateUtils.TimeFormat timeFormat = DateUtils.TimeFormat.SHORT;
        // The server time is read as a zone-less timestamp taken to be UTC. It is then reformatted
        // in the device's default zone using the DOT date pattern, a space and the SHORT time
        // pattern. For example, 12:00 UTC is shown as 13:00 on a device in a UTC+1 zone.
        DateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = simpleDateFormat2.parse(str2);
            DateFormat simpleDateFormat = new SimpleDateFormat(datePattern.text + str3 + timeFormat.text);
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
            str = simpleDateFormat.format(Long.valueOf(date.getTime()));
        } catch (ParseException unused) {
            str = "- -";
        }
        textView.setText(str);
        // Only unread notifications trigger the mark-read request, so reopening one that is
        // already read sends nothing.
        if (!notifyDetailModel.read) {
            getPresenter().sendHasRead(notifyDetailModel.id);
        }
        if (TextUtils.isEmpty(notifyDetailModel.html)) {
            // With no html, the plain content is shown with auto-link mask 1, which is
            // Linkify.WEB_URLS. The LinkMovementMethod makes those links respond to taps.
            this.mTvContent.setAutoLinkMask(1);
            this.mTvContent.setText(notifyDetailModel.content);
            this.mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
            return;
        }
        // 8 is View.GONE and 0 is View.VISIBLE: the text view is hidden and the web container is
        // shown in its place.
        this.mTvContent.setVisibility(8);
        this.webViewFl.setVisibility(0);
        String str5 = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\" /><meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\" /><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" /><title>Document</title></head><body style=\"background: transparent;margin:0;padding:0\"><div style=\"font-size: 16px;color:";
        String str6 = "</div></body></html>";
        // The colour argument is the textBody colour as #RRGGBB; masking with 16777215 drops the
        // alpha byte, so 0xFF333333 becomes #333333. The helper calls receive the page prefix,
        // that colour and the pre-line style suffix, then the result, the notification html and
        // the closing tags.
        String htmlContent = sssWsssssWw_2.sssWsssssWw(ssssWssssssw.ssssWssssssw(str5, String.format("#%06X", new Object[]{Integer.valueOf(ContextCompat.getColor(this, R.color.textBody) & 16777215)}), ";white-space: pre-line;\">"), notifyDetailModel.html, str6);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int i = R.id.webViewFl;
        String str7 = notifyDetailModel.type;
        int i2 = NotificationWebViewFragment.REQUEST_NONE;
        Bundle bundle = new Bundle();
        // The fragment receives the notification type and the assembled page through these two
        // argument keys.
        bundle.putString("notify_type", str7);
        bundle.putString("notify_data", htmlContent);
        NotificationWebViewFragment notificationWebViewFragment = new NotificationWebViewFragment();
        notificationWebViewFragment.setArguments(bundle);
        // replace means a repeated showDetail swaps out the earlier fragment instead of stacking a
        // second one. commitAllowingStateLoss lets the change go through even if the response
        // arrives after the activity has saved its state, at the risk that the change is not
        // restored.
        transaction.replace(i, notificationWebViewFragment).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {}

    public final void initViews() {}
}
