/*
 * Compact trend chart that plots a list of prices as one filled line, green when rising and red
 * otherwise. Axes, grid background, description, legend, touch and point values are all turned
 * off. The constructor inflates the layout and strips the chart down. setTrendData turns the
 * values into entries at x = 0, 1, 2 and so on. On the first call it builds and attaches a styled
 * data set; on later calls it swaps the values and colors of data set 0 in place.
 */
package com.zalnotix.module.trade.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.zalnotix.module.trade.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import chartcomponents.ChartAxis;

import chartdata.LineData;
import chartdata.LineDataSet;

import chartviews.ViewPortOffsetsRunnable;

import chartutils.ChartUtils;

public class TrendView extends LinearLayout {
    public LineChart chart;

    public TrendView(Context context) {
        this(context, null);
    }

    public TrendView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The inflated trend_view layout must contain a LineChart with id chart, or the calls that
     * follow fail.
     */
    public TrendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.trend_view, this, true);
        chart = findViewById(R.id.chart);

        // 启用自定义视口偏移
        chart.mCustomViewPortEnabled = true;
        // The offsets runnable is posted to the chart's message queue, so it runs after
        // construction once the view can run posted work, not during this constructor.
        chart.post(new ViewPortOffsetsRunnable(chart));
        chart.getDescription().enabled = false;
        //设置手势
        chart.setTouchEnabled(false);
        //设置网格背景
        chart.setDrawGridBackground(false);
        ChartAxis xAxis = chart.getXAxis();
        ChartAxis leftYAxis = chart.getAxisLeft();
        chart.getAxisRight().enabled = false;
        xAxis.enabled = false;
        leftYAxis.enabled = false;
    }


    /**
     * isRise picks both the line color and the fill drawable. Both branches choose them the same
     * way, so a rising list is always green and a falling one red.
     */
    public final void setTrendData(List<BigDecimal> trends, boolean isRise) {
        ArrayList<Entry> array = new ArrayList<Entry>();
        // Each value becomes a point at its index. For example, [1.5, 2.0] becomes (0, 1.5) and
        // (1, 2.0). floatValue drops precision beyond a float.
        for (int i = 0; i < trends.size(); i++) {
            array.add(new Entry(i, trends.get(i).floatValue()));
        }

        // Update path: styling from the first call, such as fill, alpha and hidden circles,
        // carries over; only values, color and fill drawable change.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.values = array;
            set1.notifyDataSetChanged();

            if(isRise){
                set1.setColor(ContextCompat.getColor(getContext(),R.color.green));
            }else{
                set1.setColor(ContextCompat.getColor(getContext(),R.color.red));
            }
            if (isRise) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_green);
                set1.fillDrawable = drawable;
            } else {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_red);
                set1.fillDrawable = drawable;
            }
            // The data set, the chart data and the chart are notified in that order so the new
            // values reach the chart.
            set1.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            //创建一个数据集,并给它一个类型
            LineDataSet set1 = new LineDataSet(array);

            // First call: settings made here stay on this data set for all later updates.
            set1.highlightEnabled = false;

            if(isRise){
                set1.setColor(ContextCompat.getColor(getContext(),R.color.green));
            }else{
                set1.setColor(ContextCompat.getColor(getContext(),R.color.red));
            }
            if (set1.circleColors == null) {
                set1.circleColors = new ArrayList<>();
            }
            set1.circleColors.clear();
            // 黑色
            set1.circleColors.add(Color.BLACK);
            set1.circleRadius = ChartUtils.convertDpToPixel(1f);
            Log.e("LineDataSet", "Circle radius cannot be < 1");
            set1.drawCircleHole = false;
            set1.drawFilled = true;
            set1.fillAlpha = 4;
            // 设置关写数据
            set1.drawValues = false;
            set1.drawCircles = false;
            // The drawable is used to fill the area under the line, because drawFilled is true.
            if (isRise) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_green);
                set1.fillDrawable = drawable;
            } else {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_red);
                set1.fillDrawable = drawable;
            }

            //添加数据集
            ArrayList<LineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            //创建折线图数据源
            LineData data = new LineData(dataSets);
            // The legend is turned off before data is attached, so it never shows.
            chart.getLegend().enabled = false;
            //数据源添加到图标中
            chart.setData(data);
        }
    }
}
