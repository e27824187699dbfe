/*
 * Turns JSON messages into in-app navigation: openPage reads a "page" key and, per value, starts a
 * system settings screen, opens an OpenAccountDialog of a numbered kind, navigates an ARouter
 * path, or emits a StatusEvent for the main screen. Most branches first ask the static
 * userProvider whether a password is set, whether the account is demo and whether the session is
 * valid, and send users with no password to the login route. The trade, position, information and
 * fund targets depend on ActivityStack. When the main activity exists they clear everything above
 * it and emit the event at once. Otherwise they start ProfitLossFilter and post a task 1200 ms
 * later. openWebUrl and openTradeBySymbol handle a separate message shape whose "msg" value is
 * itself JSON text.
 */
package com.zalnotix.module.core.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.google.android.gms.internal.firebase_perf.sWsswsWs_2;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.R;
import com.zalnotix.module.core.model.ConfigInfo;
import com.zalnotix.module.core.provider.IPeldaVik;
import com.zalnotix.module.core.provider.IUserProvider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.event.StatusEvent;

import app.ui.dialogs.LoadingDialog;

import app.handlers.ToastHelper;
import app.handlers.ActivityStack;

import app.web.bridge.ResetTask;
import app.web.bridge.PendingBridgeCall;

import observers.ActivityObserver;
import app.dialog2.ProfitLossFilter;

import app.flow.OpenAccountDialog;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import schedulers.SchedulerProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import type.LoginType;

/**
 * Stateless apart from the two static providers, so every method is static and depends on those
 * fields having been assigned beforehand.
 */
public final class PageRouter {
    /**
     * Read by most routing branches without a null check, so it must be assigned before openPage
     * or the helpers run.
     */
    public static IUserProvider userProvider;
    /**
     * Supplies instrument tab codes to openTradePage and performs the symbol lookup in
     * openTradeBySymbol; it must be set before either runs.
     */
    public static IPeldaVik peldaVik;

