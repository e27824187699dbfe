/*
 * Draws a scrollable, zoomable candle chart from a KLineChartAdapter. Adapter changes arrive
 * through mDataSetObserver and notifyChanged, which clamps the scroll and invalidates. Each onDraw
 * then runs calculateValue to find the visible candles and the value-to-pixel scale of both areas
 * before anything is drawn. The main and child IChartDraw objects draw candle by candle on a
 * translated canvas and call back into getX, getMainY, getChildY and the line helpers, so those
 * use the scale of the current draw. Drags, flings and pinches change only mScrollX and mScaleX
 * and redraw, and a long press changes mSelectedIndex.
 */
package com.github.jalvitra.klinechart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.OverScroller;
import android.widget.RelativeLayout;

import com.github.jalvitra.klinechart.base.IChartDraw;
import com.github.jalvitra.klinechart.base.IValueFormatter;
import com.github.jalvitra.klinechart.config.CurrentPaint;
import com.github.jalvitra.klinechart.draw.MainDraw;
import com.github.jalvitra.klinechart.entity.IKLine;
import com.github.jalvitra.klinechart.formatter.KLinDateFormat;
import com.github.jalvitra.klinechart.formatter.ValueFormatter;
import com.github.jalvitra.klinechart.tab.TabChildView;

import java.util.ArrayList;
import java.util.List;

/**
 * K-line chart: the adapter's candles drawn by the main draw (candles or a close line with its
 * averages) over an optional sub-chart drawn by the selected child draw, with a grid, axis
 * labels and the latest price line. Dragging scrolls through older candles, pinching scales,
 * and a long press selects a candle and shows its values.
 * <p>
 * Subclasses say whether the indicator legends are drawn (addTabView for the main chart,
 * addChildTabView for the sub-chart), whether the chart is the mini one without a sub-chart,
 * and get told when the main area is laid out and when a scroll reaches either end.
 */
public abstract class BaseKLineChartView extends RelativeLayout {

    /**
     * Main chart area, set by initRect from the top padding. When a sub-chart shows, it takes
     * three quarters of the height left after padding.
     */
    private final Rect mMainRect = new Rect();
    /**
     * Sub-chart area below the main one. It has zero height when there is no sub-chart or the
     * chart is mini, and the drawing code checks that before drawing into it.
     */
    private final Rect mChildRect = new Rect();
    private int mWidth;
    private int mTopPadding;
    private int mChildPadding;
    /**
     * Room under the charts for the date labels, set by initRect to one and a half lines of
     * mTextPaint text.
     */
    private int mBottomPadding;
    private int mGridRows = 4;
    private int mGridColumns = 4;

    /**
     * Unscaled width of one candle slot in pixels; multiplied by mScaleX it gives getItemWidth.
     */
    private float mPointWidth = 6;
    private float mScaleX = 1;
    private float mScaleXMin = 0.5f;
    private float mScaleXMax = 2f;
    /**
     * Pixels scrolled back from the newest candle; 0 shows the newest at the right edge.
     */
    private float mScrollX;
    private boolean mScrollEnable = true;
    private boolean mScaleEnable = true;
    protected boolean isLongPress = false;
    private boolean mMultipleTouch = false;
    /**
     * Candle shown during a long press; notifyChanged pulls it back inside the data when the data
     * shrinks.
     */
    private int mSelectedIndex;

    /**
     * First and last candle indices on screen, recomputed by calculateValue on every draw;
     * subclasses read them through getStartIndex and getStopIndex.
     */
    private int mStartIndex;
    private int mStopIndex;
    private float mMainMaxValue;
    private float mMainMinValue;
    private float mChildMaxValue;
    private float mChildMinValue;
    /**
     * Pixels per unit of value in each area, so getMainY and getChildY map values linearly onto
     * the rects.
     */
    private float mMainScaleY = 1;
    private float mChildScaleY = 1;
    /**
     * Runs from 0 to 1 while startAnimation plays and stays at 1 otherwise.
     */
    private float mAnimationProgress = 1;

