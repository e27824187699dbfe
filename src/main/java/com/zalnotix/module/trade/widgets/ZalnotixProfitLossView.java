/*
 * A profit/loss amount input built like the price widget: startAutoStep steps the value once and
 * then starts a repeating timer, and every programmatic change is written through setNumber.
 * setLimits replaces the constructor defaults for scale, both steps and the bounds, and it
 * installs the input filters on its first call. There are no range types. A single isError flag
 * drives both the listener's error argument and the styling in setProfitLossDescInfo.
 */
package com.zalnotix.module.trade.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnotix.module.trade.R;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import listeners.ProfitLossValueConsumer;
import listeners.ProfitLossTextWatcher;
import listeners.ProfitLossInputFilter;
import listeners.ClickHandler;
import listeners.ProfitLossTouchListener;
import listeners.ZalnotixProfitLossTouchListener;

import scaling.ScaleHelper;

import app.bridge.MathUtils2;

import app.dialog2.ProfitLossFilter;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;

import schedulers.SchedulerProvider;

import mainthread.MainScheduler;

import io.reactivex.observers.DisposableObserver;

public class ZalnotixProfitLossView extends RelativeLayout {
    public Disposable reduceSubscription;
    public Disposable addSubscription;
    public RelativeLayout inputRoot;
    public RelativeLayout reduceButton;
    public RelativeLayout addButton;
    public EditText etInput;
    /**
     * Set from the second argument of setLimits; 10 by default.
     */
    public BigDecimal priceStep;
    public String number;
    public BigDecimal minValue;
    public BigDecimal maxValue;
    /**
     * Step used by startAutoStep's immediate step; setLimits fills it from its last argument.
     */
    public BigDecimal difference;
    public BigDecimal upperBound;
    public PriceNumberListener numberListener;
    public int scale;
    public long lastTapTime;
    public boolean reduceEnabled;
    public boolean addEnabled;
    public long longPressCount;
    public String errorContent;
    /**
     * Drives the listener's error argument and the error styling.
     */
    public boolean isError;
    /**
     * Floor for decreasing steps in stepPrice, which uses this rather than minValue; 0 by default.
     */
    public BigDecimal lowerBound;
    public TextView descView;
    public boolean filtersInstalled;


    public void setViewUsedPosition(String pageName) {
    }

    public ZalnotixProfitLossView(Context context) {
        this(context, null);
    }

