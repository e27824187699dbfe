/*
 * Compact K-line chart on BaseKLineChartView, with a MainDraw for candles and colors from the
 * KLineChartManager chart color factory. It starts in a refreshing state with scroll and scale
 * off. setData fills the adapter, ends refreshing and restores the saved scroll and scale flags.
 * refreshCharts handles KLineHolder events on the main thread and replaces the last entry. Touch
 * handling claims horizontal drags, long presses and two-finger gestures so the parent cannot
 * intercept them.
 */
package com.zalnotix.module.trade.widgets.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;

import com.github.jalvitra.klinechart.BaseKLineChartView;
import com.github.jalvitra.klinechart.KLineChartAdapter;
import com.github.jalvitra.klinechart.KLineChartManager;
import com.github.jalvitra.klinechart.KLineEntity;
import com.github.jalvitra.klinechart.R;
import com.github.jalvitra.klinechart.draw.MainDraw;
import com.github.jalvitra.klinechart.formatter.BigValue4Formatter;
import com.github.jalvitra.klinechart.formatter.KLinDateFormat;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.home.KLineHolder;

import eventbus.EventBus;

public class ChartView extends BaseKLineChartView {
    /**
     * Scroll and scale flags saved when refreshing starts; setData puts them back.
     */
    public boolean scaleEnabledBefore;
    public boolean scrollEnabledBefore;
    /**
     * The system's scaled touch slop: horizontal travel beyond this makes a move count as a drag.
     */
    public int touchSlop;
    /**
     * X of the last ACTION_DOWN in onTouchEvent, used to measure horizontal drag distance.
     */
    public int touchDownX;
    /**
     * Down point seen by onInterceptTouchEvent, kept apart from touchDownX.
     */
    public int interceptDownX;
    private int interceptDownY;
    /**
     * While true, long presses are ignored and the public setScaleEnable and setScrollEnable
     * throw.
     */
    public boolean refreshing = false;
    /**
     * Set by setData; once true, onLeftSide no longer starts a refresh.
     */
    public boolean initialLoad = false;
    /**
     * True once this view owns the gesture; cleared on up or cancel.
     */
    public boolean dragging = false;
    /**
     * Pointer whose x is tracked during moves; reset together with dragging.
     */
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;

    public MainDraw mainDraw;

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public final boolean addChildTabView() {
        return true;
    }

    @Override
    public boolean addTabView() {
        return true;
    }

    @Override
    public final boolean isMini() {
        return true;
    }

    /**
     * Returns null in every case, so callers must allow for a missing symbol.
     */
    public String getSymbol() {

        return null;
    }

    public void setOnItemClickListener(ItemClickListener listener) {

    }

    public void setRefreshListener(RefreshListener listener) {

    }

    @Override
    public void initRectMainFinish(Rect mMainRect) {

    }


    public interface ItemClickListener {

    }

    /**
     * mainDraw is created before the styled setters run, because setCandleWidth, setLineWidth,
     * setTextSize, setTextColor and the candle setters forward to it.
     */
    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScakeX(getScaleX());

        setTopPadding((int) getResources().getDimension(R.dimen.chart_top_mini_short_padding));
        setChildPadding(0);

        mainDraw = new MainDraw(this);
        setMainDraw(mainDraw);


