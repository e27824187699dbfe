/*
 * Backs a quantity stepper: a text field between add and reduce buttons, with a caption that shows
 * the allowed range, a computed value or an error. A caller first runs configure, which sets the
 * limits and the default, installs the key listener and input filters, and then writes the default
 * into the field. Stepping starts in startAutoChange, which applies one step through applyStep on
 * the main thread and then starts a timer from createRepeatTimer; each direction keeps its own
 * Disposable. applyStep reads the field, clamps the result against maxValue or minValue and writes
 * it back through setNumber, while notifyNumberChanged passes the current text to the
 * NumberListener.
 */
package com.zalnotix.module.trade.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.trade.model.InstrumentInfo;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import listeners.LotPointTextWatcher;
import listeners.LotPointUpdateConsumer;
import listeners.LotPointViewClickListener;
import listeners.LotPointViewEnabledPredicate;
import listeners.LotPointViewFocusListener;
import listeners.LotPointViewTouchHandler;
import listeners.LotPointViewTouchListener;
import listeners.LotPointViewInputFilter;

import app.trade.filter.SpanFilter;
import app.trade.filter.LotPointFilter;
import app.trade.filter.LotPointDecimalFilter;

import app.bridge.MathUtils2;

import app.handlers.ScreenUtils;

import app.web.bridge.ViewClickListener;

import app.dialog2.AmountFormatter;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;

import currency.CurrencyType;

import schedulers.SchedulerProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.observers.DisposableObserver;

public class ZalnotixLotPointView extends RelativeLayout {
    public RelativeLayout addButton;
    /**
     * Amount fed to AmountFormatter when the caption shows a value instead of the range.
     */
    public BigDecimal currentValue;
    public Disposable decreaseDisposable;
    public Disposable increaseDisposable;
    public TextView inputDesc;
    public EditText inputEdit;
    public RelativeLayout inputRoot;
    public InstrumentInfo instrumentInfo;
    public boolean isNewLotUi;
    public long lastClickTime;
    public SpanFilter lengthRule;
    public RelativeLayout lotRoot;
    public View maskView;
    /**
     * maxLots and minLots only feed the caption text, while maxValue and minValue below are the
     * bounds that applyStep uses.
     */
    public BigDecimal maxLots;
    public BigDecimal maxValue;
    public BigDecimal minLots;
    public BigDecimal minValue;
    public NumberListener numberListener;
    public String numberText;
    public boolean showError;
    public boolean showValue;
    public RelativeLayout reduceButton;
    public boolean repeatingDown;
    public BigDecimal stepDecimal;
    public int viewType;
    public BigDecimal increment = new BigDecimal("1");
    public int precision = 0;
    public boolean pressHeld = false;
    public long pressDuration = 0;
    /** Whether a lone "0" may take further digits; no screen allows it, so "0" stays "0". */
    public boolean allowZeroStart, allowZeroContinue;
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public interface NumberListener {
        void onNumberChanged(String number, boolean overLimit);

        void onEditDone();
    }

    public void setViewUsedPosition(String tag) {
    }

    public ZalnotixLotPointView(Context context) {
        this(context, null);
    }

