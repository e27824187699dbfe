package com.zalnotix.module.trade.widgets.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.github.jalvitra.klinechart.BaseKLineChartView;
import com.github.jalvitra.klinechart.KLineChartManager;
import com.github.jalvitra.klinechart.R;
import com.github.jalvitra.klinechart.draw.ATRDraw;
import com.github.jalvitra.klinechart.draw.CCIDraw;
import com.github.jalvitra.klinechart.draw.DMADraw;
import com.github.jalvitra.klinechart.draw.MainDraw;
import com.github.jalvitra.klinechart.formatter.BigValue4Formatter;
import com.github.jalvitra.klinechart.formatter.KLinDateFormat;
import com.github.jalvitra.klinechart.interfaces.ColorFactory;
import com.github.jalvitra.klinechart.tab.TabChildView;

import app.home.ChartTabHandler;

/**
 * The instrument page's K-line chart: candles (or a line) with the main indicators, and below
 * them the sub-chart chosen in the TabChildView shown at its top left. While loading, a spinner
 * shows and scrolling and scaling are off.
 */
public class ZalnoTixChartView extends BaseKLineChartView {

    /** Marker the tab listener reads before switching the sub-chart. */
    public static int initMarker = 0;

    public final MainDraw mainDraw;
    public final TabChildView childTabView;
    private final ProgressBar progressBar;
    private boolean refreshing = false;
    private boolean scrollEnabledBefore;
    private boolean scaleEnabledBefore;

    public ZalnoTixChartView(Context context) {
        this(context, null);
    }

    public ZalnoTixChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZalnoTixChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // First, since sizing the chart below places this tab under the main area.
        childTabView = new TabChildView(context);
        childTabView.setTabSelectListener(new ChartTabHandler(this));
        addView(childTabView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mainDraw = new MainDraw(this);
        setMainDraw(mainDraw);
        // Registered in TabChildView's tab order (MACD, KDJ, RSI, WR, ATR, CCI, TRIX, DMA): the
        // library draws only ATR, CCI and DMA, so the other tabs show no sub-chart.
        addChildDraw(null);
        addChildDraw(null);
        addChildDraw(null);
        addChildDraw(null);
        addChildDraw(new ATRDraw(this));
        addChildDraw(new CCIDraw(this));
        addChildDraw(null);
        addChildDraw(new DMADraw(this));

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.KLineChartView);
        try {
            setPointWidth(ta.getDimension(R.styleable.KLineChartView_kc_point_width, getResources().getDimension(R.dimen.chart_point_width)));
            setTextSize(ta.getDimension(R.styleable.KLineChartView_kc_text_size, getResources().getDimension(R.dimen.chart_text_size)));
            setMTextSize(ta.getDimension(R.styleable.KLineChartView_kc_text_size, getResources().getDimension(R.dimen.chart_text_size)));
            setLineWidth(ta.getDimension(R.styleable.KLineChartView_kc_line_width, getResources().getDimension(R.dimen.chart_line_width)));
            setGridLineWidth(ta.getDimension(R.styleable.KLineChartView_kc_grid_line_width, getResources().getDimension(R.dimen.chart_grid_line_width)));
            mainDraw.setCandleWidth(ta.getDimension(R.styleable.KLineChartView_kc_candle_width, getResources().getDimension(R.dimen.chart_candle_width)));
            mainDraw.setCandleLineWidth(ta.getDimension(R.styleable.KLineChartView_kc_candle_line_width, getResources().getDimension(R.dimen.chart_candle_line_width)));
        } finally {
            ta.recycle();
        }
        // The app's colours, once it has set its ColorFactory.
        ColorFactory colors = KLineChartManager.instantiate().getColorFactory();
        if (colors != null) {
            ColorFactory.ChartFactory chart = colors.getChartFactory();
            mainDraw.setRedColor(chart.getRed());
            mainDraw.setGreenColor(chart.getGreen());
            getCurrentPaint().setLineColor(chart.getCurrentPriceLineColor()).setTextColor(chart.getCurrentPriceTextColor());
            setTextColor(chart.getTextColor());
            mainDraw.setSelectorTextColor(chart.getTextColor());
            setBackgroundColor(chart.backgroundColor());
            setSelectPointColor(chart.selectBackgroundColor());
            setSelectedXLineColor(chart.getSelectLintColor());
            setSelectedYLineColor(chart.getSelectLintColor());
            setOpenPriceColor(chart.getOpenCurrentColor());
            setBuyColor(chart.getOrderBuyColor());
            setSellColor(chart.getOrderSellColor());
            setGridLineColor(chart.getGridLineColor());
        }
        setValueFormatter(new BigValue4Formatter());
        setDateTimeFormatter(new KLinDateFormat());

        setChildDraw(TabChildView.POSTION);

        progressBar = new ProgressBar(context);
        LayoutParams progressParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        progressParams.addRule(CENTER_IN_PARENT);
        progressBar.setVisibility(View.GONE);
        addView(progressBar, progressParams);
    }

    @Override
    public boolean addTabView() {
        return true;
    }

    @Override
    public boolean addChildTabView() {
        return true;
    }

    @Override
    public boolean isMini() {
        return false;
    }

    /** The sub-chart's tab sits at the top of the sub-chart, just below the main area. */
    @Override
    public void initRectMainFinish(Rect mainRect) {
        LayoutParams params = (LayoutParams) childTabView.getLayoutParams();
        if (params.topMargin != mainRect.bottom) {
            params.topMargin = mainRect.bottom;
            childTabView.setLayoutParams(params);
        }
    }

    /** The whole history is loaded at once, so reaching either end loads nothing more. */
    @Override
    public void onLeftSide() {
    }

    @Override
    public void onRightSide() {
    }

    public void setMainDrawLine(boolean isLine) {
        mainDraw.setLine(isLine);
        invalidate();
    }

    /** Shows the spinner and holds scrolling and scaling until refreshEnd. */
    public void justShowLoading() {
        if (!refreshing) {
            refreshing = true;
            isLongPress = false;
            scrollEnabledBefore = isScrollEnable();
            scaleEnabledBefore = isScaleEnable();
            setScrollEnable(false);
            setScaleEnable(false);
        }
        progressBar.setVisibility(View.VISIBLE);
    }

    public void refreshEnd() {
        if (refreshing) {
            refreshing = false;
            setScrollEnable(scrollEnabledBefore);
            setScaleEnable(scaleEnabledBefore);
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLongPress(android.view.MotionEvent e) {
        // No selection while loading.
        if (!refreshing) {
            super.onLongPress(e);
        }
    }
}
