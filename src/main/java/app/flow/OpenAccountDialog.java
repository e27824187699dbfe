/*
 * A non-cancellable, centred loading dialog that starts one account flow chosen by a type number
 * and closes when the flow ends. Each constructor calls init. init takes the user provider and
 * peldaVik from ServiceRegistry, inflates the layout, and either sends a user with no password to
 * login or maps type through OpenAccountDialogSwitchMap.CASES[type - 1] to one case. The cases
 * cover an upgrade check, phone binding, password checks, order handling or a demo/real-money
 * switch. Callback objects hold this dialog and report back through checkUpgrade,
 * showResultAndDismiss or dismiss, reading activity, selectedType and extraValue from it.
 */
package app.flow;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.firebase_perf.UpgradeChecker;
import com.zalnotix.module.core.R;
import com.zalnotix.module.core.provider.IPeldaVik;
import com.zalnotix.module.core.provider.IUserProvider;

import app.country2.CountryConfig;
import app.handlers.ActivityStack;
import app.handlers.ToastHelper;
import service.registry.ServiceRegistry;

import auth.LoginType;
import login.InitializableView;

import router.ARouterHelper;

public final class OpenAccountDialog extends Dialog {
    /**
     * When true, dismiss also finishes the owning activity; among the constructors only the marker
     * one sets it.
     */
    public boolean finishOnDismiss = false;
    /**
     * A selectedType of -1 means no type was chosen, and showResultAndDismiss then navigates with
     * null; extraValue stays -1 unless the deposit constructor sets it.
     */
    public int selectedType = -1, extraValue = -1;
    public Activity activity;
    public LottieAnimationView loadingAnim;
    public TextView loadingText;

    public IUserProvider userProvider;
    public IPeldaVik peldaVik;
    public static final int TYPE_NONE = 0;

    public OpenAccountDialog(Activity activity, int type, int selectedDepositType) {
        super(activity);
        // Set before init, so the value is already in place if a callback started during init
        // navigates.
        this.extraValue = selectedDepositType;
        init(activity, type);
    }

    // The extra argument only selects this constructor, which finishes the activity on dismiss.
    public OpenAccountDialog(Activity activity, int type, Object marker) {
        super(activity);
        finishOnDismiss = true;
        init(activity, type);
    }

    public OpenAccountDialog(Activity activity, int type) {
        super(activity);
        init(activity, type);
    }