    public ZalnotixProfitLossView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }


    /**
     * Defaults: scale 0, difference 1, priceStep 10 and a range of 0 to 999999.
     */
    public ZalnotixProfitLossView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scale = 0;
        difference = new BigDecimal("1");
        priceStep = new BigDecimal("10");
        minValue = new BigDecimal("0");
        maxValue = new BigDecimal(999999);
        lowerBound = new BigDecimal(0);
        lastTapTime = 0;
        reduceEnabled = true;
        addEnabled = true;
        longPressCount = 0;
        // The layout is inflated only when XML attributes are present; otherwise every child view
        // field stays null.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ZalnotixProfitLossView);
            errorContent = array.getString(R.styleable.ZalnotixProfitLossView_errorContent);
            array.recycle();

            View.inflate(getContext(), R.layout.layout_zalnotix_price_view3, this);

            reduceButton = findViewById(R.id.rlReduce);
            addButton = findViewById(R.id.rlAdd);
            inputRoot = findViewById(R.id.rlInputRoot);
            etInput = findViewById(R.id.etInput);
            descView = findViewById(R.id.tvInputDesc);
            RelativeLayout relativeLayout = findViewById(R.id.priceRoot);
            addButton.setOnTouchListener(new ZalnotixProfitLossTouchListener(this));
            reduceButton.setOnTouchListener(new ProfitLossTouchListener(this));
            inputRoot.setOnClickListener(new ClickHandler(this,0));
            etInput.addTextChangedListener(new ProfitLossTextWatcher(this));
        }
    }

    /**
     * Empty text reads as "0"; any other text is returned as typed, without the comma-to-dot
     * replacement that stepPrice applies.
     */
    public String getText() {
        if (this.etInput.getText().toString().length() == 0) {
            return "0";
        }
        return this.etInput.getText().toString();
    }

    /**
     * setText fires the ProfitLossTextWatcher, and the cursor moves to the end.
     */
    public void setNumber(String number) {
        this.number = number;
        this.etInput.setText(number);
        this.etInput.setSelection(this.etInput.getText().length());
    }

    /**
     * Arguments are assigned crosswise: the second becomes priceStep, the fourth becomes
     * difference (the step startAutoStep uses), and limit_price becomes minValue. The length cap
     * is scale + 7, for example 7 characters for scale 0.
     */
    public final void setLimits(int scale, BigDecimal difference, BigDecimal limit_price, BigDecimal reduceStep) {
        this.scale = scale;
        this.difference = reduceStep;
        this.priceStep = difference;
        this.minValue = limit_price;
        this.maxValue = new BigDecimal(ScaleHelper.scaleToPower(this.scale));
        // Filters are installed only once, so a later call with a new scale keeps the first cap.
        if (!this.filtersInstalled) {
            this.filtersInstalled = true;
            this.etInput.setFilters(new InputFilter[]{new ProfitLossInputFilter(this), new InputFilter.LengthFilter(
                    scale + 7)});
        }
    }

    public static void notifyNumberListener(ZalnotixProfitLossView view) {
        if (view.numberListener != null) {
            // A decimal comma is read as a dot, as ProfitLossTextWatcher reads it.
            String numberAndSymbol = view.etInput.getText().toString().replace(",", ".");
            // Incomplete text such as "" or "3." is reported as "0" with the error flag set.
            if (numberAndSymbol.length() == 0 || numberAndSymbol.endsWith(".")) {
                view.numberListener.onNumberChanged("0", true);
            } else {
                view.numberListener.onNumberChanged(numberAndSymbol, view.isError);
            }
        }
    }

    public void setProfitLossDescInfo(String editText) {
        // The error look needs both a hold (a count above 1) and isError; otherwise the given
        // caption is shown in normal colors.
        if (this.longPressCount > 1 && this.isError) {
            showError();
        } else {
            this.descView.setText(editText);
            this.etInput.setTextColor(ContextCompat.getColor(getContext(), R.color.textTitle));
            this.descView.setTextColor(ContextCompat.getColor(getContext(), R.color.textCaption));
        }
        // The border changes only during a hold: red on error, primary otherwise.
        if (this.longPressCount > 1) {
            this.inputRoot.setBackgroundResource(this.isError ? R.drawable.error_stroke : R.drawable
                    .primary_stroke_corner2);
        }
    }

    public final void showError() {
        this.etInput.setTextColor(ContextCompat.getColor(getContext(), R.color.error));
        // errorContent comes from the errorContent XML attribute.
        this.descView.setText(this.errorContent);
        this.descView.setTextColor(ContextCompat.getColor(getContext(), R.color.error));
    }

    /**
     * Steps once at once by difference, then starts the repeat timer; unlike the price widget, it
     * does not reset upperBound.
     */
    public final void startAutoStep(final boolean increase) {
        Observable.just(Integer.valueOf(0))
                .subscribeOn(SchedulerProvider.io)
                .observeOn(MainScheduler.get())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onNext(Object value) {
                        stepPrice(difference, increase);
                    }
                });
        if (increase) {
            this.addSubscription = startRepeat(true);
        } else {
            this.reduceSubscription = startRepeat(false);
        }
    }

    public final void stepPrice(BigDecimal step, boolean increase) {
        String s1 = this.etInput.getText().toString();
        if (TextUtils.isEmpty(s1)) {
            s1 = "0";
        }
        s1 = s1.replace(",", ".");
        if (increase) {
            // Increases apply only below maxValue; at the cap, number keeps its earlier value and
            // is written back.
            if (new BigDecimal(s1).compareTo(this.maxValue) < 0) {
                this.number = MathUtils2.formatPlainUp(this.scale, s1, step, this.maxValue);
            }
        } else {
            // Decreases use lowerBound as the floor.
            this.number = MathUtils2.formatScale(this.scale, s1, step, this.lowerBound);
        }
        setNumber(this.number);
    }

    // Repeats the step every 160 ms after a 500 ms delay while the predicate allows it
    @NotNull
    public final Disposable startRepeat(final boolean increase) {
        // Ticks are observed on the main thread, where the consumer may change views.
        return Observable.interval(500L, 160L, TimeUnit.MILLISECONDS)
                .takeWhile(new ProfitLossFilter(this, increase))
                .subscribeOn(SchedulerProvider.io)
                .observeOn(MainScheduler.get())
                .subscribe(new ProfitLossValueConsumer(this, increase));
    }

    public void setNumberListener(PriceNumberListener listener) {
        this.numberListener = listener;
    }

    /**
     * Receives the entered amount and whether it is flagged as an error.
     */
    public interface PriceNumberListener {
        void onNumberChanged(String number, boolean isError);
    }
}
