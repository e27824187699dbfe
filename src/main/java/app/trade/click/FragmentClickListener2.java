/*
 * Routes a click to one of five targets by the constructor's type value, casting target to the
 * class that case expects. Cases 0 and 1 act only when sWWswss.sssWsssssw(view) returns true,
 * opening position editing or a disclaimer dialog. Case 2 opens position details for the view's
 * order, and case 3 finishes the login fragment's activity unless ClickThrottle.isThrottled
 * reports the click within 500 ms. Any other type validates the typed verification code and
 * submits it with the fragment's stored contact fields.
 */
package app.trade.click;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.position.view.PositionsInfoActivity;
import com.zalnotix.module.trade.position.view.PositionsInfoFragment;
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo;
import com.zalnotix.module.trade.trade.model.OrderInfo;
import com.zalnotix.module.trade.trade.view.TradeDataFragment;
import com.zalnotix.module.trade.widgets.QuotationOrderView;
import com.zalnotix.module.user.login.view.LoginFragment;
import com.zalnotix.module.user.setting.delete.view.GetCodeFragment;
import com.zalnotix.module.user.setting.delete.vm.DeleteViewModel;

import java.util.Objects;

import app.util.ClickThrottle;

import app.handlers.DialogUtils;
import app.handlers.ToastHelper;

import text.StringUtils;

import coroutine.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

import delete.task.SubmitVerificationCoroutine;

/**
 * Fragment / View 共用的 OnClickListener，按 type 分派：
 * type=0：PositionsInfoFragment — openEditOrDetails(true)；
 * type=1：TradeDataFragment — 弹出免责声明对话框；
 * type=2：QuotationOrderView — 打开对应订单的 PositionsInfoActivity；
 * type=3：LoginFragment — 关闭当前 Activity；
 * 其他：GetCodeFragment — 提交验证码。
 */
public final class FragmentClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 3 select specific cases; any other value goes to the verification-code branch.
     */
    public final int type;
    /**
     * The object the chosen case acts on; it must be an instance of the class that case casts to,
     * or onClick throws ClassCastException.
     */
    public final Object target;

    public FragmentClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // i starts at 1, meaning the code field is empty; only the default branch reads it.
        int i = 1;
        switch (this.type) {
            case 0: {
                PositionsInfoFragment positionsInfoFragment = (PositionsInfoFragment) this.target;
                Intrinsics.checkNotNullParameter(positionsInfoFragment, "this$0");
                // The modify screen opens only when sWWswss.sssWsssssw(view) returns true.
                if (sWWswss.sssWsssssw(view)) {
                    positionsInfoFragment.openEditOrDetails(true);
                    return;
                }
                return;
            }
            case 1: {
                TradeDataFragment tradeDataFragment = (TradeDataFragment) this.target;
                int i5 = TradeDataFragment.STATE_IDLE;
                Objects.requireNonNull(tradeDataFragment);
                if (sWWswss.sssWsssssw(view)) {
                    // The dialog takes the host activity, a title, the disclaimer text and a
                    // single button labelled with the verify_ok_btn string.
                    DialogUtils.showMessageDialog(tradeDataFragment.getActivity(), tradeDataFragment.getString(R.string.strategy_disclaimer_title), tradeDataFragment.getString(R.string.disclaimer_content), tradeDataFragment.getString(R.string.verify_ok_btn));
                    return;
                }
                return;
            }
            case 2: {
                QuotationOrderView quotationOrderView = (QuotationOrderView) this.target;
                int code = QuotationOrderView.defaultCode;
                Intrinsics.checkNotNullParameter(quotationOrderView, "this$0");
                OrderDetailsInfo orderDetail = quotationOrderView.getOrderDetail();
                // A view with no order details, or details with no order info, ignores the click.
                if (orderDetail == null) {
                    return;
                }
                OrderInfo orderInfo = orderDetail.orderInfo;
                if (orderInfo == null) {
                    return;
                }
                Context context = quotationOrderView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext()");
                // The details screen is started from the view's own context with the order id and
                // instrument symbol.
                PositionsInfoActivity.Companion.start(context, orderInfo.getOrderId(), orderInfo.getInstrumentSymbol());
                return;
            }
            case 3: {
                Fragment fragment = (LoginFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // isThrottled is given the view and a 500 ms window, and the activity is finished
                // only when it returns false.
                if (!ClickThrottle.isThrottled(view, 500L)) {
                    Activity activity = fragment.getActivity();
                    // getActivity is null once the fragment is detached, in which case nothing
                    // happens.
                    if (activity != null) {
                        activity.finish();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                GetCodeFragment getCodeFragment = (GetCodeFragment) this.target;
                int i6 = GetCodeFragment.initialValue;
                Intrinsics.checkNotNullParameter(getCodeFragment, "this$0");
                int etCode = R.id.etCode;
                // Trimming first means whitespace-only input counts as empty: for example "  "
                // trims to "" with length 0, so i stays 1 and the toast below is shown.
                String input = StringUtils.trim(((EditText) getCodeFragment.getCachedView(etCode)).getText().toString()).toString();
                if (input != null && input.length() != 0) {
                    i = 0;
                }
                if (i != 0) {
                    ToastHelper.showToast(getCodeFragment.getString(com.zalnotix.module.user.R.string.delete_account_tip_input_code));
                    return;
                }
                DeleteViewModel deleteViewModel = (DeleteViewModel) getCodeFragment.viewModel$delegate.getValue();
                String str = getCodeFragment.email;
                String str2 = getCodeFragment.countryCallingCode;
                String str3 = getCodeFragment.mobileNumber;
                // The code sent is the trimmed field text, the same value that passed the
                // emptiness check above.
                String obj = StringUtils.trim(((EditText) getCodeFragment.getCachedView(etCode)).getText().toString()).toString();
                Objects.requireNonNull(deleteViewModel);
                Intrinsics.checkNotNullParameter(obj, "code");
                // The fixed "CLOSE" argument is sent along with the email, calling code, mobile
                // number and code, and the request runs in the view model's scope, so it is
                // cancelled if that view model is cleared.
                CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(deleteViewModel), null, new SubmitVerificationCoroutine(deleteViewModel, str, str2, str3, "CLOSE", obj, null), 3);
                return;
            }
        }
    }
}
