package androidx.room;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import bus.EventHub;
import captcha.RecaptchaResult;
import common.CountryPicker;
import dialogqueue.DialogQueue;
import dialogs.DismissListeners;
import klineevents.KLineEntityEvent;
import listeners.RefreshTrigger;
import playlog.PlayLogger;
import popup.PromptDialog;
import prompts.DismissAware;
import rating.ReviewFlowLauncher;
import io.reactivex.functions.Consumer;
import refresh.RefreshHost;
import selection.SelectionListener;
import taskapi.SuccessListener;
import tasks.PendingTask;
import tasks.SuccessListenerEntry;
import tasks.TaskRunner;
import tasks.TaskRunners;
import tasks.TaskSource;
import text.StringHelper;

import com.github.jalvitra.klinechart.KLineEntity;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.sssWsssssWw_2;
import com.zalnotix.module.base.widgets.TitleBar;
import com.zalnotix.module.core.config.model.RealCountryInfo;
import com.zalnotix.module.core.widgets.CountrySelector;
import com.zalnotix.module.information.news.view.NewsFragment;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.dialog.OpenPositionSuccessDialog;
import com.zalnotix.module.trade.position.view.OpenPositionActivity;
import com.zalnotix.module.trade.widgets.ZalnotixProfitLossView;
import com.zalnotix.module.trade.widgets.NewSwitchLayout;
import com.zalnotix.module.user.info.verify.view.PhoneBindActivity;
import com.zalnotix.module.user.login.view.RegisterFragment;

import java.math.BigDecimal;

/**
 * Each callback method casts the one held object to the type it needs, so only the methods
 * matching what the constructor got can run; calling any other throws ClassCastException.
 */
public final class ssWssWsWWw_2 implements Function, TitleBar.OnActionListener, ZalnotixProfitLossView.OnValueChangeListener,
        RefreshTrigger, OpenPositionSuccessDialog.OnActionListener, SelectionListener,
        CountryPicker.OnCountrySelectedListener, SuccessListener, Consumer, DismissAware {
    public final Object sssWsssssw;

    public ssWssWsWWw_2(Object obj) {
        this.sssWsssssw = obj;
    }

    @Override
    public void accept(Object obj) {
        // A null entity posts nothing; otherwise the event is posted with a null tag.
        KLineEntity entity = (KLineEntity) obj;
        if (entity != null) {
            KLineEntityEvent event = new KLineEntityEvent();
            event.tag = null;
            event.entity = entity;
            EventHub.getInstance().post(event);
        }
    }

    /**
     * Only a non-empty token reaches the activity; a null token would throw NullPointerException
     * at length().
     */
    @Override
    public void onSuccess(Object obj) {
        PhoneBindActivity activity = (PhoneBindActivity) this.sssWsssssw;
        RecaptchaResult response = (RecaptchaResult) obj;
        response.getTokenResult();
        String token = response.getTokenResult();
        if (token.length() != 0) {
            activity.onRecaptchaToken(response.getTokenResult());
        }
    }

    /**
     * Input is ignored while the stop-loss switch is off. The validity flag is stored before
     * parsing, so it is kept even if BigDecimal throws NumberFormatException on non-numeric text
     * such as "".
     */
    @Override
    public void onValueChange(String value, boolean valid) {
        OpenPositionActivity activity = (OpenPositionActivity) this.sssWsssssw;
        if (((NewSwitchLayout) activity.findCachedViewById(R.id.switchStopLoss)).isChecked()) {
            activity.stopLossValid = valid;
            // Negative input is treated as zero.
            if (StringHelper.startsWith(value, "-", false)) {
                value = "0";
            }
            activity.getOrderRequest().setStopProfit(new BigDecimal(value));
            activity.stopLossInput = value;
        }
    }

    @Override
    public void onCountrySelected(RealCountryInfo info) {
        RegisterFragment fragment = (RegisterFragment) this.sssWsssssw;
        String dialingCode = info.dialingCode;
        // Both codes are saved on the fragment first, because the selector is then filled from
        // those fields.
        fragment.dialingCode = dialingCode;
        String countryCode = info.countryCode;
        fragment.countryCode = countryCode;
        ((CountrySelector) fragment.findCachedViewById(com.zalnotix.module.user.R.id.csSelectRegisterCountry))
                .setCountry(fragment.countryCode, fragment.dialingCode);
    }

    @Override
    public void onRefresh(RefreshHost refreshHost) {
        NewsFragment fragment = (NewsFragment) this.sssWsssssw;
        // The request uses whatever date range the fragment holds at the moment of refresh.
        fragment.getViewModel().loadEconomicNews(fragment.economicStartDate, fragment.economicEndDate);
    }

    @Override
    public void bindDismissCallback(DialogQueue.Callback callback) {
        Dialog dialog = (PromptDialog) this.sssWsssssw;
        // Dialog keeps a single dismiss listener, so this replaces any one set earlier.
        dialog.setOnDismissListener(new DismissListeners(callback, 1));
    }

    @Override
    public void onAction() {
        // Starts an in-app review request and, once its task succeeds, launches the review flow
        // from this activity.
        Activity activity = (Activity) this.sssWsssssw;
        Context applicationContext = activity.getApplicationContext();
        // The application context is preferred; the activity is used only when it returns null.
        Context context = applicationContext == null ? activity : applicationContext;
        sssWsssssWw_2 reviewManager = new sssWsssssWw_2(new com.google.android.play.core.review.sssWssssWsw_2(context));
        com.google.android.play.core.review.sssWssssWsw_2 reviewService = reviewManager.ssssWssssssw;
        PlayLogger logger = com.google.android.play.core.review.sssWssssWsw_2.sssWsssssws;
        logger.info("requestInAppReview (%s)", reviewService.sssWsssssWw);
        PendingTask task;
        // Without a usable Play Store the review request fails at once.
        if (reviewService.ssssWssssssw == null) {
            logger.error("Play Store app is either not installed or not the official version");
            ReviewException e = new ReviewException(-1);
            task = new PendingTask<>();
            // Completion is checked and set under the task lock; completing a task twice throws
            // IllegalStateException.
            synchronized (task.lock) {
                if (task.complete) {
                    throw new IllegalStateException("Task is already complete");
                }
                task.complete = true;
                task.exception = e;
            }
            // No listener is queued yet at this point; the launcher is added below and reached by
            // flushIfComplete.
            task.listenerQueue.flush(task);
        } else {
            TaskSource taskSource = new TaskSource<>();
            reviewService.ssssWssssssw.bindAndExecute(new com.google.android.play.core.review.sssWsssssws_2(reviewService,
                    taskSource, taskSource), taskSource);
            task = taskSource.task;
        }
        // Both branches end with a task, so the launcher is attached the same way whether the
        // request started or failed at once.
        ReviewFlowLauncher launcher = new ReviewFlowLauncher(reviewManager, activity);
        TaskRunner mainThread = TaskRunners.MAIN_THREAD;
        // The launcher is queued as a success entry and runs on the main thread.
        task.listenerQueue.add(new SuccessListenerEntry<>(mainThread, launcher));
        // Delivers a result that arrived before the listener was queued, as on the failure branch.
        task.flushIfComplete();
    }

    @Override
    public Object apply(Object obj) {
        // The held object must be a RoomDatabase and the argument a SupportSQLiteDatabase.
        return RoomDatabase.sssWsssssWw((RoomDatabase) this.sssWsssssw, (SupportSQLiteDatabase) obj);
    }
}