    public ZalnotixLotPointView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Only the path with attributes inflates a layout and looks up the child views, so without
     * attrs every child view field stays null and any method that touches them needs a view built
     * from XML.
     */
    public ZalnotixLotPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.currentValue = BigDecimal.ZERO;
        this.maxLots = new BigDecimal("10");
        this.minLots = new BigDecimal("0");
        // Defaults of 99.99 and 0.01 hold only until configure replaces them with 99999 and a zero
        // of scale precision.
        this.maxValue = new BigDecimal("99.99");
        this.minValue = new BigDecimal("0.01");
        this.lengthRule = null;
        this.viewType = 0;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZalnotixLotPointView);
            this.viewType = typedArray.getInteger(R.styleable.ZalnotixLotPointView_viewType, 0);
            this.showValue = typedArray.getBoolean(R.styleable.ZalnotixLotPointView_showValue, false);
            this.isNewLotUi = typedArray.getBoolean(R.styleable.ZalnotixLotPointView_isNewLotUi, false);
            typedArray.recycle();
            // The layout depends on isNewLotUi, so it has to be read from the typed array before
            // inflating.
            View.inflate(getContext(), isNewLotUi ? R.layout.layout_set_trade_lots3 : R.layout.layout_set_trade_lots4, this);
            this.reduceButton = (RelativeLayout) findViewById(R.id.rlReduce);
            this.addButton = (RelativeLayout) findViewById(R.id.rlAdd);
            this.inputRoot = (RelativeLayout) findViewById(R.id.rlInputRoot);
            this.inputEdit = (EditText) findViewById(R.id.etInput);
            this.inputDesc = (TextView) findViewById(R.id.tvInputDesc);
            this.lotRoot = (RelativeLayout) findViewById(R.id.tradeLotRoot);
            this.maskView = findViewById(R.id.maskView);
            if (!isNewLotUi) {
                TextView textView = (TextView) findViewById(R.id.tvInputUnit);
                textView.setText(this.viewType == 0 ? R.string.lots : R.string.txt_trail_loss_pip);
            }
            View view = this.maskView;
            if (view != null) {
                view.setOnClickListener(new LotPointViewClickListener());
            }
            this.addButton.setOnTouchListener(new LotPointViewTouchListener(this));
            this.reduceButton.setOnTouchListener(new LotPointViewTouchHandler(this));
            this.inputRoot.setOnClickListener(new ViewClickListener(this, 2));
            this.inputEdit.setOnFocusChangeListener(new LotPointViewFocusListener(this));
            this.inputEdit.addTextChangedListener(new LotPointTextWatcher(this));
        }
    }

    public String getText() {
        return this.inputEdit.getText().toString();
    }

    public void setNumber(String number) {
        // Puts the cursor after the last character so typing continues at the end.
        this.inputEdit.setText(number);
        this.inputEdit.setSelection(this.inputEdit.getText().length());
    }

    public void setNumberListener(NumberListener numberListener) {
        this.numberListener = numberListener;
    }

    public void setPointDescInfo(String orderPointDesc) {
        updateDescState(orderPointDesc, this.showError);
    }

    public final void configure(BigDecimal maxLots, BigDecimal minLots, BigDecimal increment, String defaultValue) {
        this.precision = 0;
        this.increment = increment;
        this.maxLots = maxLots;
        this.minLots = minLots;
        this.maxValue = new BigDecimal(99999);
        this.minValue = new BigDecimal(BigInteger.ZERO, this.precision);
        // A lone "0" is cleared before the default is written.
        if (getText().equals("0")) {
            this.inputEdit.setText("");
        }
        this.numberText = defaultValue;
        // The key listener and filters go in before setNumber, so the default text already passes
        // through the new filters.
        updateKeyListener();
        setInputFilterLength(5);
        setNumber(this.numberText);
    }

    private void setInputFilterLength(int length) {
        int i = this.viewType;
        // viewType 1 gets the plain filter and 0 the decimal one; for any other type, if no rule
        // was built earlier, the method returns and the field keeps its current filters.
        if (i == 1) {
            this.lengthRule = new LotPointFilter() {
                @Override
                protected ZalnotixLotPointView getLotPointView() {
                    return ZalnotixLotPointView.this;
                }
            };
        } else if (i == 0) {
            this.lengthRule = new LotPointDecimalFilter() {
                @Override
                protected ZalnotixLotPointView getLotPointView() {
                    return ZalnotixLotPointView.this;
                }
            };
        }
        if (this.lengthRule == null) {
            return;
        }
        this.inputEdit.setFilters(new InputFilter[]{new LotPointViewInputFilter(this), new InputFilter.LengthFilter(length)});
    }

    /**
     * byShowError picks the caption text and the colours, while the border follows the showError
     * field.
     */
    public final void updateDescState(String orderPointDesc, boolean byShowError) {
        if (byShowError) {
            int i = this.viewType;
            if (i != 0) {
                if (i == 1) {
                    // For pips the caption fills the two placeholders of the format string with
                    // minLots and maxLots.
                    this.inputDesc.setText(String.format(getContext().getString(R.string.order_valid_pips), this.minLots.toPlainString(), this.maxLots.toPlainString()));
                }
            } else {
                this.inputDesc.setText(getLotsRangeText());
            }
            this.inputEdit.setTextColor(ContextCompat.getColor(getContext(), R.color.error));
            this.inputDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.error));
        } else {
            int i2 = this.viewType;
            if (i2 != 0) {
                if (i2 == 1) {
                    this.inputDesc.setText(orderPointDesc);
                }
            } else {
                this.inputDesc.setText(this.showValue ? getValueStr() : getLotsRangeText());
            }
            this.inputEdit.setTextColor(ContextCompat.getColor(getContext(), R.color.textBody));
            this.inputDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.textCaption));
        }
        if (!this.isNewLotUi) {
            if (this.showError) {
                this.lotRoot.setBackgroundResource(R.drawable.error_stroke);
            } else {
                this.lotRoot.setBackground(null);
            }
        } else if (this.pressDuration > 1) {
            this.inputRoot.setBackgroundResource(this.showError ? R.drawable.error_stroke : R.drawable.primary_stroke_corner2);
        }
    }

    @NotNull
    private String getLotsRangeText() {
        String descPrefix = ScreenUtils.formatLabel(getContext(), getContext().getString(R.string.order_quantity_range));
        // toPlainString keeps the numbers out of exponent form, so a limit of 1E+1 shows as "10";
        // with limits 0.01 and 10 this gives the prefix followed by "0.01-10".
        return descPrefix + this.minLots.toPlainString() + "-" + this.maxLots.toPlainString();
    }

    public final void refreshDesc() {
        this.inputDesc.setText(this.showValue ? getValueStr() : getLotsRangeText());
    }

    public final void setLayoutPressed(RelativeLayout layout, boolean pressed) {
        if (this.isNewLotUi) {
            layout.setPressed(pressed);
        }
    }

    @NotNull
    private String getValueStr() {
        // Shows "--" when instrumentInfo is null, and also when anything in the block throws, for
        // example a currency code that names no CurrencyType constant or a numberText that is null
        // or not a number.
        String value = "--";
        try {
            if (this.instrumentInfo != null) {
                CurrencyType currencyType = CurrencyType.valueOf(this.instrumentInfo.getCurrencyCode());
                value = currencyType.getSymbol() + AmountFormatter.formatTotal(this.currentValue, new BigDecimal(this.numberText), this.instrumentInfo.getLotSize());
            }
        } catch (Exception e) {
        }
        // Joins the label and the value with a full-width colon.
        return getContext().getString(R.string.hint_value) + "：" + value;
    }

    // Applies one step immediately, then keeps stepping on a timer while the button is held.
    public final void startAutoChange(final boolean byIncrease) {
        // The single emission moves to a background scheduler and then back to the main thread, so
        // applyStep always touches the EditText on the main thread.
        Observable.just(0).subscribeOn(SchedulerProvider.BACKGROUND).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object o) {
                ZalnotixLotPointView.this.applyStep(ZalnotixLotPointView.this.increment, byIncrease);
            }
        });
        // The disposable goes into the field for the pressed direction, so the increase and
        // decrease timers can be held and disposed of separately.
        if (byIncrease) {
            this.increaseDisposable = createRepeatTimer(true);
        } else {
            this.decreaseDisposable = createRepeatTimer(false);
        }
    }

    @NotNull
    public final Disposable createRepeatTimer(boolean incrementUp) {
        // The first tick comes after 500 ms and later ticks every 160 ms, so a one-second hold
        // gives ticks at 500, 660, 820 and 980 ms, and ticks go on until the predicate fails.
        return Observable.interval(500L, 160L, TimeUnit.MILLISECONDS).takeWhile(new LotPointViewEnabledPredicate(this, incrementUp)).subscribeOn(SchedulerProvider.BACKGROUND).observeOn(AndroidSchedulers.mainThread()).subscribe(new LotPointUpdateConsumer(this, incrementUp));
    }

    public final void updateKeyListener() {
        int i = this.viewType;
        // Only digits are allowed for viewType 1, and for viewType 0 only while precision is 0; in
        // every other case the current key listener stays.
        if (i != 0) {
            if (i == 1) {
                this.inputEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            }
        } else if (this.precision == 0) {
            this.inputEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        }
    }

    public static void notifyNumberChanged(ZalnotixLotPointView view) {
        if (view.numberListener != null) {
            // A decimal comma is read as a dot, as applyStep reads it.
            String value = view.inputEdit.getText().toString().replace(",", ".");
            // An empty field is reported as "0" with overLimit true, whatever showError holds.
            if (value.length() == 0) {
                view.numberListener.onNumberChanged("0", true);
            } else {
                // A trailing separator is reported as "0", so "3," and "3." both arrive as "0";
                // any other text goes through with the current showError flag.
                view.numberListener.onNumberChanged(value.endsWith(".") ? "0" : value, view.showError);
            }
        }
    }

    public final void applyStep(BigDecimal stepDecimal, boolean zoomIn) {
        String text = this.inputEdit.getText().toString();
        // An empty field counts as "0", so BigDecimal never receives an empty string.
        String text2 = TextUtils.isEmpty(text) ? "0" : text;
        String text3 = text2.replace(",", ".");
        if (zoomIn) {
            // An increase is computed only while the value is below maxValue; at or above it
            // numberText keeps its earlier value, which is written back unchanged.
            if (new BigDecimal(text3).compareTo(this.maxValue) < 0) {
                this.numberText = MathUtils2.formatPlainUp(this.precision, text3, stepDecimal, this.maxValue);
            }
        } else {
            // A decrease always goes through formatScale with minValue as its bound, at the
            // current precision.
            this.numberText = MathUtils2.formatScale(this.precision, text3, stepDecimal, this.minValue);
        }
        setNumber(this.numberText);
    }

    public final void updateInputFilter() {
        // Leaves five characters beyond the decimal places, so a precision of 2 allows 7
        // characters.
        setInputFilterLength(this.precision + 5);
    }
}
