/*
 * Holds one object given to the constructor and implements ten callback interfaces on it. Every
 * callback except accept casts that object to the type it needs, so an instance only works for the
 * callbacks that match what it was built with. The callbacks forward events onward: a chart entity
 * goes to the event bus, a verification token triggers an SMS request, stop-loss text updates an
 * order screen, a country choice fills a register form, a pull-to-refresh reloads news, a dialog's
 * dismissal feeds an emitter, a button opens a review flow, and a database function starts a
 * transaction.
 */
package androidx.room;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.dialog2.ReviewTaskListener;
import app.handlers.DialogUtils;
import app.splash.DialogDismissListener;
import app.trade.cancelorder.MinutePopupWindow.SelectionListener;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import klineevents.KLineEntityEvent;
import kotlin.text.StringsKt;
import org.greenrobot.eventbus.EventBus;
import pinyin.sort.CountryInfoCallback;

import com.github.jalvitra.klinechart.KLineEntity;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalnotix.module.base.widgets.TitleBar;
import com.zalnotix.module.core.config.model.RealCountryInfo;
import com.zalnotix.module.core.widgets.CountrySelector;
import com.zalnotix.module.information.news.view.NewsFragment;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.position.view.OpenPositionActivity;
import com.zalnotix.module.trade.widgets.ZalnotixProfitLossView;
import com.zalnotix.module.trade.widgets.NewSwitchLayout;
import com.zalnotix.module.user.info.verify.view.PhoneBindActivity;
import com.zalnotix.module.user.login.view.RegisterFragment;

import java.math.BigDecimal;

public final class ssWssWsWWw_2 implements Function, TitleBar.OnRightClickListener, ZalnotixProfitLossView.PriceNumberListener,
        OnRefreshListener, DialogUtils.ButtonCallback, SelectionListener,
        CountryInfoCallback, OnSuccessListener, Consumer, ObservableOnSubscribe {
    /**
     * The one target that all the casting callbacks share; its runtime type decides which of them
     * can run without a ClassCastException.
     */
    public final Object sssWsssssw;

    public ssWssWsWWw_2(Object obj) {
        this.sssWsssssw = obj;
    }

    /**
     * Wraps a non-null chart entity in an event with no tag and posts it on the default EventBus;
     * a null value posts nothing.
     */
    @Override
    public void accept(Object obj) {
        KLineEntity entity = (KLineEntity) obj;
        if (entity != null) {
            KLineEntityEvent event = new KLineEntityEvent();
            event.tag = null;
            event.entity = entity;
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Needs the held object to be a PhoneBindActivity; an empty token sends no SMS code, and any
     * other token is passed to sendSmsCode.
     */
    @Override
    public void onSuccess(Object obj) {
        PhoneBindActivity activity = (PhoneBindActivity) this.sssWsssssw;
        SafetyNetApi.RecaptchaTokenResponse response = (SafetyNetApi.RecaptchaTokenResponse) obj;
        response.getTokenResult();
        String token = response.getTokenResult();
        if (token.length() != 0) {
            activity.sendSmsCode(response.getTokenResult());
        }
    }

    /**
     * Input is ignored while the stop-loss switch is off. The validity flag is stored before
     * parsing, so it is kept even when non-numeric text such as "" is skipped without a price.
     */
    @Override
    public void onNumberChanged(String value, boolean valid) {
        OpenPositionActivity activity = (OpenPositionActivity) this.sssWsssssw;
        if (((NewSwitchLayout) activity.findCachedView(R.id.switchStopLoss)).isChecked()) {
            activity.stopLossHidden = valid;
            // Negative input is treated as zero.
            if (StringsKt.startsWith(value, "-", false)) {
                value = "0";
            }
            BigDecimal price;
            try {
                price = new BigDecimal(value);
            } catch (NumberFormatException e) {
                return;
            }
            // Only reached for text that parses. For example, "-5" becomes "0" and sets a zero
            // stop loss, while "1.2" sets 1.2 and also stores "1.2" in instrumentName.
            activity.getPresenter().setStopLoss(price);
            activity.instrumentName = value;
        }
    }

    /**
     * Copies the dialing code and the country code into the fragment's fields first, then shows
     * the same pair in the country selector, so the fields and the widget stay matched.
     */
    @Override
    public void onCountryInfo(RealCountryInfo info) {
        RegisterFragment fragment = (RegisterFragment) this.sssWsssssw;
        String dialingCode = info.dialingCode;
        fragment.callingCode = dialingCode;
        String countryCode = info.countryCode;
        fragment.nationalCode = countryCode;
        ((CountrySelector) fragment.findCachedViewById(com.zalnotix.module.user.R.id.csSelectRegisterCountry))
                .setCountry(fragment.nationalCode, fragment.callingCode);
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshHost) {
        NewsFragment fragment = (NewsFragment) this.sssWsssssw;
        // Reloads the news from the first page, as the fragment's own refresh listener does.
        fragment.reloadNews();
    }

    @Override
    public void subscribe(ObservableEmitter callback) {
        Dialog dialog = (Dialog) this.sssWsssssw;
        // Dialog keeps a single dismiss listener, so this replaces any one set earlier. The
        // emitter gets one TRUE and completes when the dialog is dismissed.
        dialog.setOnDismissListener(new DialogDismissListener(callback, 1));
    }

    /**
     * Builds the review manager from the application context, falling back to the activity when
     * that is null; the activity itself still goes to the completion listener.
     */
    @Override
    public void onButtonClick() {
        Activity activity = (Activity) this.sssWsssssw;
        Context applicationContext = activity.getApplicationContext();
        Context context = applicationContext == null ? activity : applicationContext;
        ReviewManager reviewManager = ReviewManagerFactory.create(context);
        // Without a usable Play Store the request fails and no review flow starts.
        Task<ReviewInfo> task = reviewManager.requestReviewFlow();
        task.addOnCompleteListener(new ReviewTaskListener(reviewManager, activity));
    }

    /**
     * The argument is never read and the result is always null; the only effect is on the held
     * database.
     */
    @Override
    public Object apply(Object obj) {
        // The held object must be a RoomDatabase and the argument a SupportSQLiteDatabase: the
        // database's transaction begins.
        ((RoomDatabase) this.sssWsssssw).beginTransaction();
        return null;
    }
}
