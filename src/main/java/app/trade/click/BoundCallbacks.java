/*
 * Adapts one stored target object to several callback interfaces, and each method casts target to
 * the type it expects, so an instance only serves the callbacks that match the object it was built
 * with. Most methods pass UI input into that target: chart labels, take-profit input, dialing
 * codes, search filters and a confirm dialog. mergeResults is the heavy path. It checks four
 * BaseInfo results, fills the shared OrderCacheHolder.orderCache with instruments, statuses,
 * quotations, balance and orders, posts EventBus events, starts the handler's refresh thread and
 * returns a success or failure BaseInfo.
 */
package app.trade.click;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.room.ssWssssw_2;
import androidx.room.ssWsssswW_2;

import com.github.jalvitra.klinechart.base.IValueFormatter;
import com.google.android.gms.internal.firebase_perf.swswwwsWW;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.config.model.RealCountryInfo;
import com.zalnotix.module.core.config.model.SwitchConfigInfo;
import com.zalnotix.module.core.model.BalanceInfo;
import com.zalnotix.module.core.model.BasePageInfo;
import com.zalnotix.module.core.model.ConfigInfo;
import com.zalnotix.module.core.model.UserInfo;
import com.zalnotix.module.core.widgets.TitleInfoPop;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.market.presenter.BaseChartPresenter;
import com.zalnotix.module.trade.position.view.OpenPositionActivity;
import com.zalnotix.module.trade.search.SearchActivity;
import com.zalnotix.module.trade.search.SearchViewModel;
import com.zalnotix.module.trade.search.popup.SelectSymbolsPop;
import com.zalnotix.module.trade.trade.model.InstrumentInfo;
import com.zalnotix.module.trade.trade.model.InstrumentMapping;
import com.zalnotix.module.trade.trade.model.MixOrder;
import com.zalnotix.module.trade.trade.model.OrderInfo;
import com.zalnotix.module.trade.trade.model.StatusInfo;
import com.zalnotix.module.trade.trade.model.TradeSortMixModel;
import com.zalnotix.module.trade.trade.view.ChartFragment;
import com.zalnotix.module.trade.widgets.ZalnotixProfitLossView;
import com.zalnotix.module.trade.widgets.NewSwitchLayout;
import com.zalnotix.module.user.setting.delete.view.DeleteByPhoneFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import service.registry.ServiceRegistry;

import app.event.TradeDataReadyEvent;

import app.handlers.DialogUtils;

import app.flow.OpenAccountDialog;

import app.country2.CountryConfig;

import pinyin.sort.CountryInfoCallback;

import text.StringUtils;

import io.reactivex.functions.Consumer;
import functions.ActionCallback;

import app.trade.config.OrderCache;
import app.trade.config.OrderCacheHolder;
import app.trade.config.TradeSocketHandler;

import eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

// One callback object shared by several screens; the type of the target depends on which interface method is invoked.
public final class BoundCallbacks implements ZalnotixProfitLossView.PriceNumberListener, SelectSymbolsPop.SelectionListener, IValueFormatter, CountryInfoCallback, DialogUtils.ConfirmCallback, Consumer, ActionCallback {
    /**
     * Stored as Object and cast on every call, so calling a method that expects a different type
     * than the stored object throws ClassCastException.
     */
    public final Object target;

    public BoundCallbacks(Object obj) {
        this.target = obj;
    }

    @Override
    public String format(float value) {
        ChartFragment chartFragment = (ChartFragment) this.target;
        int i = ChartFragment.DEFAULT_STATE;
        // NaN becomes an empty label. Other values are rounded to the chart's symbolScale with
        // HALF_DOWN, so a tie goes toward zero: 1.25f at scale 1 gives "1.2". toPlainString keeps
        // small prices out of exponent form.
        return Float.isNaN(value) ? "" : BigDecimal.valueOf((double) value).setScale(chartFragment.symbolScale, RoundingMode.HALF_DOWN).toPlainString();
    }

    @Override
    public void onNumberChanged(String str, boolean z) {
        OpenPositionActivity openPositionActivity = (OpenPositionActivity) this.target;
        int i = OpenPositionActivity.NONE_VALUE;
        // Input is ignored while the take-profit switch is off. The flag z is stored first. Text
        // starting with "-" becomes "0", so "-3.5" sets take profit to zero, and any other text
        // must parse as a BigDecimal or NumberFormatException is thrown.
        if (((NewSwitchLayout) openPositionActivity.findCachedView(R.id.switchTakeProfit)).isChecked()) {
            openPositionActivity.takeProfitHidden = z;
            String str2 = StringUtils.startsWith(str, "-", false) ? "0" : str;
            openPositionActivity.getPresenter().setTakeProfit(new BigDecimal(str2));
            openPositionActivity.lastQuantityText = str2;
        }
    }

