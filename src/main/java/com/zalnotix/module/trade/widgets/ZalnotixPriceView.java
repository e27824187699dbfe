/*
 * A price entry widget: an EditText between reduce and add buttons, where startAutoStep steps the
 * value once and then starts a timer that keeps stepping until its takeWhile predicate stops it.
 * Every programmatic change goes through setNumber, which writes the text field. checkPriceRange
 * classifies the stored number against the limit and stop ranges, sets priceType and outOfRange,
 * and calls refreshStyle to recolor the field. Until setPriceLimits supplies the two ranges, every
 * price resolves to NONE and stepping uses the constructor defaults. The child views exist only
 * when the view is inflated from XML with attributes.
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
import com.zalnotix.module.trade.market.model.PriceLimitInfo;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import listeners.PriceViewEnabledPredicate;
import listeners.PriceViewFocusListener;
import listeners.PriceViewTouchHandler;
import listeners.PriceViewInputFilter;
import listeners.PriceViewRefreshConsumer;
import listeners.PriceViewAltTouchListener;
import listeners.PriceTextWatcher;

import scaling.ScaleHelper;

import app.bridge.MathUtils2;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;

import app.trade.order.StopType;

import app.quotation.ViewClickListener;

import schedulers.SchedulerProvider;

import mainthread.MainScheduler;

import io.reactivex.observers.DisposableObserver;

public class ZalnotixPriceView extends RelativeLayout {

    /**
     * Callback for the typed price: notifyNumberListener passes the text, the resolved StopType
     * and the out-of-range flag.
     */
    public interface PriceNumberListener {
        void onNumberChanged(String number, StopType priceType, boolean outOfRange);

        void onInputCommitted();
    }
    /**
     * Handles of the repeat timers from startRepeat, kept per direction so each one can be
     * disposed on its own.
     */
    public Disposable addSubscription;
    public Disposable reduceSubscription;
    public BigDecimal referencePrice;
    public boolean showDesc;
    public String descContent;
    public RelativeLayout priceRoot;
    public RelativeLayout inputRoot;
    public RelativeLayout reduceButton;
    public RelativeLayout addButton;
    public EditText etInput;
    /**
     * Size of one step: 1 by default, replaced by the limit range's difference in setPriceLimits.
     */
    public BigDecimal priceStep;
    /** The step repeated while a button is held; the touch handlers grow it with the hold time. */
    public BigDecimal upperBound;
    /**
     * Last value written through setNumber; checkPriceRange parses this field, not the live text.
     */
    public String number;
    public BigDecimal minValue;
    public BigDecimal maxValue;
    public PriceNumberListener numberListener;
    public int scale;
    public PriceLimitInfo limitInfo;
    public PriceLimitInfo stopInfo;
    public long lastTapTime;
    public TextView tvDesc;
    /**
     * When true the field keeps the priceType it was given, and a price that resolves to the other
     * range counts as out of range.
     */
    public boolean singleRange;
    public StopType priceType;
    public boolean reduceEnabled;
    public boolean addEnabled;
    /**
     * refreshStyle treats a count above 1 as a sustained hold and only then shows the error look
     * in single-range mode.
     */
    public long longPressCount;
    public boolean newPriceUi;

    /**
     * Reads the live text rather than the number field, so anything typed since the last setNumber
     * is the starting point.
     */
    public final void stepPrice(BigDecimal priceStep, boolean increase) {
        String s1 = etInput.getText().toString();
        if (TextUtils.isEmpty(s1)) {
            s1 = "0";
        }

        // A decimal comma is read as a dot, so "1,5" steps from 1.5.
        s1 = s1.replace(",", ".");

        if (increase) {
            // An increase applies only while the value is below maxValue; at the cap, number keeps
            // its earlier value and is written back unchanged.
            if (new BigDecimal(s1).compareTo(maxValue) < 0) {
                number = MathUtils2.formatPlainUp(scale, s1, priceStep, maxValue);
            }
        } else {
            // A decrease passes minValue to MathUtils2 as the floor.
            number = MathUtils2
                    .formatScale(scale, s1, priceStep, minValue);
        }
        setNumber(number);
    }
    /**
     * Every programmatic change passes here: setText fires the PriceTextWatcher registered in the
     * constructor, and the cursor moves to the end so further typing appends.
     */
    private void setNumber(String number) {
        this.number = number;
        etInput.setText(number);
        etInput.setSelection(etInput.getText().length());
    }

    public void setViewUsedPosition(String from) {
    }

    /**
     * The type is resolved from the new price before it is written; toPlainString turns, for
     * example, 1E+3 into "1000" rather than exponent notation.
     */
    public void setCurrentPrice(BigDecimal bigDecimal) {
        priceType = resolvePriceType(bigDecimal);
        setNumber(bigDecimal.toPlainString());
    }

    public void setNumberListener(PriceNumberListener listener) {
        numberListener = listener;
    }

    public boolean outOfRange;

    public ZalnotixPriceView(Context context) {
        this(context, null);
    }

    public ZalnotixPriceView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Defaults give scale 0, step 1 and a range of 0 to 999999 until setPriceLimits replaces them.
     */
    public ZalnotixPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scale = 0;
        priceStep = new BigDecimal("1");
        new BigDecimal("10");
        minValue = new BigDecimal("0");
        maxValue = new BigDecimal(999999);
        new BigDecimal(0);
        lastTapTime = 0;
        reduceEnabled = true;
        addEnabled = true;
        longPressCount = 0;
        // Only this path inflates the layout, so with null attrs every child view field stays null
        // and any method that touches one fails.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ZalnotixPriceView);
            showDesc = array.getBoolean(R.styleable.ZalnotixPriceView_showDesc, false);
            descContent = array.getString(R.styleable.ZalnotixPriceView_descContent);
            singleRange = array.getBoolean(R.styleable.ZalnotixPriceView_isSingleRange, false);
            newPriceUi = array.getBoolean(R.styleable.ZalnotixPriceView_isNewPriceUI, false);
            array.recycle();

            // newPriceUi picks between two layouts, and each must contain every id looked up
            // below.
            View.inflate(getContext(), newPriceUi ? R.layout.layout_zalnotix_price_view3 : R.layout.layout_zalnotix_price_view4, this);

            reduceButton = findViewById(R.id.rlReduce);
            addButton = findViewById(R.id.rlAdd);
            inputRoot = findViewById(R.id.rlInputRoot);
            etInput = findViewById(R.id.etInput);
            tvDesc = findViewById(R.id.tvInputDesc);
            priceRoot = findViewById(R.id.priceRoot);
            tvDesc.setText(descContent);
            // Without a description, the input is centered in its parent instead of sharing space
            // with the hidden caption.
            if (!showDesc) {
                tvDesc.setVisibility(GONE);

                LayoutParams layoutParams = (LayoutParams) etInput.getLayoutParams();
                layoutParams.addRule(CENTER_IN_PARENT);
                etInput.setLayoutParams(layoutParams);
            }
            addButton.setOnTouchListener(new PriceViewAltTouchListener(this));
            reduceButton.setOnTouchListener(new PriceViewTouchHandler(this));
            inputRoot.setOnClickListener(new ViewClickListener(this,1));
            etInput.setOnFocusChangeListener(new PriceViewFocusListener(this));
            etInput.addTextChangedListener(new PriceTextWatcher(this));
        }
    }

    // LIMIT inside the limit range, STOP inside the stop range, NONE otherwise or without limits
    @NotNull
    public final StopType resolvePriceType(BigDecimal price) {
        // Both ranges are required; without them every price is NONE.
        if (this.limitInfo == null || this.stopInfo == null) {
            return StopType.NONE;
        }
        // Bounds are inclusive and the limit range wins on overlap: with limit 10–20 and stop
        // 20–30, a price of 20 is LIMIT.
        if (price.compareTo(this.limitInfo.getMin()) >= 0 && price.compareTo(this.limitInfo.getMax()) <= 0) {
            return StopType.LIMIT;
        }
        if (price.compareTo(this.stopInfo.getMin()) >= 0 && price.compareTo(this.stopInfo.getMax()) <= 0) {
            return StopType.STOP;
        }
        return StopType.NONE;
    }

    /**
     * Guards setPriceLimits so that the input filters are installed only once.
     */
    public boolean filtersInstalled = false;
    public final void startAutoStep(final boolean increase) {
        // Resets the held step to the base step at the start of each hold.
        upperBound = priceStep;
        // Performs the first step at once, on the main thread; the timer below adds further steps
        // only after its 500 ms delay.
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
                        stepPrice(priceStep, increase);
                    }
                });

        // The handle is stored per direction so that each direction's repetition can be disposed
        // separately.
        if (increase) {
            addSubscription = startRepeat(true);
        }
        else {
            reduceSubscription = startRepeat(false);
        }
    }

    // Repeats the step every 160 ms after a 500 ms delay while the predicate allows it
    @NotNull
    public final Disposable startRepeat(final boolean increase) {
        // Ticks are observed on the Android main thread, where the consumer may change views.
        return Observable.interval(500L, 160L, TimeUnit.MILLISECONDS)
                .takeWhile(new PriceViewEnabledPredicate(this, increase))
                .subscribeOn(SchedulerProvider.io)
                .observeOn(MainScheduler.get())
                .subscribe(new PriceViewRefreshConsumer(this, increase));
    }
    /**
     * Unlike setCurrentPrice, the type is taken as given instead of being resolved from the price.
     */
    public final void setPriceAndType(BigDecimal limit, StopType stopType) {
        priceType = stopType;
        setNumber(limit.toPlainString());
    }

    /**
     * Pressed feedback is shown only with the new layout.
     */
    public final void setPressedState(RelativeLayout button, boolean pressed) {
        if (newPriceUi) {
            button.setPressed(pressed);
        }
    }

    /**
     * Parses number, so it must hold a numeric string. Single-range example: priceType is LIMIT
     * and the price lies in the stop range, so it resolves to STOP, which differs, and outOfRange
     * becomes true.
     */
    public static void checkPriceRange(ZalnotixPriceView view) {
        BigDecimal value = new BigDecimal(view.number);
        if (view.singleRange) {
            StopType type = view.resolvePriceType(value);
            if (type == StopType.NONE) {
                view.outOfRange = true;
            } else {
                view.outOfRange = type != view.priceType;
            }
        } else {
            // In dual-range mode the resolved type is adopted, and only a price outside both
            // ranges counts as out of range.
            view.priceType = view.resolvePriceType(value);
            view.outOfRange = view.priceType == StopType.NONE;
        }
        view.refreshStyle();
    }
    public final void refreshStyle() {
        if (outOfRange) {
            if (singleRange) {
                // In single-range mode the error look waits until longPressCount exceeds 1; before
                // that, an out-of-range price is styled like a valid one.
                if (longPressCount>1) {
                    showInputError();
                    priceRoot.setBackgroundResource(R.drawable.error_stroke);
                }else {
                    tvDesc.setText(R.string.txt_pending_price_range);
                    etInput.setTextColor(ContextCompat.getColor(getContext(), R.color.textTitle));
                    tvDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.textCaption));
                    priceRoot.setBackgroundResource(R.drawable.border_stroke);
                }
            } else {
                showInputError();
                // The new layout marks only the input box in red, the old one the whole price row.
                if (newPriceUi) {
                    inputRoot.setBackgroundResource(R.drawable.error_stroke);
                } else {
                    priceRoot.setBackgroundResource(R.drawable.error_stroke);
                }
            }
        } else {
            // The caption is reset to the pending-price-range text, which replaces any descContent
            // set from XML.
            tvDesc.setText(R.string.txt_pending_price_range);
            etInput.setTextColor(ContextCompat.getColor(getContext(), R.color.textTitle));
            tvDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.textCaption));
            if (newPriceUi) {
                inputRoot.setBackgroundResource(R.drawable.border_stroke);
                if (singleRange) {
                    priceRoot.setBackgroundResource(R.drawable.border_stroke);
                }
            } else {
                // In the old layout a valid price has no border at all.
                priceRoot.setBackground(null);
            }
        }
    }


    public static void notifyNumberListener(ZalnotixPriceView widget) {
        if (widget.numberListener != null) {
            String numberAndSymbol = widget.etInput.getText().toString();
            // Empty text or a trailing dot, as while typing "12.", is reported as "0" with type
            // NONE and out of range; any other text is passed on as typed, commas included.
            if (numberAndSymbol.length() != 0 && !numberAndSymbol.endsWith(".")) {
                widget.numberListener
                        .onNumberChanged(numberAndSymbol, widget.priceType, widget.outOfRange);
            } else {
                widget.numberListener.onNumberChanged("0", StopType.NONE, true);
            }
        }
    }
    public final void showInputError() {
        tvDesc.setText(R.string.order_price_input_error);
        etInput.setTextColor(ContextCompat.getColor(getContext(), R.color.error));
        tvDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.error));
    }


    /**
     * limitInfo must not be null. maxValue is derived from the scale through ScaleHelper, and the
     * length cap is scale + 7 characters, for example 9 for scale 2.
     */
    public final void setPriceLimits(PriceLimitInfo limitInfo, PriceLimitInfo stopInfo) {
        this.limitInfo = limitInfo;
        this.stopInfo = stopInfo;

        this.priceStep = limitInfo.getDifference();
        this.scale = limitInfo.getScale();


        this.maxValue = new BigDecimal(ScaleHelper.scaleToPower(scale));

        // Filters are set only on the first call, so a later call with a different scale keeps the
        // first length cap.
        if (!filtersInstalled) {
            filtersInstalled = true;
            etInput.setFilters(new InputFilter[]{new PriceViewInputFilter(this), new InputFilter.LengthFilter(scale+7)});
        }
    }
    /**
     * Returns "" to drop the input, the input itself to keep it, or null where no rule matches,
     * which as an InputFilter result keeps the text as typed. If strings[0] has 6 or more
     * characters, every input is dropped; if it is empty, every input is kept.
     */
    public static CharSequence filterDecimalInput(String[] strings, CharSequence charSequence, int dotIndex) {
        if (strings[0].length() >= 6) {
            return "";
        }
        if (strings[0].length() == 0) {
            return charSequence;
        }
        // With "0" in strings[0], a further "0" at dotIndex 0 is dropped and any input at dotIndex
        // 1 is dropped. With another value, only a "0" at dotIndex 0 is dropped.
        if (strings[0].equals("0")) {
            if (dotIndex == 0) {
                if (charSequence.equals("0")) {
                    return "";
                }
                return charSequence;
            }
            if (dotIndex == 1) {
                return "";
            }
        } else if (dotIndex == 0) {
            if (charSequence.equals("0")) {
                return "";
            }
            return charSequence;
        }
        return null;
    }

}
