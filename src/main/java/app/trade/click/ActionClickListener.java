/*
 * Routes a click to one of four screens, chosen by the type value fixed at construction, and casts
 * target to that screen's class inside the matching case. Type 0 copies the open-position screen's
 * stored take-profit, stop-loss and limit values back into their widgets. It then does nothing,
 * shows an identity-verification dialog, or hands the order to the screen's presenter. Type 1
 * empties search history in memory and in Hawk storage and pushes the reloaded list to the
 * activity-scoped search view model. Type 2 flips the chart host's orientation, and any other type
 * starts the account-closure check coroutine.
 */
package app.trade.click;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.core.provider.IUserProvider;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.position.view.OpenPositionActivity;
import com.zalnotix.module.trade.search.SearchHistoryFragment;
import com.zalnotix.module.trade.search.SearchViewModel;
import com.zalnotix.module.trade.trade.view.ChartFragment;
import com.zalnotix.module.trade.trade.view.TradeDetailsActivity;
import com.zalnotix.module.trade.widgets.ZalnotixBuySellView;
import com.zalnotix.module.trade.widgets.ZalnotixPriceView;
import com.zalnotix.module.trade.widgets.ZalnotixProfitLossView;
import com.zalnotix.module.trade.widgets.NewSwitchLayout;
import com.zalnotix.module.user.setting.delete.view.DeleteCheckFragment;
import com.zalnotix.module.user.setting.delete.vm.DeleteViewModel;

import java.math.BigDecimal;
import java.util.Objects;

import app.order.presenter.CreateOrderPresenter2;

import service.registry.ServiceRegistry;

import app.handlers.DialogUtils;

import app.search.SearchHistory;

import app.trade.order.OrderSide;
import app.trade.order.StopType;

import delete.task.CheckCloseCoroutine;

