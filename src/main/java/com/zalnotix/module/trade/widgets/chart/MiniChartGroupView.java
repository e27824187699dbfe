/*
 * Stacks two full-size charts in one frame, a chart view fed KLineEntity lists and a MinuteView
 * for time-line data, under a centered loading view and a tab strip. Each data setter first shows
 * whichever chart matches the type KlineQuotationManager currently holds and hides the other. It
 * then hands over the data and hides the loading view. Time-line data is expanded into one point
 * per minute inside each trading period before it reaches MinuteView, and both charts share one
 * value formatter.
 */
package com.zalnotix.module.trade.widgets.chart;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jalvitra.klinechart.KLineEntity;
import com.github.jalvitra.klinechart.MinuteView;
import com.github.jalvitra.klinechart.R;
import com.github.jalvitra.klinechart.base.IValueFormatter;
import com.github.jalvitra.klinechart.model.TimeInfo;
import com.zalnotix.module.base.widgets.DialogClickListener;
import com.zalnotix.module.base.widgets.TradeViewClickListener;
import com.zalnotix.module.trade.market.model.KLineInfo;
import com.zalnotix.module.trade.market.model.KLineItemInfo;
import com.zalnotix.module.trade.market.model.KLineItemPeriodsInfo;
import com.zalnotix.module.trade.market.model.MinuteLineEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.trade.chartmodel.ChartPeriod;

import app.handlers.ScreenUtils;

import chart.indicator.KlineQuotationManager;

public class MiniChartGroupView extends FrameLayout {

    public static final int DEFAULT_STATE = 0;

    public ChartView chartView;
    public MinuteView minuteView;
    public View loadingView;

    public View tabLayout;

