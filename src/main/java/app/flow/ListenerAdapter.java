/*
 * One class filling three listener roles for different targets. As a dialog button it opens
 * OpenAccountDialog type 1 from a TitleInfoPop. As an RxJava consumer it forwards each KLineEntity
 * to a BaseChartPresenter. As a tab selection listener it uses kind to choose between an
 * OpenPositionActivity leverage picker and a DeleteFinalFragment reason picker. The interface
 * being called decides how target is cast, so a target of the wrong type throws
 * ClassCastException.
 */
package app.flow;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jalvitra.klinechart.KLineEntity;
import com.github.jalvitra.klinechart.tab.TabViewLayout;
import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.core.widgets.TitleInfoPop;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.market.presenter.BaseChartPresenter;
import com.zalnotix.module.trade.position.view.OpenPositionActivity;
import com.zalnotix.module.user.setting.delete.view.DeleteFinalFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

import service.registry.ServiceRegistry;

import app.handlers.DialogUtils;

import io.reactivex.functions.Consumer;

import app.trade.config.OrderCacheHolder;

public final class ListenerAdapter implements DialogUtils.ButtonCallback, Consumer, TabViewLayout.TabSelectListener {
    /**
     * kind matters only in onSelected: 2 means leverage selection, and any other value means the
     * reason picker.
     */
    public final int kind;
    public final Object target;

    public ListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onButtonClick() {
        BasePopupWindow popupWindow = (TitleInfoPop) this.target;
        int zeroCode = TitleInfoPop.DEFAULT_VALUE;
        // getClass throws NullPointerException on a null target, so that failure happens before
        // any dialog is built.
        popupWindow.getClass();
        new OpenAccountDialog(popupWindow.getContext(), 1).show();
    }

    @Override
    public final void accept(Object kLineEntity) {
        // Each emitted item is cast and passed to the presenter's latest-candle update; an item of
        // another type throws on the cast.
        BaseChartPresenter.callUpdateLatestKLine((BaseChartPresenter) this.target, (KLineEntity) kLineEntity);
    }

    @Override
    public final void onSelected(int number, int leverage) {
        // The two arguments mean different things per kind. For 2, leverage is the chosen
        // multiplier and number is unused. Otherwise, number is the selected reason index and
        // leverage is a string resource id shown as its text.
        switch (kind) {
            case 2: {
                OpenPositionActivity activity = (OpenPositionActivity) this.target;
                int noneValue = OpenPositionActivity.NONE_VALUE;
                ssWswWWss.ssWsssswsW_2.sssWssssswW(activity, "this$0");
                // The field is set first so that the label text built below reads the new value.
                activity.currentLeverage = leverage;
                String symbol = activity.symbol;
                // A null symbol skips the cache write, but the presenter and label are still
                // updated.
                if (symbol != null) {
                    OrderCacheHolder.INSTANCE.getClass();
                    // Leverages are cached per user, keyed by symbol
                    String cacheKey = "symbol_leverages" + ServiceRegistry.getInstance().userProvider.getUserId();
                    // The map is read with an empty LinkedHashMap as default, updated, and written
                    // back whole, so a symbol keeps only its latest leverage; e.g. picking 20 for
                    // a symbol cached at 10 replaces 10 with 20.
                    Map symbolLeverageMap = Hawk.get(cacheKey, new LinkedHashMap());
                    Integer leverageValue = leverage;
                    ssWswWWss.ssWsssswsW_2.sssWsssssw(symbolLeverageMap, "symbolLeverageMap");
                    symbolLeverageMap.put(symbol, leverageValue);
                    Hawk.put(cacheKey, symbolLeverageMap);
                }
                // The presenter receives the value, then the tvCurrentLever label shows it with an
                // X suffix, e.g. 20 becomes 20X.
                activity.getPresenter().setCurrentLeverage(leverage);
                ((TextView) activity.findCachedView(R.id.tvCurrentLever)).setText(activity.currentLeverage + "X");
                break;
            }
            default: {
                DeleteFinalFragment fragment = (DeleteFinalFragment) this.target;
                int initialValue = DeleteFinalFragment.initialValue;
                ssWswWWss.ssWsssswsW_2.sssWssssswW(fragment, "this$0");
                fragment.selectedReasonIndex = number;
                ((TextView) fragment.getCachedView(com.zalnotix.module.user.R.id.tvReason)).setText(fragment.getString(leverage));
                // Only the last entry in reasonResIds reveals the extra-reason layout; with 5
                // reasons, index 4 shows it and indexes 0 to 3 hide it.
                if (number == fragment.reasonResIds.size() - 1) {
                    ((RelativeLayout) fragment.getCachedView(com.zalnotix.module.user.R.id.rlMoreReason)).setVisibility(View.VISIBLE);
                } else {
                    ((RelativeLayout) fragment.getCachedView(com.zalnotix.module.user.R.id.rlMoreReason)).setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