    private KLineChartAdapter mAdapter;
    private IChartDraw mMainDraw;
    private IChartDraw mChildDraw;
    /**
     * Registered sub-chart draws in order of registration; setChildDraw picks one by index.
     */
    private final List<IChartDraw> mChildDraws = new ArrayList<>();
    private IValueFormatter mValueFormatter = new ValueFormatter();
    private KLinDateFormat mDateTimeFormatter = new KLinDateFormat();

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedXLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedYLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOpenPricePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBuyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final CurrentPaint mCurrentPaint;

    private final GestureDetector mDetector;
    private final ScaleGestureDetector mScaleDetector;
    private final OverScroller mScroller;
    private ValueAnimator mAnimator;

    /**
     * Keeps the chart in step with the adapter: any change or invalidation runs notifyChanged.
     */
    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyChanged();
        }

        @Override
        public void onInvalidated() {
            notifyChanged();
        }
    };

    public BaseKLineChartView(Context context) {
        this(context, null);
    }

    public BaseKLineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseKLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A RelativeLayout skips onDraw by default, and without this call the chart would never be
        // painted.
        setWillNotDraw(false);
        mCurrentPaint = new CurrentPaint(context);
        mTextPaint.setColor(Color.GRAY);
        mMTextPaint.setColor(Color.GRAY);
        mSelectPointPaint.setStyle(Paint.Style.FILL);
        mDetector = new GestureDetector(context, new GestureListener());
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        mScroller = new OverScroller(context);
    }

    /**
     * Whether the main chart's indicator legend is drawn above it.
     */
    public abstract boolean addTabView();

    /**
     * Whether the sub-chart's indicator legend is drawn above it.
     */
    public abstract boolean addChildTabView();

    /**
     * A mini chart has no sub-chart and no axis value labels.
     */
    public abstract boolean isMini();

    /**
     * Called after each layout of the main area.
     */
    public abstract void initRectMainFinish(Rect mainRect);

    /**
     * The scroll reached the oldest candle.
     */
    public abstract void onLeftSide();

    /**
     * The scroll reached the newest candle.
     */
    public abstract void onRightSide();

    // ---- layout and values ----

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        initRect(w, h);
        notifyChanged();
    }

    private void initRect(int width, int height) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Example: text 20 px tall gives a bottom padding of 30 px.
        mBottomPadding = (int) Math.ceil((fm.descent - fm.ascent) * 1.5f);
        int displayHeight = Math.max(0, height - mTopPadding - mBottomPadding);
        boolean hasChild = mChildDraw != null && !isMini();
        // Example: height 400, top padding 20 and bottom padding 30 leave 350 px. With a sub-chart
        // the main area gets 262 px and the sub-chart gets the rest after mChildPadding.
        int mainHeight = hasChild ? (int) (displayHeight * 0.75f) : displayHeight;
        mMainRect.set(0, mTopPadding, width, mTopPadding + mainHeight);
        if (hasChild) {
            int childTop = mMainRect.bottom + mChildPadding;
            // The max keeps the bottom from lying above the top when mChildPadding uses up the
            // space.
            mChildRect.set(0, childTop, width, Math.max(childTop, mTopPadding + displayHeight));
        } else {
            mChildRect.set(0, mMainRect.bottom, width, mMainRect.bottom);
        }
        // Subclasses get the main rect after every layout, including the ones caused by
        // setChildDraw and by the padding and text-size setters.
        initRectMainFinish(mMainRect);
    }

    private float getItemWidth() {
        return mPointWidth * mScaleX;
    }

    private float getDataLength() {
        return getItemCount() * getItemWidth();
    }

    /**
     * How far mScrollX can go back: the data width minus the view width, or 0 when the data fits.
     */
    private float getMaxScrollX() {
        return Math.max(0, getDataLength() - mWidth);
    }

    /**
     * Screen x of data x 0: the newest candle sits at the right edge until scrolled back; data
     * narrower than the view starts at the left edge.
     */
    private float getTranslateX() {
        float dataLength = getDataLength();
        if (dataLength <= mWidth) {
            return 0;
        }
        // Example: width 300 with 100 candles of 6 px (600 px). At scroll 0 this gives -300, so
        // the newest candle's centre, getX(99) = 597, lands at 297. Scrolling 300 px back brings
        // data x 0 to the left edge.
        return mWidth - dataLength + mScrollX;
    }

    /**
     * Centre of the candle at position, in data coordinates (before the scroll translation).
     */
    public float getX(int position) {
        // Example: with a 6 px width and scale 1, position 3 gives 18 + 3 = 21.
        return position * getItemWidth() + getItemWidth() / 2;
    }

    private int indexOfScreenX(float screenX) {
        // The inverse of getX plus the translation, clamped to the data, so a tap past either end
        // selects the first or last candle.
        int index = (int) ((screenX - getTranslateX()) / getItemWidth());
        return Math.max(0, Math.min(getItemCount() - 1, index));
    }

    /**
     * Finds the visible candles, the value range of each area over them, and the pixel scale of
     * each area. It runs at the start of every onDraw.
     */
    private void calculateValue() {
        int count = getItemCount();
        if (count == 0 || mMainDraw == null) {
            return;
        }
        mStartIndex = indexOfScreenX(0);
        mStopIndex = indexOfScreenX(Math.max(0, mWidth - 1));
        // Before the first layout the width is 0, so all candles count as visible.
        if (mWidth == 0) {
            mStartIndex = 0;
            mStopIndex = count - 1;
        }
        // NaN marks "no value yet", so larger and smaller take the first real value.
        mMainMaxValue = Float.NaN;
        mMainMinValue = Float.NaN;
        mChildMaxValue = Float.NaN;
        mChildMinValue = Float.NaN;
        for (int i = mStartIndex; i <= mStopIndex; i++) {
            Object point = getItem(i);
            mMainMaxValue = larger(mMainMaxValue, mMainDraw.getMaxValue(point));
            mMainMinValue = smaller(mMainMinValue, mMainDraw.getMinValue(point));
            if (mChildDraw != null) {
                mChildMaxValue = larger(mChildMaxValue, mChildDraw.getMaxValue(point));
                mChildMinValue = smaller(mChildMinValue, mChildDraw.getMinValue(point));
            }
        }
        float[] main = spread(mMainMaxValue, mMainMinValue);
        mMainMaxValue = main[0];
        mMainMinValue = main[1];
        float[] child = spread(mChildMaxValue, mChildMinValue);
        mChildMaxValue = child[0];
        mChildMinValue = child[1];
        // spread never returns equal bounds, so these divisions always have a nonzero divisor.
        mMainScaleY = mMainRect.height() / (mMainMaxValue - mMainMinValue);
        mChildScaleY = mChildRect.height() / (mChildMaxValue - mChildMinValue);
        if (mAnimator != null && mAnimator.isRunning()) {
            // The drawn range grows from mStartIndex as the animation runs. Example: at progress
            // 0.5 with 40 visible candles, only the first 20 are drawn.
            mStopIndex = mStartIndex + (int) ((mStopIndex - mStartIndex) * mAnimationProgress);
        }
    }

    private static float larger(float current, float value) {
        // NaN values from a draw are ignored, and a NaN current value takes the first real value.
        // Example: larger(NaN, 5) is 5, and larger(5, NaN) stays 5.
        return Float.isNaN(value) || (!Float.isNaN(current) && current >= value) ? current : value;
    }

    private static float smaller(float current, float value) {
        return Float.isNaN(value) || (!Float.isNaN(current) && current <= value) ? current : value;
    }

    /**
     * Leaves a tenth of the range free above and below; a flat or empty range gets room too, so the
     * scale never divides by zero.
     */
    private static float[] spread(float max, float min) {
        if (Float.isNaN(max) || Float.isNaN(min)) {
            return new float[]{1, 0};
        }
        // Example: 110 and 100 give 111 and 99; flat 100 and 100 give 110 and 90; 0 and 0 give 1
        // and -1; a range with no values gives 1 and 0.
        float padding = (max - min) * 0.1f;
        if (padding == 0) {
            padding = max == 0 ? 1 : Math.abs(max) * 0.1f;
        }
        return new float[]{max + padding, min - padding};
    }

    public float getMainY(float value) {
        // The max value maps to the rect's top and the min value to its bottom, so higher prices
        // are drawn higher.
        return mMainRect.top + (mMainMaxValue - value) * mMainScaleY;
    }

    public float getChildY(float value) {
        return mChildRect.top + (mChildMaxValue - value) * mChildScaleY;
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Indices and scales are computed before the grid so every step of this draw uses the same
        // range.
        calculateValue();
        drawGrid(canvas);
        if (getItemCount() == 0 || mMainDraw == null) {
            return;
        }
        canvas.save();
        // Candles are drawn in data coordinates, and this translation puts the scrolled window on
        // screen.
        canvas.translate(getTranslateX(), 0);
        for (int i = mStartIndex; i <= mStopIndex; i++) {
            // Each draw also gets the previous candle so it can join lines; the first candle is
            // paired with itself.
            int last = i == 0 ? 0 : i - 1;
            Object lastPoint = getItem(last);
            Object curPoint = getItem(i);
            mMainDraw.drawTranslated(lastPoint, curPoint, getX(last), getX(i), canvas, this, i);
            if (mChildDraw != null && mChildRect.height() > 0) {
                mChildDraw.drawTranslated(lastPoint, curPoint, getX(last), getX(i), canvas, this, i);
            }
        }
        canvas.restore();
        drawAxisText(canvas);
        drawCurrentPrice(canvas);
        drawLegends(canvas);
        if (isLongPress) {
            drawSelected(canvas);
        }
    }

    private void drawGrid(Canvas canvas) {
        // Example: 4 rows over 260 px put a line every 65 px, five lines in all counting the top
        // and bottom.
        float rowSpace = mMainRect.height() / (float) mGridRows;
        for (int i = 0; i <= mGridRows; i++) {
            float y = mMainRect.top + rowSpace * i;
            canvas.drawLine(0, y, mWidth, y, mGridPaint);
        }
        if (mChildRect.height() > 0) {
            canvas.drawLine(0, mChildRect.top, mWidth, mChildRect.top, mGridPaint);
            canvas.drawLine(0, mChildRect.bottom, mWidth, mChildRect.bottom, mGridPaint);
        }
        float columnSpace = mWidth / (float) mGridColumns;
        int bottom = mChildRect.height() > 0 ? mChildRect.bottom : mMainRect.bottom;
        for (int i = 1; i < mGridColumns; i++) {
            // The vertical lines also span the sub-chart when it shows.
            canvas.drawLine(columnSpace * i, mMainRect.top, columnSpace * i, bottom, mGridPaint);
        }
    }

    private void drawAxisText(Canvas canvas) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        if (!isMini()) {
            // Labels sit at each grid line, right-aligned, from the padded max at the top down to
            // the padded min at the bottom.
            float rowValue = (mMainMaxValue - mMainMinValue) / mGridRows;
            for (int i = 0; i <= mGridRows; i++) {
                float y = mMainRect.top + mMainRect.height() / (float) mGridRows * i;
                String text = formatValue(mMainMaxValue - rowValue * i);
                // The top label drops below its line (y minus ascent) so it stays inside the area;
                // the others sit above their lines.
                canvas.drawText(text, mWidth - mTextPaint.measureText(text), i == 0 ? y - fm.ascent : y - fm.descent, mTextPaint);
            }
            if (mChildDraw != null && mChildRect.height() > 0) {
                String max = mChildDraw.getValueFormatter().format(mChildMaxValue);
                canvas.drawText(max, mWidth - mTextPaint.measureText(max), mChildRect.top - fm.ascent, mTextPaint);
            }
        }
        float columnSpace = mWidth / (float) mGridColumns;
        float y = (mChildRect.height() > 0 ? mChildRect.bottom : mMainRect.bottom) + textHeight;
        for (int i = 1; i < mGridColumns; i++) {
            // Each inner column line is labelled with the date of the candle under it.
            String date = mDateTimeFormatter.format(mAdapter.getDate(indexOfScreenX(columnSpace * i)));
            canvas.drawText(date, columnSpace * i - mTextPaint.measureText(date) / 2, y, mTextPaint);
        }
        // Highest high and lowest low of the visible candles, marked with mMTextPaint.
        int highIndex = mStartIndex;
        int lowIndex = mStartIndex;
        for (int i = mStartIndex; i <= mStopIndex; i++) {
            IKLine point = (IKLine) getItem(i);
            // Strict comparisons keep the earliest candle when values tie.
            if (point.getHighPrice() > ((IKLine) getItem(highIndex)).getHighPrice()) {
                highIndex = i;
            }
            if (point.getLowPrice() < ((IKLine) getItem(lowIndex)).getLowPrice()) {
                lowIndex = i;
            }
        }
        // The high marker sits above its price and the low marker below its price.
        drawMarker(canvas, highIndex, ((IKLine) getItem(highIndex)).getHighPrice(), -fm.descent);
        drawMarker(canvas, lowIndex, ((IKLine) getItem(lowIndex)).getLowPrice(), -fm.ascent);
    }

    private void drawMarker(Canvas canvas, int index, float value, float offsetY) {
        if (Float.isNaN(value)) {
            return;
        }
        String text = "← " + formatValue(value);
        float x = getX(index) + getTranslateX();
        // The arrow points left at the candle. When the text would run past the right edge, it
        // goes on the candle's left with the arrow pointing right.
        if (x + mMTextPaint.measureText(text) > mWidth) {
            text = formatValue(value) + " →";
            x -= mMTextPaint.measureText(text);
        }
        canvas.drawText(text, x, getMainY(value) + offsetY, mMTextPaint);
    }

    private void drawCurrentPrice(Canvas canvas) {
        if (mCurrentPaint.getCurrentPrice() == null) {
            return;
        }
        float price = mCurrentPaint.getCurrentPrice().floatValue();
        // A price outside the visible range is pinned to the main area's top or bottom edge.
        float y = Math.max(mMainRect.top, Math.min(mMainRect.bottom, getMainY(price)));
        Paint linePaint = mCurrentPaint.getLinePaint();
        canvas.drawLine(0, y, mWidth, y, linePaint);
        String text = formatValue(price);
        Paint textPaint = mCurrentPaint.getTextPaint();
        float textWidth = textPaint.measureText(text);
        float textHeight = mCurrentPaint.getTextHeight();
        canvas.drawRect(mWidth - textWidth, y - textHeight / 2, mWidth, y + textHeight / 2, linePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the text on the line by moving the midpoint of ascent and descent onto y.
        canvas.drawText(text, mWidth - textWidth, y - (fm.ascent + fm.descent) / 2, textPaint);
    }

    private void drawLegends(Canvas canvas) {
        // Shows the selected candle's values while pressing, and the newest visible candle's
        // values otherwise.
        int position = isLongPress ? mSelectedIndex : mStopIndex;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        if (addTabView()) {
            // In the top padding when it holds a line of text, else just inside the main area.
            float y = mMainRect.top >= fm.descent - fm.ascent ? mMainRect.top - fm.descent : mMainRect.top - fm.ascent;
            mMainDraw.drawText(canvas, this, position, 0, y);
        }
        if (addChildTabView() && mChildDraw != null && mChildRect.height() > 0) {
            mChildDraw.drawText(canvas, this, position, 0, mChildRect.top - fm.descent);
        }
    }

    private void drawSelected(Canvas canvas) {
        IKLine point = (IKLine) getItem(mSelectedIndex);
        float x = getX(mSelectedIndex) + getTranslateX();
        // The selection's horizontal line and point sit at the candle's close price.
        float y = getMainY(point.getClosePrice());
        int bottom = mChildRect.height() > 0 ? mChildRect.bottom : mMainRect.bottom;
        canvas.drawLine(x, mMainRect.top, x, bottom, mSelectedXLinePaint);
        canvas.drawLine(0, y, mWidth, y, mSelectedYLinePaint);
        canvas.drawCircle(x, y, getItemWidth() / 2, mSelectPointPaint);
        String text = formatValue(point.getClosePrice());
        float textWidth = mTextPaint.measureText(text);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // The price label goes on the side away from the finger: at the left edge when the candle
        // is on the right half.
        float left = x > mWidth / 2f ? 0 : mWidth - textWidth;
        canvas.drawRect(left, y + fm.ascent, left + textWidth, y + fm.descent, mSelectPointPaint);
        canvas.drawText(text, left, y, mTextPaint);
        if (mMainDraw instanceof MainDraw) {
            ((MainDraw) mMainDraw).drawSelector(canvas, this, mSelectedIndex, x > mWidth / 2f);
        }
    }

    /**
     * Line between two values of the main chart; the canvas is already translated.
     */
    public void drawMainLine(Canvas canvas, Paint paint, float startX, float startValue, float stopX, float stopValue) {
        canvas.drawLine(startX, getMainY(startValue), stopX, getMainY(stopValue), paint);
    }

    /**
     * Line between two values of the sub-chart; the canvas is already translated.
     */
    public void drawChildLine(Canvas canvas, Paint paint, float startX, float startValue, float stopX, float stopValue) {
        canvas.drawLine(startX, getChildY(startValue), stopX, getChildY(stopValue), paint);
    }

    // ---- data ----

    public int getItemCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    public Object getItem(int position) {
        return mAdapter.getItem(position);
    }

    public KLineChartAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(KLineChartAdapter adapter) {
        // Unregistering the old adapter stops its changes from reaching this view.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataSetObserver);
        }
        notifyChanged();
    }

    /**
     * The data or the latest price changed: keeps the scroll inside the data, clears a selection
     * that no longer exists, and redraws.
     */
    public void notifyChanged() {
        if (getItemCount() == 0) {
            isLongPress = false;
            mScrollX = 0;
        } else if (mSelectedIndex >= getItemCount()) {
            mSelectedIndex = getItemCount() - 1;
        }
        // Clamping after any change of count or scale keeps the window from ending up past the
        // oldest candle. Example: 100 candles shrink to 60 at 6 px on a 300 px view, so the max
        // scroll is 60 and a scroll of 200 becomes 60.
        mScrollX = Math.max(0, Math.min(mScrollX, getMaxScrollX()));
        invalidate();
    }

    /**
     * The indicator settings changed: the sub-chart follows the tab selected in TabChildView,
     * the selection is dropped and the view returns to the newest candle.
     */
    public void notification() {
        isLongPress = false;
        mScrollX = 0;
        // Stops any running fling, which would otherwise keep moving the view away from the newest
        // candle.
        mScroller.forceFinished(true);
        if (!mChildDraws.isEmpty()) {
            // setChildDraw also redoes the layout and redraws.
            setChildDraw(TabChildView.POSTION);
        } else {
            invalidate();
        }
    }

    /**
     * Grows the candles in from the left over half a second.
     */
    public void startAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(500);
        mAnimator.addUpdateListener(animation -> {
            // calculateValue reads this progress on every frame.
            mAnimationProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void setMainDraw(IChartDraw mainDraw) {
        mMainDraw = mainDraw;
        invalidate();
    }

    /**
     * Registers a sub-chart draw; its index is the position setChildDraw takes.
     */
    public void addChildDraw(IChartDraw childDraw) {
        mChildDraws.add(childDraw);
    }

    /**
     * Shows the sub-chart draw registered at position; an unknown position hides the sub-chart.
     */
    public void setChildDraw(int position) {
        // Example: with 3 draws registered, position 1 shows the second one; -1 or 3 hide the
        // sub-chart and give the main area the full height.
        mChildDraw = position >= 0 && position < mChildDraws.size() ? mChildDraws.get(position) : null;
        // Whether a sub-chart shows changes both rects, so the layout is recomputed here.
        initRect(getWidth(), getHeight());
        invalidate();
    }

    public String formatValue(float value) {
        return getValueFormatter().format(value);
    }

    public IValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueFormatter(IValueFormatter valueFormatter) {
        mValueFormatter = valueFormatter == null ? new ValueFormatter() : valueFormatter;
        invalidate();
    }

    public KLinDateFormat getDateTimeFormatter() {
        return mDateTimeFormatter;
    }

    public void setDateTimeFormatter(KLinDateFormat dateTimeFormatter) {
        mDateTimeFormatter = dateTimeFormatter;
        invalidate();
    }

    // ---- gestures ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A second finger ends the selection, so a pinch doesn't move it.
        if (event.getPointerCount() > 1) {
            isLongPress = false;
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_DOWN:
                mMultipleTouch = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a long press has started, moving the finger moves the selection instead of
                // scrolling.
                if (isLongPress && event.getPointerCount() == 1) {
                    onLongPress(event);
                }
                break;
            case MotionEvent.ACTION_UP:
            // Lifting the finger clears the selection and redraws without it.
            case MotionEvent.ACTION_CANCEL:
                mMultipleTouch = false;
                if (isLongPress) {
                    isLongPress = false;
                    invalidate();
                }
                break;
            default:
                break;
        }
        mDetector.onTouchEvent(event);
        if (mScaleEnable) {
            mScaleDetector.onTouchEvent(event);
        }
        // Always consumes the event, so the detectors get the whole gesture, including the moves
        // after the down event.
        return true;
    }

    /**
     * Selects the candle under the finger.
     */
    public void onLongPress(MotionEvent e) {
        if (getItemCount() == 0) {
            return;
        }
        isLongPress = true;
        // e.getX is a screen x, and indexOfScreenX undoes the scroll translation.
        mSelectedIndex = indexOfScreenX(e.getX());
        invalidate();
    }

    /**
     * Scrolls by dx pixels towards older candles (a negative dx goes back towards the newest).
     */
    public void scrollByX(float dx) {
        float max = getMaxScrollX();
        // Example: with max 300, mScrollX 280 and dx 50, the target is 300.
        float target = Math.max(0, Math.min(max, mScrollX + dx));
        boolean moved = target != mScrollX;
        mScrollX = target;
        // A drag that pushes against an end still reports that end, so each further drag at the
        // edge calls onLeftSide or onRightSide again.
        if (moved || dx != 0) {
            // Reaching max while going back means the oldest candle is at the left edge.
            if (mScrollX >= max && dx > 0) {
                onLeftSide();
            } else if (mScrollX <= 0 && dx < 0) {
                onRightSide();
            }
        }
        invalidate();
    }

    public float getScrollXOffset() {
        return mScrollX;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // The scroller gives an absolute position, so the difference from mScrollX is passed
            // on and the ends are reported as they are for a drag.
            scrollByX(mScroller.getCurrX() - mScrollX);
            // Keeps asking for frames until the fling ends.
            postInvalidateOnAnimation();
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // A new touch stops any fling in progress.
            mScroller.forceFinished(true);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!isLongPress && !mMultipleTouch && mScrollEnable) {
                // A finger moving right (negative distanceX) brings older candles in.
                scrollByX(-distanceX);
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (!isLongPress && !mMultipleTouch && mScrollEnable) {
                // Flings in mScrollX units between 0 and the max scroll. A rightward fling
                // (positive velocity) goes back to older candles, matching onScroll.
                mScroller.fling((int) mScrollX, 0, (int) velocityX, 0, 0, (int) getMaxScrollX(), 0, 0);
                invalidate();
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            BaseKLineChartView.this.onLongPress(e);
        }
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (!mScaleEnable) {
                return false;
            }
            // The scale factor is relative to the previous event, so it multiplies the current
            // zoom. Example: 1.2 at zoom 1.5 gives 1.8; at zoom 1.8 it would give 2.16, which is
            // clamped to 2.
            setScakeX(mScaleX * detector.getScaleFactor());
            return true;
        }
    }

    // ---- settings ----

    public boolean isLongPress() {
        return isLongPress;
    }

    public boolean isScrollEnable() {
        return mScrollEnable;
    }

    public void setScrollEnable(boolean scrollEnable) {
        mScrollEnable = scrollEnable;
    }

    public boolean isScaleEnable() {
        return mScaleEnable;
    }

    public void setScaleEnable(boolean scaleEnable) {
        mScaleEnable = scaleEnable;
    }

    /**
     * Horizontal zoom of the candles, kept between 0.5 and 2.
     */
    public void setScakeX(float scaleX) {
        // The clamp uses mScaleXMin and mScaleXMax. notifyChanged then clamps the scroll again,
        // because the data length changed.
        mScaleX = Math.max(mScaleXMin, Math.min(mScaleXMax, scaleX));
        notifyChanged();
    }

    public float getScakeX() {
        return mScaleX;
    }

    public float getPointWidth() {
        return mPointWidth;
    }

    public void setPointWidth(float pointWidth) {
        mPointWidth = pointWidth;
        notifyChanged();
    }

    public void setTopPadding(int topPadding) {
        mTopPadding = topPadding;
        // Padding moves the rects, so the layout is redone; getWidth and getHeight are 0 before
        // the first layout.
        initRect(getWidth(), getHeight());
    }

    public void setChildPadding(int childPadding) {
        mChildPadding = childPadding;
        initRect(getWidth(), getHeight());
    }

    public void setGridRows(int gridRows) {
        // Keeps at least one row, since the grid and the axis labels divide by this count.
        mGridRows = Math.max(1, gridRows);
        invalidate();
    }

    public void setGridColumns(int gridColumns) {
        // Keeps at least one column, since the column spacing divides by this count.
        mGridColumns = Math.max(1, gridColumns);
        invalidate();
    }

    public void setGridLineWidth(float width) {
        mGridPaint.setStrokeWidth(width);
    }

    public void setGridLineColor(int color) {
        mGridPaint.setColor(color);
    }

    public Paint getTextPaint() {
        return mTextPaint;
    }

    public void setTextSize(float textSize) {
        mTextPaint.setTextSize(textSize);
        // Text height sets the bottom padding, so the layout is redone.
        initRect(getWidth(), getHeight());
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
    }

    /**
     * Text of the highest and lowest price markers.
     */
    public void setMTextSize(float textSize) {
        mMTextPaint.setTextSize(textSize);
    }

    public void setMTextColor(int color) {
        mMTextPaint.setColor(color);
    }

    /**
     * Width of the latest-price, open-price and order lines.
     */
    public void setLineWidth(float lineWidth) {
        mCurrentPaint.setLineWidth(lineWidth);
        mOpenPricePaint.setStrokeWidth(lineWidth);
        mBuyPaint.setStrokeWidth(lineWidth);
        mSellPaint.setStrokeWidth(lineWidth);
    }

    public void setSelectPointColor(int color) {
        mSelectPointPaint.setColor(color);
    }

    public void setSelectedXLineColor(int color) {
        mSelectedXLinePaint.setColor(color);
    }

    public void setSelectedXLineWidth(float width) {
        mSelectedXLinePaint.setStrokeWidth(width);
    }

    public void setSelectedYLineColor(int color) {
        mSelectedYLinePaint.setColor(color);
    }

    public void setSelectedYLineWidth(float width) {
        mSelectedYLinePaint.setStrokeWidth(width);
    }

    /**
     * Paints for the open-position and order price lines subclasses draw.
     */
    public void setOpenPriceColor(int color) {
        mOpenPricePaint.setColor(color);
    }

    public void setBuyColor(int color) {
        mBuyPaint.setColor(color);
    }

    public void setSellColor(int color) {
        mSellPaint.setColor(color);
    }

    public Paint getOpenPricePaint() {
        return mOpenPricePaint;
    }

    public Paint getBuyPaint() {
        return mBuyPaint;
    }

    public Paint getSellPaint() {
        return mSellPaint;
    }

    public CurrentPaint getCurrentPaint() {
        return mCurrentPaint;
    }

    public Rect getMainRect() {
        return mMainRect;
    }

    public Rect getChildRect() {
        return mChildRect;
    }

    public int getStartIndex() {
        return mStartIndex;
    }

    public int getStopIndex() {
        return mStopIndex;
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animation and any fling so neither keeps invalidating a detached view.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mScroller.forceFinished(true);
    }
}