    @Override
    public void onCountryInfo(RealCountryInfo realCountryInfo) {
        // The dialing-code label gets realCountryInfo.dialingCode appended after '+'. requireView
        // throws IllegalStateException if the fragment has no view.
        DeleteByPhoneFragment deleteByPhoneFragment = (DeleteByPhoneFragment) this.target;
        ((TextView) deleteByPhoneFragment.requireView().findViewById(com.zalnotix.module.user.R.id.tvDialingCode)).setText(ssWsssswW_2.ssssWssssssw('+').append(realCountryInfo.dialingCode).toString());
    }

    /**
     * Keeps the visible label and the filter in step: the text goes to tvSelect and the id into
     * the view model's typeFilterFlow.
     */
    public void onSymbolSelected(String id, String text) {
        SearchActivity searchActivity = (SearchActivity) this.target;
        TextView tvSelect = (TextView) searchActivity.findCachedView(R.id.tvSelect);
        tvSelect.setText(text);
        SearchViewModel viewModel = searchActivity.getViewModel();
        viewModel.typeFilterFlow.setValue(id);
    }

    /**
     * The argument order is fixed by the casts below: obj holds a MixOrder, obj2 a
     * TradeSortMixModel, obj3 a SwitchConfigInfo and obj4 a BalanceInfo.
     */
    @Override
    public BaseInfo mergeResults(Object obj, Object obj2, Object obj3, Object obj4) {
        TradeSocketHandler tradeSocketHandler = (TradeSocketHandler) this.target;
        BaseInfo baseInfo = (BaseInfo) obj;
        BaseInfo baseInfo2 = (BaseInfo) obj2;
        BaseInfo baseInfo3 = (BaseInfo) obj3;
        BaseInfo baseInfo4 = (BaseInfo) obj4;
        // The order, instrument and switch-config results must all succeed with non-null values,
        // otherwise the failure branch at the end runs. Cache writes happen only after every check
        // passes, so a failed merge leaves the cache untouched.
        if (baseInfo2.isSuccessful() && baseInfo.isSuccessful() && baseInfo3.isSuccessful() && baseInfo2.getValue() != null && baseInfo.getValue() != null && baseInfo3.getValue() != null) {
            // The balance result is checked only for a logged-in user. If it fails, the whole
            // merge stops, copying errCode and message only when the code is 20005, plus any
            // throwable.
            if (ServiceRegistry.getInstance().userProvider.isLoggedIn()) {
                if (baseInfo4.isSuccessful() && baseInfo4.getValue() != null) {
                    OrderCacheHolder.orderCache.balance = (BalanceInfo) baseInfo4.getValue();
                } else {
                    BaseInfo baseInfo5 = new BaseInfo();
                    if (baseInfo4.getErrCode() == 20005) {
                        baseInfo5.setErrCode(baseInfo4.getErrCode());
                        baseInfo5.setMessage(baseInfo4.getMessage());
                    }
                    if (baseInfo4.getThrowable() != null) {
                        baseInfo5.setThrowable(baseInfo4.getThrowable());
                    }
                    baseInfo5.setSuccessful(false);
                    return baseInfo5;
                }
            }
            CountryConfig.getInstance().setSwitchConfig((SwitchConfigInfo) baseInfo3.getValue());
            TradeSortMixModel tradeSortMixModel = (TradeSortMixModel) baseInfo2.getValue();
            MixOrder mixOrder = (MixOrder) baseInfo.getValue();
            OrderCache orderCache = OrderCacheHolder.orderCache;
            List<InstrumentMapping> list = tradeSortMixModel.instruments;
            orderCache.instrumentMappings = list;
            // Maps each symbol to its description, and it is used only to name instruments below.
            // A duplicate symbol keeps its last description.
            HashMap hashMap = new HashMap();
            Iterator<InstrumentMapping> it = tradeSortMixModel.instruments.iterator();
            while (it.hasNext()) {
                InstrumentMapping next = it.next();
                hashMap.put(next.getSymbol(), next.getDescription());
            }
            OrderCache orderCache2 = OrderCacheHolder.orderCache;
            List<ConfigInfo.InstrumentKeyPair> list2 = tradeSortMixModel.instrumentTypes;
            orderCache2.keyPairs = list2;
            List<StatusInfo> list3 = mixOrder.allInstrumentStatus;
            if (list3 != null) {
                Iterator<StatusInfo> it2 = list3.iterator();
                while (it2.hasNext()) {
                    StatusInfo next2 = it2.next();
                    OrderCache orderCache3 = OrderCacheHolder.orderCache;
                    // Entries are keyed by symbol, so a later duplicate replaces an earlier one. A
                    // null list leaves existing entries alone.
                    orderCache3.statusBySymbol.put(next2.getSymbol(), next2);
                }
            }
            List<InstrumentInfo> list4 = mixOrder.allInstruments;
            if (list4 != null) {
                for (InstrumentInfo instrumentInfo : list4) {
                    String str = (String) hashMap.get(instrumentInfo.getSymbol());
                    // The name falls back to the symbol when the description is missing, empty or
                    // the text "null" in any case. For example, symbol "EURUSD" with description
                    // "NULL" is named "EURUSD".
                    if (TextUtils.isEmpty(str) || str.equalsIgnoreCase("null")) {
                        str = instrumentInfo.getSymbol();
                    }
                    instrumentInfo.setName(str);
                    OrderCacheHolder.orderCache.putInstrument(instrumentInfo);
                }
            }
            List<QuotationInfo> list5 = mixOrder.allQuotations;
            if (list5 != null) {
                OrderCache orderCache4 = OrderCacheHolder.orderCache;
                orderCache4.putQuotations(list5);
                // For a logged-in user, the account whose name equals the current account mode
                // replaces the balance cached above, with overnight funding added into
                // profit/loss: 12.50 + (-1.20) stores 11.30. The account object is changed in
                // place, and if no name matches the earlier balance stays.
                if (ServiceRegistry.getInstance().userProvider.isLoggedIn()) {
                    UserInfo value = ServiceRegistry.getInstance().userProvider.getUserInfo();
                    String currentAccountMode = value.getCurrentAccountMode();
                    Iterator<BalanceInfo> it3 = value.getAccountList().iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        }
                        BalanceInfo next3 = it3.next();
                        if (Intrinsics.areEqual(next3.getName(), currentAccountMode)) {
                            BigDecimal add = next3.getProfitOrLoss().add(next3.getOvernightFunding());
                            next3.setProfitOrLoss(add);
                            orderCache4.balance = next3;
                            break;
                        }
                    }
                }
            }
            // The balance field is never cleared here, so the value posted may be one cached by an
            // earlier merge.
            BalanceInfo balanceInfo = OrderCacheHolder.orderCache.balance;
            if (balanceInfo != null) {
                EventBus.getDefault().post(balanceInfo);
            }
            tradeSocketHandler.startRefreshThread();
            BasePageInfo<OrderInfo> basePageInfo = mixOrder.pageOrders;
            // A missing page or result list resets orders to empty and executedOrderCount to 0.
            if (basePageInfo != null && basePageInfo.getResultList() != null) {
                OrderCacheHolder.orderCache.updateOrders(basePageInfo.getResultList());
            } else {
                OrderCacheHolder.orderCache.orders.clear();
                OrderCacheHolder.orderCache.executedOrderCount = 0;
            }
            BaseInfo successInfo = ssWssssw_2.ssssWssssssw(true);
            EventBus.getDefault().post(new TradeDataReadyEvent());
            EventBus.getDefault().post(new swswwwsWW());
            return successInfo;
        }
        // Error codes are checked in the order obj2, obj, obj3, so later matches overwrite earlier
        // ones. If obj2 and obj3 both carry 20005, obj3's message is kept, and throwables follow
        // the same precedence.
        BaseInfo baseInfo6 = new BaseInfo();
        if (baseInfo2.getErrCode() == 20005) {
            baseInfo6.setErrCode(baseInfo2.getErrCode());
            baseInfo6.setMessage(baseInfo2.getMessage());
        }
        if (baseInfo.getErrCode() == 20005) {
            baseInfo6.setErrCode(baseInfo.getErrCode());
            baseInfo6.setMessage(baseInfo.getMessage());
        }
        if (baseInfo3.getErrCode() == 20005) {
            baseInfo6.setErrCode(baseInfo3.getErrCode());
            baseInfo6.setMessage(baseInfo3.getMessage());
        }
        if (baseInfo2.getThrowable() != null) {
            baseInfo6.setThrowable(baseInfo2.getThrowable());
        }
        if (baseInfo.getThrowable() != null) {
            baseInfo6.setThrowable(baseInfo.getThrowable());
        }
        if (baseInfo3.getThrowable() != null) {
            baseInfo6.setThrowable(baseInfo3.getThrowable());
        }
        baseInfo6.setSuccessful(false);
        return baseInfo6;
    }

    @Override
    public void onConfirm() {
        BasePopupWindow titleInfoPop = (TitleInfoPop) this.target;
        new OpenAccountDialog(titleInfoPop.getContext(), 10).show();
    }

    @Override
    public void accept(Object obj) {
        // Hands the emitted value to the presenter's static callOnRefreshed. The value must be a
        // List or the cast throws.
        BaseChartPresenter.callOnRefreshed((BaseChartPresenter) this.target, (List) obj);
    }
}