    /**
     * Both outcomes show the message, but only success navigates, using selectedType (or null when
     * it is -1) and extraValue. The dialog is dismissed only while its activity is alive, and with
     * finishOnDismiss that also finishes the activity.
     */
    public static void showResultAndDismiss(OpenAccountDialog dialog, boolean success, String message) {
        if (!success) {
            ToastHelper.showToast(message);
        } else {
            ToastHelper.showToast(message);
            if (dialog.selectedType != -1) {
                ServiceRegistry.getInstance().appProvider.navigateTo(dialog.activity, dialog.selectedType, dialog.extraValue);
            } else {
                ServiceRegistry.getInstance().appProvider.navigateTo(dialog.activity, null, dialog.extraValue);
            }
        }
        if (ActivityStack.isActivityAlive(dialog.activity)) {
            dialog.dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Stops the loading animation before the window closes; the null check covers a dismiss
        // that runs before the view lookup.
        if (loadingAnim != null) loadingAnim.cancelAnimation();
        super.dismiss();
        if (finishOnDismiss) {
            activity.finish();
        }
    }

    /**
     * The UpgradeObserver carries type, so the upgrade result can decide between the upgrade
     * screen and the country lookup for this flow.
     */
    public final void checkUpgrade(int type) {
        UpgradeChecker.checkUpgrade(true).subscribe(new UpgradeObserver(this, type));
    }

    /**
     * Runs from each constructor after super, so the window and views exist before any flow
     * starts; each case relies on loadingAnim and loadingText having been found first.
     */
    public final void init(final Activity activity, final int type) {
        this.activity = activity;
        userProvider = ServiceRegistry.getInstance().userProvider;
        peldaVik = ServiceRegistry.getInstance().peldaVik;
        setContentView(R.layout.dialog_open_stream);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().setGravity(Gravity.CENTER);

        loadingText = findViewById(R.id.loadingTV);
        loadingAnim = findViewById(R.id.lavLoad);
        // Without a password set, the login screen opens with STATE 0 and the dialog closes before
        // any case runs.
        if (!userProvider.isPasswordSet()) {
            ARouterHelper.getInstance().build("/user/loginActivity").withSerializable("STATE", 0)
                    .navigation();
            dismiss();
        } else
            switch (OpenAccountDialogSwitchMap.CASES[type - 1]) {
                // CASES is indexed by type - 1, so type must lie from 1 to the number of
                // DialogType values; for example, type 5 reads CASES[4]. A slot the map never
                // filled reads 0 and falls to default, which does nothing.
                case 1:
                case 2:
                    checkUpgrade(type);
                    break;
                case 3:
                case 4:
                    bindPhoneOrRetry(type);
                    break;
                case 5:
                    userProvider.checkPasswordStatus(new OpenAccountCallback(this, type));
                    break;
                case 6:
                    userProvider.checkPasswordStatus(new RetryCallback(this, type));
                    break;
                case 7:
                    // A demo user with a valid session just closes after 300 ms. A demo user
                    // without one goes to the upgrade check, with 4 when type is 10 and 5
                    // otherwise. Any other user goes to order handling with a KycCallback.
                    if (userProvider.isDemo()) {
                        if (userProvider.isSessionValid())
                            loadingAnim.postDelayed(new DismissRunnable(this), 300);
                        else
                            checkUpgrade((type == 10) ? 4 : 5);
                    } else peldaVik.handleOrder(new KycCallback(this));
                    break;
                case 8:
                    // The text follows the demo state the same way switchAccountType picks real_money
                    // or demo.
                    if (userProvider.isDemo()) loadingText.setText(R.string.switch_to_real_money);
                    else loadingText.setText(R.string.more_change_account_experience_demo);
                    switchAccountType();
                    break;
                case 9:
                    loadingText.setText(R.string.switch_to_real_money);
                    // The enum name is upper-cased to form the account kind passed to
                    // bindThirdAccount; for example, real_money becomes REAL_MONEY.
                    String enter = InitializableView.real_money.name().toUpperCase();
                    userProvider.bindThirdAccount(enter, new SwitchAccountCallBack(this));
                    break;
                case 10:
                    loadingText.setText(R.string.more_change_account_experience_demo);
                    String enterType = InitializableView.demo.name().toUpperCase();
                    userProvider.bindThirdAccount(enterType, new SwitchAccountCallBack(this));
                    break;
                default:
                    break;
            }
    }

    /**
     * Asks for the kind opposite to the current one: a demo user gets REAL_MONEY and any other
     * user gets DEMO.
     */
    public final void switchAccountType() {
        String enter = userProvider.isDemo() ? (InitializableView.real_money).name().toUpperCase() : (InitializableView.demo).name().toUpperCase();
        userProvider.bindThirdAccount(enter, new SwitchAccountCallBack(this));
    }

    /**
     * Only a user who has agreed to the terms and whose country registers by phone is sent to
     * phone binding, with the dialog closed 300 ms later; anyone else goes on to the upgrade check
     * with the same type.
     */
    public final void bindPhoneOrRetry(int type) {
        if (userProvider.hasAgreedTerms() &&
                CountryConfig.getInstance().registerDefaultInfo.getRegisterMethod() == LoginType.REGISTER_PHONE) {
            ARouterHelper.getInstance().build("/user/phoneBindActivity").withBoolean("toOpenLive", true).navigation();
            loadingAnim.postDelayed(this::dismiss, 300L);
        } else checkUpgrade(type);
    }
}