    /**
     * Expects a JSON object with a "page" string, for example {"page":"deposit_page"}, which ends
     * up at openFundAction with action 2. A missing "page" throws JSONException, which the catch
     * at the end logs, and an unmatched value falls through the switch with no effect.
     */
    @SuppressLint("CheckResult")
    public static void openPage(Activity activity, String parameter) {
        // Null or empty input returns before any parsing.
        if (TextUtils.isEmpty(parameter)) {
            return;
        }

        final String KEY_PAGE = "page";
        final String KEY_DEPOSIT_ENTER = "isDepositEnter";

        final String KEY_SETTINGS_PAGE = "setting_page";
        final String KEY_VERIFY_LIST_PAGE = "verify_list";
        final String KEY_NOTIFICATION_LIST = "notify_list";
        final String KEY_OPEN_LIVE_PAGE = "open_live";
        final String KEY_TRADE_PAGE = "trade_page";
        final String KEY_POSITION_PAGE = "position_page";
        final String KEY_FUND_PAGE = "fund_page";
        final String KEY_INFORMATION_PAGE = "information_page";
        final String KEY_BONUS_PAGE = "bonus_account";
        final String KEY_INVITE_FRIEND_PAGE = "invite_friend";
        final String KEY_SIGN_UP = "sign_up";
        final String KEY_SIGN_IN = "sign_in";
        final String KEY_SWITCH_ACCOUNT = "switch_account";
        final String KEY_PHONE_VERIFY = "phone_verify";
        final String KEY_EMAIL_VERIFY = "email_verify";
        final String KEY_CONTACT_US = "contact_us";
        final String KEY_NATIVE_SETTING_PAGE = "native_setting_page";
        final String KEY_CARD_MANAGER = "card_manager";
        final String KEY_ADDRESS_VERIFY = "address_verify";
        final String KEY_DEPOSIT_PAGE = "deposit_page";
        final String KEY_ID_VERIFY = "id_verify";
        final String KEY_WITHDRAW_PAGE = "withdraw_page";

        try {
            JSONObject dataJson = new JSONObject(parameter);
            String page = dataJson.getString(KEY_PAGE);

            // Each case ends in break or return, so exactly one target is tried per call.
            switch (page) {
                case KEY_SETTINGS_PAGE:
                    // Falls back to the app details screen, reusing the same intent
                    Intent settingsIntent = new Intent();
                    try {
                        settingsIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        settingsIntent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                        settingsIntent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
                        settingsIntent.putExtra("app_package", activity.getPackageName());
                        settingsIntent.putExtra("app_uid", activity.getApplicationInfo().uid);
                        activity.startActivity(settingsIntent);
                    } catch (Exception e) {
                        settingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        settingsIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        settingsIntent.putExtra("package", activity.getPackageName());
                        activity.startActivity(settingsIntent);
                    }
                    break;
                case KEY_DEPOSIT_PAGE:
                    openFundAction(activity, 2);
                    break;
                case KEY_FUND_PAGE:
                    // The same three-way choice repeats for information, position and trade pages.
                    // When a splash is showing nothing happens. With no main activity the filter
                    // observable starts and a target task is delayed. Otherwise the stack is
                    // trimmed to the main activity and the event fires immediately.
                    if (ActivityStack.getInstance().findMainActivity() == null) {
                        if (ActivityStack.getInstance().isSplashShowing()) {
                            return;
                        }
                        // The observable is created on the IO scheduler and its results are
                        // delivered to ActivityObserver on the main thread; the returned
                        // disposable is dropped, hence the CheckResult suppression.
                        Observable.create(new ProfitLossFilter(activity, userProvider.isPasswordSet())).subscribeOn(SchedulerProvider.IO)
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ActivityObserver(activity));
                        // The no-argument Handler binds to the calling thread's Looper, so
                        // openPage has to be called on a thread that has one, normally the main
                        // thread.
                        new Handler().postDelayed(new ResetTask(), 1200);
                    } else {
                        ActivityStack.getInstance().finishAllExceptMain();
                        // Event 3 is the fund target; across this class, 0 is trade, 1 information
                        // and 2 position.
                        StatusEvent.emit(3);
                    }
                    break;
                case KEY_ID_VERIFY:
                    // When sWWswss.sssWsssssWw(300L) returns true the call ends without opening
                    // anything.
                    if (sWWswss.sssWsssssWw(300L)) {
                        return;
                    }

                    boolean isDeposit = false;
                    // The check runs on the raw text rather than the JSON keys, so getInt runs
                    // whenever that substring appears anywhere. A missing or non-integer value
                    // throws JSONException and ends the routing through the outer catch. The value
                    // 1 means deposit and any other integer means not.
                    if (parameter.contains(KEY_DEPOSIT_ENTER)) {
                        isDeposit = dataJson.getInt(KEY_DEPOSIT_ENTER) == 1;
                    }

                    // An invalid session opens dialog 6 or 7 directly. Otherwise showVerifyDialog
                    // decides, using the demo state.
                    if (userProvider.isDemo()) {
                        if (userProvider.isSessionValid()) {
                            showVerifyDialog(activity, true, isDeposit);
                        } else {
                            new OpenAccountDialog(activity, isDeposit ? 7 : 6).show();
                        }
                    } else {
                        showVerifyDialog(activity, false, isDeposit);
                    }
                    break;
                case KEY_CONTACT_US:
                    // This is the only branch that checks userProvider for null. The provider's
                    // logout(Context) opens the contact and feedback page.
                    if (userProvider != null) {
                        userProvider.logout(activity);
                    }
                    break;
                case KEY_CARD_MANAGER:
                    new OpenAccountDialog(activity, 10).show();
                    break;
                case KEY_WITHDRAW_PAGE:
                    openFundAction(activity, 3);
                    break;
                case KEY_NATIVE_SETTING_PAGE:
                    // Only a fixed PageCode of 1 is passed, and navigation() is called without the
                    // activity.
                    ARouter.getInstance().build("/user/menuListActivity")
                            .withSerializable("PageCode", 1)
                            .navigation();
                    break;
                case KEY_OPEN_LIVE_PAGE:
                    openFundAction(activity, 0);
                    break;
                case KEY_PHONE_VERIFY:
                    // The phone, email, verify-list and notification cases share one shape: the
                    // target page when a password is set, otherwise the login route with
                    // LoginType.Login.
                    if (userProvider.isPasswordSet()) {
                        ARouter.getInstance().build("/user/phoneBindActivity").navigation();
                    } else {
                        ARouter.getInstance().build("/user/loginActivity").withSerializable("LoginOrRegister", LoginType.Login).navigation();
                    }
                    break;
                case KEY_EMAIL_VERIFY:
                    if (userProvider.isPasswordSet()) {
                        ARouter.getInstance().build("/user/emailBindActivity").navigation();
                    } else {
                        ARouter.getInstance().build("/user/loginActivity").withSerializable("LoginOrRegister", LoginType.Login).navigation();
                    }
                    break;
                case KEY_SWITCH_ACCOUNT:
                    if (userProvider.isPasswordSet()) {
                        new OpenAccountDialog(activity, 1).show();
                    } else {
                        // Unlike the other login fallbacks, this one passes no LoginOrRegister
                        // extra.
                        ARouter.getInstance().build("/user/loginActivity").navigation();
                    }
                    break;
                case KEY_ADDRESS_VERIFY:
                    openAddressVerify(activity);
                    break;
                case KEY_VERIFY_LIST_PAGE:
                    if (userProvider.isPasswordSet()) {
                        ARouter.getInstance().build("/user/accountVerifyActivity").navigation();
                    } else {
                        ARouter.getInstance().build("/user/loginActivity").withSerializable("LoginOrRegister", LoginType.Login).navigation();
                    }
                    break;
                case KEY_NOTIFICATION_LIST:
                    if (userProvider.isPasswordSet()) {
                        ARouter.getInstance().build("/user/notificationsActivity").navigation();
                    } else {
                        ARouter.getInstance().build("/user/loginActivity").withSerializable("LoginOrRegister", LoginType.Login).navigation();
                    }
                    break;
                case KEY_INVITE_FRIEND_PAGE:
                    // The third argument is false here, whereas openWebUrl passes true for the
                    // same launcher.
                    WebActivity.Launcher.start(activity, sWsswsWs_2.sssWssssWws(), false);
                    break;
                case KEY_BONUS_PAGE:
                    // Order matters: password, then demo account, then session. Only the demo
                    // account with a valid session gets the two-argument dialog.
                    if (userProvider.isPasswordSet()) {
                        if (userProvider.isDemo()) {
                            if (userProvider.isSessionValid()) {
                                new OpenAccountDialog(activity, 1, 4).show();
                            } else {
                                new OpenAccountDialog(activity, 4).show();
                            }
                        } else {
                            // A non-demo account with a password goes to a web page whose address
                            // comes from sWsswsWs_2.sssWssssWsw().
                            WebActivity.Launcher.open(activity, sWsswsWs_2.sssWssssWsw());
                        }
                    } else {
                        ARouter.getInstance().build("/user/loginActivity").withSerializable("LoginOrRegister", LoginType.Login).navigation();
                    }
                    break;
                case KEY_INFORMATION_PAGE:
                    if (ActivityStack.getInstance().findMainActivity() == null) {
                        if (ActivityStack.getInstance().isSplashShowing()) {
                            return;
                        }
                        Observable.create(new ProfitLossFilter(activity, userProvider.isPasswordSet())).subscribeOn(SchedulerProvider.IO)
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ActivityObserver(activity));
                        // PendingBridgeCall receives the original text and parsed object, so the
                        // delayed step can route just as the direct openInformationPage call does.
                        new Handler().postDelayed(new PendingBridgeCall(parameter, dataJson), 1200);
                    } else {
                        ActivityStack.getInstance().finishAllExceptMain();
                        openInformationPage(parameter, dataJson);
                    }
                    break;
                case KEY_POSITION_PAGE:
                    if (ActivityStack.getInstance().findMainActivity() == null) {
                        if (ActivityStack.getInstance().isSplashShowing()) {
                            return;
                        }
                        Observable.create(new ProfitLossFilter(activity, userProvider.isPasswordSet())).subscribeOn(SchedulerProvider.IO)
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ActivityObserver(activity));
                        // The 2 matches the position event number used by openPositionPage.
                        new Handler().postDelayed(new DelayedTasks.PositionTask(2, parameter, dataJson), 1200);
                    } else {
                        ActivityStack.getInstance().finishAllExceptMain();
                        openPositionPage(parameter, dataJson);
                    }
                    break;
                case KEY_TRADE_PAGE:
                    if (ActivityStack.getInstance().findMainActivity() == null) {
                        if (ActivityStack.getInstance().isSplashShowing()) {
                            return;
                        }
                        Observable.create(new ProfitLossFilter(activity, userProvider.isPasswordSet())).subscribeOn(SchedulerProvider.IO)
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ActivityObserver(activity));
                        // The 1 passed here differs from the trade event number 0 that
                        // openTradePage emits.
                        new Handler().postDelayed(new DelayedTasks.TradeTask(1, parameter, dataJson), 1200);
                    } else {
                        ActivityStack.getInstance().finishAllExceptMain();
                        openTradePage(parameter, dataJson);
                    }
                    break;
                case KEY_SIGN_UP:
                    // Sign-up and sign-in both send users without a password to the login route,
                    // with Register or Login respectively, and show the completed-step toast to
                    // everyone else.
                    if (!userProvider.isPasswordSet()) {
                        ARouter.getInstance().build("/user/loginActivity").withSerializable("LoginOrRegister", LoginType.Register).navigation();
                    } else {
                        ToastHelper.showToast(activity.getString(com.zalnotix.module.base.R.string.completed_step_tip));
                    }
                    break;
                case KEY_SIGN_IN:
                    if (!userProvider.isPasswordSet()) {
                        ARouter.getInstance().build("/user/loginActivity").withSerializable("LoginOrRegister", LoginType.Login).navigation();
                    } else {
                        ToastHelper.showToast(activity.getString(R.string.completed_step_tip));
                    }
                    break;
            }
        } catch (JSONException e) {
            // Only JSON errors are caught; any other exception, such as a failing second
            // startActivity in the settings case, reaches the caller.
            e.printStackTrace();
        }
    }

    /**
     * Expects the "msg" value to be a string holding another JSON object with a "url" key, so two
     * parses are needed. A bad outer or inner layer is logged and nothing opens.
     */
    public static void openWebUrl(Context context, String parameter) {
        if (!TextUtils.isEmpty(parameter)) {
            final String KEY_MSG = "msg";
            final String KEY_URL = "url";

            try {
                JSONObject dataJson = new JSONObject(parameter);
                String msgValue = dataJson.getString(KEY_MSG);
                JSONObject msgJson = new JSONObject(msgValue);
                String urlValue = msgJson.getString(KEY_URL);
                WebActivity.Launcher.start(context, urlValue, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Emits event 1 with a detail for the child: "calendar" gives 2, "news" gives 1, and any other
     * child, or none, gives 0.
     */
    public static void openInformationPage(String parameter, JSONObject dataJson) throws JSONException {
        final String KEY_CHILD = "child";
        final String keyCalendar = "calendar";
        final String keyNews = "news";

        // A raw-text check as in openPage; if "child" appears only inside another value, getString
        // throws JSONException to the caller.
        if (parameter.contains(KEY_CHILD)) {
            String child = dataJson.getString(KEY_CHILD);
            switch (child) {
                case keyCalendar:
                    StatusEvent.emitWithDetail(1, 2);
                    break;
                case keyNews:
                    StatusEvent.emitWithDetail(1, 1);
                    break;
                default:
                    StatusEvent.emitWithDetail(1, 0);
            }
        } else {
            StatusEvent.emitWithDetail(1, 0);
        }
    }

    /**
     * Same two-layer "msg" format as openWebUrl, but with a "symbol" key inside.
     */
    public static void openTradeBySymbol(Context context, String parameter) {
        if (!TextUtils.isEmpty(parameter)) {
            final String KEY_MSG = "msg";
            final String KEY_SYMBOL = "symbol";

            try {
                JSONObject dataJson = new JSONObject(parameter);
                String msgValue = dataJson.getString(KEY_MSG);
                JSONObject msgJson = new JSONObject(msgValue);
                String symbolValue = msgJson.getString(KEY_SYMBOL);
                // The dialog is created only after both parses succeed, so a JSON error never
                // leaves a loading dialog on screen.
                LoadingDialog dialog = new LoadingDialog(context);
                dialog.show();
                // The callback result is cast to BaseInfo. The dialog is dismissed on both
                // outcomes, and a toast with its message appears only when isSuccessful() is
                // false.
                peldaVik.openTradePage(context, symbolValue, o ->
                {
                    BaseInfo v = (BaseInfo) o;
                    dialog.dismiss();
                    if (!v.isSuccessful()) {
                        ToastHelper.showToast(v.getMessage());
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps a child value to a detail for event 2: "executed" gives 0, "pending" 1 and "closed" 2.
     */
    public static void openPositionPage(String parameter, JSONObject dataJson) throws JSONException {
        final String KEY_CHILD = "child";
        final String KEY_POSITION_EXECUTED = "executed";
        final String KEY_POSITION_CLOSED = "closed";
        final String KEY_POSITION_PENDING = "pending";

        if (parameter.contains(KEY_CHILD)) {
            // An unrecognised child keeps this starting 0 and still emits with a detail. Only a
            // missing child takes the plain emit(2) path below.
            int detials = 0;
            switch (dataJson.getString(KEY_CHILD)) {
                case KEY_POSITION_EXECUTED:
                    detials = 0;
                    break;
                case KEY_POSITION_PENDING:
                    detials = 1;
                    break;
                case KEY_POSITION_CLOSED:
                    detials = 2;
                    break;
            }
            StatusEvent.emitWithDetail(2, detials);
        } else {
            StatusEvent.emit(2);
        }
    }

    // Tab index: favourites, populars, then the instrument types; unknown children select populars
    public static void openTradePage(String parameter, JSONObject dataJson) throws JSONException {
        final String KEY_CHILD = "child";

        // Example: with instrument type codes "FOREX" and "STOCK" the list is my_favorite,
        // populars, forex, stock. A child of "stock" then gives 3 and "my_favorite" gives 0.
        // Matching is case-sensitive against the lowercased codes, so "Stock" is not found and
        // gives 1.
        if (parameter.contains(KEY_CHILD)) {
            String child = dataJson.getString(KEY_CHILD);
            List<ConfigInfo.InstrumentKeyPair> instrumentKeyPairs = peldaVik.getInstrumentKeyPairs();
            ArrayList<String> children = new ArrayList<>();
            children.add("my_favorite");
            children.add("populars");
            for (ConfigInfo.InstrumentKeyPair instrumentKeyPair : instrumentKeyPairs) {
                children.add(instrumentKeyPair.getInstrumentTypeCode().toLowerCase());
            }
            // An index of -1 from indexOf is replaced by 1 in the emit below.
            int idx = children.indexOf(child);

            StatusEvent.emitWithDetail(0, idx < 0 ? 1 : idx);
        } else {
            StatusEvent.emit(0);
        }
    }

    /**
     * A null or no-longer-alive activity is ignored silently. The checks then run in order:
     * password, demo, session. Only a demo account with an invalid session gets dialog 4 directly,
     * and every other path with a password goes through showAddressDialog.
     */
    public static void openAddressVerify(Activity activity) {
        if (activity != null) {
            if (ActivityStack.isActivityAlive(activity)) {
                if (userProvider.isPasswordSet()) {
                    if (userProvider.isDemo()) {
                        if (userProvider.isSessionValid()) {
                            showAddressDialog(activity, true);
                        } else {
                            new OpenAccountDialog(activity, 4).show();
                        }
                    } else {
                        showAddressDialog(activity, false);
                    }
                } else {
                    ARouter.getInstance().build("/user/loginActivity")
                            .withSerializable("LoginOrRegister", LoginType.Login)
                            .navigation();
                }
            }
        }
    }

    // action 0 opens a live account, 2 deposits; other values do nothing once logged in
    public static void openFundAction(Activity activity, int action) {
        if (activity != null) {
            if (ActivityStack.isActivityAlive(activity)) {
                if (userProvider.isPasswordSet()) {
                    // Case 3 opens dialog 9, which is what openPage's withdraw branch relies on.
                    switch (action) {
                        case 0:
                            // The completion toast shows both for a valid session and outside the
                            // demo account. Only an invalid session opens dialog 4.
                            if (userProvider.isDemo()) {
                                if (userProvider.isSessionValid()) {
                                    ToastHelper.showToast(activity.getString(R.string.completed_step_tip));
                                } else {
                                    new OpenAccountDialog(activity, 4).show();
                                }
                            } else {
                                ToastHelper.showToast(activity.getString(R.string.completed_step_tip));
                            }
                            break;
                        case 2:
                            new OpenAccountDialog(activity, 8).show();
                            break;
                        case 3:
                            new OpenAccountDialog(activity, 9).show();
                            break;
                    }
                } else {
                    ARouter.getInstance().build("/user/loginActivity")
                            .withSerializable("LoginOrRegister", LoginType.Login)
                            .navigation();
                }
            }
        }
    }

    /**
     * Dialog 6 is shown in every case except one: an unverified address combined with isLogin
     * true, which opens the two-argument dialog (1, 10). openAddressVerify passes true only for a
     * demo account with a valid session.
     */
    public static void showAddressDialog(Activity activity, boolean isLogin) {
        if (userProvider.isAddressVerified()) {
            new OpenAccountDialog(activity, 6).show();
        } else {
            if (isLogin) {
                new OpenAccountDialog(activity, 1, 10).show();
            } else {
                new OpenAccountDialog(activity, 6).show();
            }
        }
    }

    /**
     * Mirrors showAddressDialog but picks dialog 7 instead of 6 when isDeposit is true. For
     * example, a verified address with a deposit gives 7, while an unverified address with isLogin
     * true gives (1, 10) whatever the deposit flag.
     */
    public static void showVerifyDialog(Activity activity, boolean isLogin, boolean isDeposit) {
        if (userProvider.isAddressVerified()) {
            new OpenAccountDialog(activity, isDeposit ? 7 : 6).show();
        } else {
            if (isLogin) {
                new OpenAccountDialog(activity, 1, 10).show();
            } else {
                new OpenAccountDialog(activity, isDeposit ? 7 : 6).show();
            }
        }
    }
}