        // Layout attributes can override point width, text sizes, text color, line widths and
        // candle sizes; other colors come from the color factory. An exception skips the remaining
        // setters and only prints a stack trace. The TypedArray is recycled in every case.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.KLineChartView);
        try {
            mainDraw.setRedColor(KLineChartManager.instantiate().getColorFactory().getChartFactory().getRed());
            mainDraw.setGreenColor(KLineChartManager.instantiate().getColorFactory().getChartFactory().getGreen());
            getCurrentPaint().setLineColor(KLineChartManager.instantiate().getColorFactory().getChartFactory().getCurrentPriceLineColor())
                    .setTextColor(KLineChartManager.instantiate().getColorFactory().getChartFactory().getCurrentPriceTextColor());
            setPointWidth(ta.getDimension(R.styleable.KLineChartView_kc_point_width, getDimension(R.dimen.chart_point_width)));
            setTextSize(ta.getDimension(R.styleable.KLineChartView_kc_text_size, getDimension(R.dimen.chart_text_size)));
            setTextColor(KLineChartManager.instantiate().getColorFactory().getChartFactory().getTextColor());
            setMTextSize(ta.getDimension(R.styleable.KLineChartView_kc_text_size, getDimension(R.dimen.chart_text_size)));
            setMTextColor(ta.getColor(R.styleable.KLineChartView_kc_text_color, ContextCompat.getColor(getContext(), R.color.chart_white)));
            setLineWidth(ta.getDimension(R.styleable.KLineChartView_kc_line_width, getDimension(R.dimen.chart_line_width)));
            setBackgroundColor(KLineChartManager.instantiate().getColorFactory().getChartFactory().backgroundColor());
            setSelectPointColor(KLineChartManager.instantiate().getColorFactory().getChartFactory().selectBackgroundColor());
            setSelectedXLineColor(KLineChartManager.instantiate().getColorFactory().getChartFactory().getSelectLintColor());
            setSelectedXLineWidth(getDimension(R.dimen.chart_line_width));
            setSelectedYLineColor(KLineChartManager.instantiate().getColorFactory().getChartFactory().getSelectLintColor());
            setSelectedYLineWidth(getDimension(R.dimen.chart_line_width));
            setOpenPriceColor(KLineChartManager.instantiate().getColorFactory().getChartFactory().getOpenCurrentColor());
            setBuyColor(KLineChartManager.instantiate().getColorFactory().getChartFactory().getOrderBuyColor());
            setSellColor(KLineChartManager.instantiate().getColorFactory().getChartFactory().getOrderSellColor());
            setGridLineWidth(ta.getDimension(R.styleable.KLineChartView_kc_grid_line_width, getDimension(R.dimen.chart_grid_line_width)));
            setGridLineColor(KLineChartManager.instantiate().getColorFactory().getChartFactory().getGridLineColor());
            setCandleWidth(ta.getDimension(R.styleable.KLineChartView_kc_candle_width, getDimension(R.dimen.chart_candle_width)));
            setCandleLineWidth(ta.getDimension(R.styleable.KLineChartView_kc_candle_line_width, getDimension(R.dimen.chart_candle_line_width)));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ta.recycle();
        }
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        // refreshing is still false from its initializer, so the view always starts refreshing
        // here. The current flags are saved, and both are turned off through super to bypass the
        // overrides that throw while refreshing.
        if (!refreshing) {
            isLongPress = false;
            refreshing = true;
            scaleEnabledBefore = isScaleEnable();
            scrollEnabledBefore = isScrollEnable();

            super.setScrollEnable(false);
            super.setScaleEnable(false);
        }