import coroutine.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * 多个页面共用的 OnClickListener，按 type 分派：
 * type=0：OpenPositionActivity — 同步止盈/止损/限价输入后提交开仓；
 * type=1：SearchHistoryFragment — 清除搜索历史；
 * type=2：ChartFragment — 切换 TradeDetailsActivity 的屏幕方向；
 * 其他：DeleteCheckFragment — 发起账号注销检查。
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick case: 0, 1 and 2 are handled explicitly, and every other value falls to
     * the account-deletion branch.
     */
    public final int type;
    /**
     * The screen the chosen case acts on; it must be an instance of the class that case casts to,
     * or onClick throws ClassCastException.
     */
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                OpenPositionActivity openPositionActivity = (OpenPositionActivity) this.target;
                int i = OpenPositionActivity.NONE_VALUE;
                Intrinsics.checkNotNullParameter(openPositionActivity, "this$0");
                // Nothing in this case runs unless sWWswss.sssWsssssw(view) returns true.
                if (sWWswss.sssWsssssw(view)) {
                    // Before any decision, each enabled switch copies its stored text back into
                    // its widget, so the values submitted below match what is displayed.
                    if (((NewSwitchLayout) openPositionActivity.findCachedView(R.id.switchTakeProfit)).isChecked()) {
                        ((ZalnotixProfitLossView) openPositionActivity.findCachedView(R.id.mplTakeProfit)).setNumber(openPositionActivity.lastQuantityText);
                    }
                    if (((NewSwitchLayout) openPositionActivity.findCachedView(R.id.switchStopLoss)).isChecked()) {
                        ((ZalnotixProfitLossView) openPositionActivity.findCachedView(R.id.mplStopLoss)).setNumber(openPositionActivity.instrumentName);
                    }
                    if (((NewSwitchLayout) openPositionActivity.findCachedView(R.id.switchBuyLimit)).isChecked()) {
                        // A null limit text is skipped because new BigDecimal(null) would throw; a
                        // non-numeric text would still throw NumberFormatException here.
                        if (openPositionActivity.limitPriceText != null) {
                            ZalnotixPriceView zalnotixPriceView = (ZalnotixPriceView) openPositionActivity.findCachedView(R.id.mpvLimitView);
                            String str = openPositionActivity.limitPriceText;
                            zalnotixPriceView.setCurrentPrice(new BigDecimal(str));
                        }
                    }
                    int i2 = R.id.switchTakeProfit;
                    // Each of i3, i5 and i7 is 0 when its switch is on and its paired flag is set,
                    // and 1 otherwise; for example, take-profit switched on with takeProfitHidden
                    // true gives i3 = 0.
                    int i3 = (((NewSwitchLayout) openPositionActivity.findCachedView(i2)).isChecked() && openPositionActivity.takeProfitHidden) ? 0 : 1;
                    int i4 = R.id.switchStopLoss;
                    int i5 = (((NewSwitchLayout) openPositionActivity.findCachedView(i4)).isChecked() && openPositionActivity.stopLossHidden) ? 0 : 1;
                    int i6 = R.id.switchBuyLimit;
                    int i7 = (((NewSwitchLayout) openPositionActivity.findCachedView(i6)).isChecked() && openPositionActivity.limitPriceDirty) ? 0 : 1;
                    // i8 is 1 only when lotEdited is false and all three flags above are 1; any 0,
                    // as in the take-profit example, makes i8 0 and the click ends with neither
                    // dialog nor order.
                    int i8 = (openPositionActivity.lotEdited || i3 == 0 || i5 == 0 || i7 == 0) ? 0 : 1;
                    // Account state is read from the global service registry on every click rather
                    // than kept in a field.
                    IUserProvider userProvider = ServiceRegistry.getInstance().userProvider;
                    if (i8 != 0) {
                        // The dialog path needs the demo account, a no-KYC deposit country and a
                        // verified address all to be false; if any one holds, the order goes.
                        if (!userProvider.isDemo() && !userProvider.isNoKycDepositAllowed() && !userProvider.isAddressVerified()) {
                            if (!userProvider.isDemo() && !userProvider.isAddressVerified()) {
                                // 未通过身份验证时弹出引导对话框
                                ObjectRef objectRef = new ObjectRef();
                                // The holder lets the dialog's own click listener reach the dialog
                                // instance, which exists only after this call returns and is
                                // stored into element.
                                objectRef.element = DialogUtils.createCenterTwoButtonDialog(openPositionActivity, openPositionActivity.getString(R.string.text_hint), openPositionActivity.getString(R.string.tip_verify_identity_message), openPositionActivity.getString(R.string.all_cancel), openPositionActivity.getString(R.string.tip_verify), new UnKycDialogClickListener(objectRef, openPositionActivity));
                                Dialog dialog = (Dialog) objectRef.element;
                                // Guards against a null result and against showing the dialog
                                // again while it is already visible.
                                if (dialog != null && !dialog.isShowing()) {
                                    dialog.show();
                                }
                            }
                        } else if (openPositionActivity.quantity != null && openPositionActivity.symbol != null && openPositionActivity.orderDirection != null && ((ZalnotixBuySellView) openPositionActivity.findCachedView(R.id.mbsvBuySellView)).getCurrentPrice() != null) {
                            // toPlainString avoids exponent notation, so a price held as 1E+3 is
                            // sent as 1000.
                            String plainString = ((ZalnotixBuySellView) openPositionActivity.findCachedView(R.id.mbsvBuySellView)).getCurrentPrice().toPlainString();
                            // Take-profit and stop-loss values are sent only for switches that are
                            // on; an off switch passes null.
                            String str2 = ((NewSwitchLayout) openPositionActivity.findCachedView(i2)).isChecked() ? openPositionActivity.lastQuantityText : null;
                            String str3 = ((NewSwitchLayout) openPositionActivity.findCachedView(i4)).isChecked() ? openPositionActivity.instrumentName : null;
                            String valueOf;
                            String name;
                            // With the limit switch off, both the limit price and its type go out
                            // as null.
                            if (((NewSwitchLayout) openPositionActivity.findCachedView(i6)).isChecked()) {
                                valueOf = openPositionActivity.limitPriceText;
                                StopType orderPriceType = openPositionActivity.orderPriceType;
                                // The price type is sent as the enum constant's name, except that
                                // both null and StopType.NONE become null.
                                name = orderPriceType != null && orderPriceType != StopType.NONE ? orderPriceType.name() : null;
                            } else {
                                valueOf = null;
                                name = null;
                            }
                            String leverage = String.valueOf(openPositionActivity.currentLeverage);
                            CreateOrderPresenter2 mPresenter = openPositionActivity.getPresenter();
                            Intrinsics.checkNotNullExpressionValue(plainString, "marketPrice");
                            String str4 = openPositionActivity.symbol;
                            Intrinsics.checkNotNull(str4);
                            OrderSide orderSide = openPositionActivity.orderDirection;
                            Intrinsics.checkNotNull(orderSide);
                            BigDecimal bigDecimal = openPositionActivity.quantity;
                            Intrinsics.checkNotNull(bigDecimal);
                            String plainString2 = bigDecimal.toPlainString();
                            Intrinsics.checkNotNullExpressionValue(plainString2, "mCurrentQuantity!!.toPlainString()");
                            // Arguments go in this order: market price, symbol, side, quantity,
                            // limit price, price type name, take-profit, stop-loss, a fixed null,
                            // and leverage as a decimal string.
                            mPresenter.createOrder(plainString, str4, orderSide, plainString2, valueOf, name, str2, str3, null, leverage);
                        }
                    }
                }
                return;
            }
            case 1: {
                SearchHistoryFragment searchHistoryFragment = (SearchHistoryFragment) this.target;
                int i9 = SearchHistoryFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(searchHistoryFragment, "this$0");
                // The provider is scoped to the host activity, so this is the same SearchViewModel
                // instance that other fragments of that activity observe.
                SearchViewModel searchViewModel = new ViewModelProvider(searchHistoryFragment.requireActivity()).get(SearchViewModel.class);
                Objects.requireNonNull(searchViewModel);
                // The in-memory list is cleared and the persisted Hawk entry deleted before
                // reloading, so loadSearchHistory has nothing left to restore.
                SearchHistory.INSTANCE.getSearchHistory().clear();
                Hawk.delete("searchHistoryKey");
                // setValue must run on the main thread; observers of searchHistory then redraw
                // with the reloaded list.
                searchViewModel.searchHistory.setValue(SearchHistory.INSTANCE.loadSearchHistory());
                return;
            }
            case 2: {
                // 根据当前方向切换横竖屏
                ChartFragment chartFragment = (ChartFragment) this.target;
                int i10 = ChartFragment.DEFAULT_STATE;
                // Skipped when the fragment is detached or hosted by another activity type;
                // otherwise a false viewOrientation requests Android's portrait constant 1 and a
                // true one requests landscape 0.
                if (chartFragment.getActivity() != null && (chartFragment.getActivity() instanceof TradeDetailsActivity)) {
                    ((TradeDetailsActivity) chartFragment.getActivity()).setRequestedOrientation(!chartFragment.viewOrientation ? 1 : 0);
                    return;
                }
                return;
            }
            default: {
                DeleteCheckFragment deleteCheckFragment = (DeleteCheckFragment) this.target;
                Intrinsics.checkNotNullParameter(deleteCheckFragment, "this$0");
                // This provider is scoped to the fragment itself, unlike the activity-scoped one
                // in case 1.
                DeleteViewModel deleteViewModel = new ViewModelProvider(deleteCheckFragment).get(DeleteViewModel.class);
                Objects.requireNonNull(deleteViewModel);
                // The check runs in the view model's coroutine scope, so it is cancelled when that
                // view model is cleared.
                CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(deleteViewModel), null, new CheckCloseCoroutine(deleteViewModel, null), 3);
                return;
            }
        }
    }
}