    public MiniChartGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);


        minuteView = new MinuteView(context);
        // The chart is subclassed inline. Once its main rect is laid out, the tab strip's
        // translation is reset to zero so the strip stays at the frame's top-left corner.
        // addTabView returns false, and the tab strip shown is this group's own tabLayout.
        chartView = new ChartView(context) {

            @Override
            public final void initRectMainFinish(Rect mMainRect) {
                tabLayout.setTranslationX(0);
                tabLayout.setTranslationY(0);
            }

            @Override
            public final boolean addTabView() {
                return false;
            }

        };
        // Add order sets drawing order: minuteView sits above chartView, and the loading view and
        // tab strip sit above both. Both charts fill the frame and overlap, and applyChartType
        // decides which one is visible.
        addView(chartView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(minuteView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Inflated with no parent, so the view carries no layout params, and the centered 80 dp
        // square is set explicitly. It stays visible from construction until a setter finishes
        // with usable data.
        loadingView = inflate(getContext(), com.zalnotix.module.trade.R.layout.dialog_open_stream, null);
        LayoutParams lp = new LayoutParams(ScreenUtils.dp(80f), ScreenUtils.dp(80f));
        lp.gravity = Gravity.CENTER;
        addView(loadingView, lp);
        loadingView.setVisibility(View.VISIBLE);

        // Inflated without attaching so it can be added last, on top of every other child, at wrap
        // width and full height.
        tabLayout = LayoutInflater.from(getContext()).inflate(R.layout.layout_tab_mini, this, false);
        View fullScreen = tabLayout.findViewById(com.zalnotix.module.trade.R.id.ivFull);
        fullScreen.setAlpha(0.9f);
        View tvChartType = tabLayout.findViewById(com.zalnotix.module.trade.R.id.tvChartType);
        tvChartType.setAlpha(0.9f);
        ViewGroup.LayoutParams tabLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(tabLayout, tabLayoutParams);

        tabLayout.findViewById(R.id.ivFull).setOnClickListener(new DialogClickListener(this, 5));
        tabLayout.findViewById(R.id.tvChartType).setOnClickListener(new TradeViewClickListener(this, 4));
    }

    public ChartView getChartView() {
        return chartView;
    }

    public MinuteView getMinuteView() {
        return minuteView;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {

    }

    /**
     * The visible chart follows the globally held chart type, not anything in datas. The loading
     * view is hidden once the data is handed over, whatever the list holds.
     */
    public void setData(List<KLineEntity> datas) {
        applyChartType(KlineQuotationManager.getKlineType());
        chartView.setData(datas);
        loadingView.setVisibility(View.GONE);
    }

    public void setIntervalTypeName(int stringId) {
        TextView textView = (TextView) tabLayout.findViewById(R.id.tvChartType);
        textView.setText(stringId);
    }

    /**
     * The chart type is applied before the empty check. A null or empty list therefore still
     * switches charts, while the loading view stays shown and MinuteView gets no data.
     */
    public void setTimeLineData(List<KLineInfo> kLineInfoList) {
        applyChartType(KlineQuotationManager.getKlineType());
        if (kLineInfoList == null || kLineInfoList.isEmpty()) {
            return;
        }

        // Both lists gather across every KLineInfo in order. Minute points from all entries go
        // into one list, and every entry's trading periods go into timeInfos.
        List<MinuteLineEntity> minuteLineList = new ArrayList<>();
        List<TimeInfo> timeInfos = new ArrayList<>();
        for (KLineInfo timeLineInfo : kLineInfoList) {
            if (timeLineInfo.tradePeriods != null) {
                for (KLineItemPeriodsInfo period : timeLineInfo.tradePeriods) {
                    timeInfos.add(new TimeInfo(period.startTime, period.endTime));
                }
            }
            //handle time line map data
            //交易时段 start当前时段开始，end当前时段结束
            int timesIndex = -1;
            // Starting at 0 makes the first item with a positive time advance timesIndex to period
            // 0.
            long startTime = 0;
            long endTime = 0;

            // 按照时间点匹配交易时段，可能不是等时间间隔，不能按照固定时长判断间隔。
            for (KLineItemInfo item : timeLineInfo.timeLineItemList) {
                // Once an item is past the current period's end, the next period is loaded, one
                // period per item. With no periods left, or none at all, break drops the rest of
                // this entry's items and moves on to the next entry.
                if (item.time > endTime) {
                    timesIndex++;
                    if (timeLineInfo.tradePeriods != null && timeLineInfo.tradePeriods.size() > 0 && timesIndex <= timeLineInfo.tradePeriods.size() - 1){
                        startTime = timeLineInfo.tradePeriods.get(timesIndex).startTime;
                        endTime = timeLineInfo.tradePeriods.get(timesIndex).endTime;
                    } else {
                        break;
                    }
                }
                // Skips items in the gap before the loaded period, and items whose minute was
                // already filled, because the fill loop leaves startTime past item.time. Example:
                // two items both at 9:33 leave startTime at 9:34, so the second is skipped and the
                // first price stays.
                if (item.time < startTime) {
                    continue;
                }
                // Fills every minute from startTime up to the item's time with this item's price,
                // never past the period end. Example: for a period 9:30–11:30, items at 9:30
                // (price a) and 9:33 (price b) give 9:30=a and 9:31, 9:32, 9:33=b, so gaps take
                // the later price.
                while (item.time >= startTime && startTime <= endTime) {
                    MinuteLineEntity minuteLineEntity = new MinuteLineEntity();
                    minuteLineEntity.price = item.current.floatValue();
                    minuteLineEntity.time = new Date(startTime);
                    minuteLineList.add(minuteLineEntity);
                    startTime += 60 * 1000;//每分钟补一个点
                }
            }
        }
        // The baseline comes from the first entry only: its lastclose, otherwise the open of its
        // first item. If neither exists, the method returns with the loading view still shown and
        // MinuteView unchanged.
        BigDecimal lastClose = kLineInfoList.get(0).lastclose;
        if (null == lastClose) {
            if (kLineInfoList.get(0).timeLineItemList.isEmpty()) {
                return;
            }
            lastClose = kLineInfoList.get(0).timeLineItemList.get(0).open;
        }
        minuteView.initData(minuteLineList, timeInfos, lastClose.floatValue());
        loadingView.setVisibility(View.GONE);
    }

    //set value formatter
    public void setValueFormatter(IValueFormatter mValueFormatter) {
        this.chartView.setValueFormatter(mValueFormatter);
        this.minuteView.setValueFormatter(mValueFormatter);
    }

    /**
     * Minute shows MinuteView and hides the chart view, and every other type does the reverse, so
     * exactly one is visible afterwards. INVISIBLE keeps the hidden view's layout, and the checks
     * skip calls that would change nothing.
     */
    public final void applyChartType(ChartPeriod type) {

        if (type == ChartPeriod.Minute) {
            if (minuteView.getVisibility() != View.VISIBLE) {
                minuteView.setVisibility(View.VISIBLE);
            }
            if (chartView.getVisibility() == View.VISIBLE) {
                chartView.setVisibility(View.INVISIBLE);
            }


        } else {
            if (chartView.getVisibility() != View.VISIBLE) {
                chartView.setVisibility(View.VISIBLE);
            }
            if (minuteView.getVisibility() == View.VISIBLE) {
                minuteView.setVisibility(View.INVISIBLE);
            }

        }

    }

    public interface OnItemClickListener {
        void onItemClick();
        void onItemSelected();
    }
}