        // adapter is already non-null here: field initializers run after super returns, before the
        // rest of this body.
        setAdapter(adapter);
        setValueFormatter(new BigValue4Formatter());
        setDateTimeFormatter(new KLinDateFormat());
        setGridRows(4);
        setGridColumns(8);
    }

    /**
     * Holds the chart entries; setData and refreshCharts change its contents in place.
     */
    public KLineChartAdapter adapter = new KLineChartAdapter();

    public final float getDimension(@DimenRes int dimen) {
        return getResources().getDimension(dimen);
    }

    /**
     * The isRegistered check means a view that never registered is not unregistered.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Takes the gesture from child views once horizontal travel exceeds vertical travel. For
     * example, dx 12 and dy 5 intercepts, while dx 3 and dy 8 does not. Other actions go to super.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                interceptDownX = (int) event.getX();
                interceptDownY = (int) event.getY();
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                int moveX = (int) (event.getX() - interceptDownX);
                int moveY = (int) (event.getY() - interceptDownY);
                return Math.abs(moveX) > Math.abs(moveY);
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void onRightSide() {
    }

    /**
     * Starts a refresh only before the first setData and when none is running. It saves the
     * current flags for setData to restore.
     */
    @Override
    public final void onLeftSide() {
        if (!initialLoad && !refreshing) {
            // 正在刷新
            refreshing = true;
            // 记录之前的设置，加载完成后需要恢复
            scaleEnabledBefore = isScaleEnable();
            scrollEnabledBefore = isScrollEnable();
            // 禁用 View 交互
            super.setScrollEnable(false);
            super.setScaleEnable(false);
        }
    }

    /**
     * Long presses do nothing while refreshing, so no selection appears before data loads.
     */
    @Override
    public final void onLongPress(MotionEvent e) {
        if (!refreshing) {
            super.onLongPress(e);
        }
    }


    /**
     * The base class handles the event first. This method then only tracks drag state, and it
     * returns true, so it consumes every touch it is given.
     */
    public final boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Any event with two pointers marks a drag and stops the parent from intercepting, so
        // pinch gestures stay with the chart.
        if (event.getPointerCount() == 2) {
            // 多点触控
            dragging = true;
            // 已经接管了触摸事件后续，禁止 ViewPager 接管
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                touchDownX = (int) event.getX();
                activePointerId = event.getPointerId(0);
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                break;

            // The active pointer's x is used; if that pointer is gone, the index is -1 and the
            // move is ignored.
            case MotionEvent.ACTION_MOVE:
                // Find the index of the active pointer and fetch its position
                int pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex == -1) {
                    break;
                }

                // Calculate the distance moved
                int x = (int) event.getX(pointerIndex);

                // Positive when the finger moves left. For example, down at 300 and now at 280
                // gives 20; only the absolute value is checked against touchSlop.
                int delta = touchDownX - x;


                // A long press makes the chart own the gesture even without horizontal travel.
                if (isLongPress()) {
                    dragging = true;

                    // 已经接管了触摸事件后续，禁止 ViewPager 接管
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }

                // Only if moving horizontally (otherwise let ViewPager use touch event)
                if (!dragging && Math.abs(delta) > touchSlop) {
                    // 已经接管了触摸事件后续，禁止 ViewPager 接管
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    dragging = true;
                }

                // Now locked horizontally, continue to stop ViewPager stealing event
                // 已经接管了触摸事件后续，禁止 ViewPager 接管
                if (dragging && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                break;

            case MotionEvent.ACTION_POINTER_UP:
                break;

            case MotionEvent.ACTION_CANCEL:
                // On cancel the drag state is reset.
                if (dragging) {
                    // Reset
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                    dragging = false;
                }
                break;

            // Resets the same way as cancel. activePointerId is only cleared if a drag was
            // claimed; otherwise the next down overwrites it.
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    activePointerId = MotionEvent.INVALID_POINTER_ID;
                    dragging = false;
                }
                break;
        }

        return true;
    }


    public void setSelectorBackgroundColor(int color) {
        mainDraw.setSelectorBackgroundColor(color);
    }

    public void setSelectorTextSize(float textSize) {
        mainDraw.setSelectorTextSize(textSize);
    }

    public interface RefreshListener {
        void onRefresh();
    }

    public void setCandleWidth(float candleWidth) {
        mainDraw.setCandleWidth(candleWidth);
    }

    /**
     * isEmty is computed before clearData, so it shows whether the adapter had entries before this
     * call. Only a load into an empty adapter calls startAnimation. Both branches end refreshing
     * and restore the saved flags through super, so setData is what ends the state set by the
     * constructor or onLeftSide.
     */
    public void setData(List<KLineEntity> datas) {
        notification();
        boolean isEmty = adapter == null || adapter.getDatas() == null || adapter.getDatas().size() == 0;
        adapter.clearData();
        adapter.addFooterData(datas);
        if (isEmty) {
            startAnimation();
            initialLoad = true;
            refreshing = false;
            super.setScrollEnable(scrollEnabledBefore);
            super.setScaleEnable(scaleEnabledBefore);
            adapter.notifyDataSetChanged();
        } else {
            initialLoad = true;
            refreshing = false;
            super.setScrollEnable(scrollEnabledBefore);
            super.setScaleEnable(scaleEnabledBefore);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Width goes to both the base view and mainDraw, so both draw with the same line width.
     */
    public void setLineWidth(float lineWidth) {
        super.setLineWidth(lineWidth);
        mainDraw.setLineWidth(lineWidth);
    }

    public void setCandleSolid(boolean candleSolid) {
        mainDraw.setCandleSolid(candleSolid);
    }

    public void setCandleLineWidth(float candleLineWidth) {
        mainDraw.setCandleLineWidth(candleLineWidth);
    }

    public void setTextSize(float textSize) {
        super.setTextSize(textSize);
        mainDraw.setTextSize(textSize);
    }

    /**
     * The same color is used as the base text color and as MainDraw's selector text color.
     */
    public void setTextColor(int textColor) {
        super.setTextColor(textColor);
        mainDraw.setSelectorTextColor(textColor);
    }

    /**
     * invalidate makes the switch between line and candle drawing show on the next frame.
     */
    public void setMainDrawLine(boolean isMainMinute) {
        mainDraw.setLine(isMainMinute);
        invalidate();
    }

    /**
     * Throws IllegalStateException while refreshing, for example between construction and the
     * first setData. Internal code calls super directly to avoid this.
     */
    @Override
    public void setScaleEnable(boolean scaleEnable) {
        if (refreshing) {
            throw new IllegalStateException("请勿在刷新状态设置属性");
        }
        super.setScaleEnable(scaleEnable);
    }

    @Override
    public void setScrollEnable(boolean scrollEnable) {
        if (refreshing) {
            throw new IllegalStateException("请勿在刷新状态设置属性");
        }
        super.setScrollEnable(scrollEnable);
    }

    /**
     * Events without a token are ignored. When the event has an entity and the adapter has
     * entries, the last entry is replaced; for example, with 100 entries index 99 is overwritten
     * and the count stays 100.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCharts(KLineHolder mBase) {
        if (mBase.token == null)
            return;
        //更新图表最后一条数据
        if (mBase.entity != null) {
            if (adapter != null && adapter.getDatas() != null && adapter.getDatas().size() > 0) {
                adapter.getDatas().set(adapter.getDatas().size() - 1, mBase.entity);
            }
        }
    }
}
