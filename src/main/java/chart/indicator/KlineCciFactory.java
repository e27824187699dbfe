/*
 * One object serves several callbacks, and each method casts the stored host to the type it needs.
 * The callbacks are price formatting, the CCI period for the chart library, and a switch toggle on
 * an order screen. Calling a method whose cast does not match the host throws ClassCastException.
 */
package chart.indicator;

import com.github.jalvitra.klinechart.base.IValueFormatter;
import com.github.jalvitra.klinechart.interfaces.DataFactory;
import com.zalnotix.module.base.ui.activity.MvpActivity;
import com.zalnotix.module.trade.position.view.OpenPositionActivity;
import com.zalnotix.module.trade.trade.view.ChartFragment;
import com.zalnotix.module.trade.widgets.NewSwitchLayout;

import java.math.BigDecimal;

import app.order.presenter.CreateOrderPresenter2;

import app.trade.chartmodel.IndicatorType;

import settings.ChartSettingsView;

// Shared callback; the host is a ChartFragment, a KlineDataFactory or an OpenPositionActivity depending on the use.
public final class KlineCciFactory implements DataFactory.CciFactory, NewSwitchLayout.CheckListener, IValueFormatter, ChartSettingsView.ValueChangeListener {
    public final Object host;

    public KlineCciFactory(Object obj) {
        this.host = obj;
    }

    /**
     * NaN becomes an empty string. Other values are rounded to the fragment's symbolScale decimals
     * with rounding mode 5 (ROUND_HALF_DOWN); e.g. 1.125 at scale 2 gives "1.12". toPlainString
     * keeps exponent notation out of the label.
     */
    @Override // com.github.jalvitra.klinechart.base.IValueFormatter
    public final String format(float f) {
        ChartFragment chartFragment = (ChartFragment) this.host;
        chartFragment.getClass();
        if (Float.isNaN(f)) {
            return "";
        }
        return BigDecimal.valueOf((double) f).setScale(chartFragment.symbolScale, 5).toPlainString();
    }

    /**
     * Returns the first period of the selected CCI indicator. It needs a CCI selection with at
     * least one period, otherwise it throws.
     */
    @Override // com.github.jalvitra.klinechart.interfaces.DataFactory.CciFactory
    public final int getCci() {
        ((KlineDataFactory) this.host).getClass();
        return IndicatorManager.selectIndicator(IndicatorType.CCI, false).periodLists.get(0).value;
    }

    /**
     * Forwards the switch state to switchSl on the order presenter; the host must be an
     * OpenPositionActivity whose presenter is a CreateOrderPresenter2.
     */
    @Override // com.zalnotix.module.trade.widgets.NewSwitchLayout.CheckListener
    public final void onCheckedChange(boolean z) {
        MvpActivity activity = (OpenPositionActivity) this.host;
        ((CreateOrderPresenter2) activity.getPresenter()).switchSl(z);
    }
}
