/*
 * A numeric stepper: an EditText between subtract and add buttons, holding a value kept within min
 * and max at a given scale. Any touch on the view marks it active and focuses the text box. The
 * DelayHandler clears that mark two seconds after the touch ends and runs validation, so limit
 * changes made during a touch or while the box has focus are applied only after that pause.
 * setNumber and formatAsync format the text through MathUtils2 and then call syncTempValue, which
 * copies the current integer into the PeriodListsBean reached through numberListener.
 */
package com.zalnotix.module.trade.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.market.model.PeriodListsBean;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import listeners.NumberViewValueConsumer;
import listeners.NumberViewTouchListener2;
import listeners.NumberViewFocusListener2;
import listeners.NumberViewFocusListener3;
import listeners.NumberViewFocusListener;
import listeners.NumberViewTouchListener;

import app.bridge.MathUtils2;

import io.reactivex.Observable;

import schedulers.SchedulerProvider;

import io.reactivex.disposables.Disposable;

import io.reactivex.observers.DisposableObserver;

import mainthread.MainScheduler;

public class NumberView extends LinearLayout {

    /**
     * Value written to the bean when the box is empty.
     */
    public static final int DEFAULT_VALUE = 0;

    public NumberListener numberListener;

    /**
     * True from a touch-down until the TOUCH_END_MSG posted two seconds after the touch lifts or
     * is cancelled; while it is true, limit changes defer validation.
     */
    public boolean touchActive = false;

    public int scale = 0;

    /**
     * Step passed to MathUtils2 by formatAsync for each add or subtract.
     */
    public BigDecimal difference = new BigDecimal("1");

    public BigDecimal max = new BigDecimal("10");

    public BigDecimal min = new BigDecimal("0");

    public String formattedNumber;

    /**
     * Set in onFinishInflate; until then, setMin writes the new minimum straight into the box
     * instead of validating.
     */
    public boolean inflated = false;

    /**
     * When false, VALIDATE_MSG skips reformatting and only syncs the bean.
     */
    public boolean autoCorrect = true;

    public DelayHandler handler;

    /**
     * Handle to the repeating interval started by formatAsync; the interval keeps emitting until
     * this handle is disposed.
     */
    public Disposable repeatSubscription;

    public View rootView;
    public EditText editText;
    public View subButton;
    public View addButton;
    public LinearLayout contentLayout;

    public NumberView(Context context) {
        this(context, null);
    }

    public NumberView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(LinearLayout.HORIZONTAL);
        // Child views are inflated and wired only when an AttributeSet is given; the
        // single-argument constructor leaves editText, the buttons and handler null.
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.NumberView);
            boolean enable = typedArray.getBoolean(R.styleable.NumberView_android_enabled, true);
            int position = typedArray.getInteger(R.styleable.NumberView_numberPosition, 100);
            // numberPosition 101 picks the centred layout; any other value, including the default
            // 100, picks the standard one.
            if (position != 101) {
                rootView = View.inflate(getContext(), R.layout.widget_number, this);
            } else {
                rootView = View.inflate(getContext(), R.layout.widget_number_center, this);
            }
            typedArray.recycle();
            editText = rootView.findViewById(R.id.etNumber);
            subButton = rootView.findViewById(R.id.tvSub);
            addButton = rootView.findViewById(R.id.tvAdd);
            contentLayout = rootView.findViewById(R.id.llNumberContent);
            // Starts at the minimum, 0 by default, formatted at scale 0; handler is created later,
            // and setNumber does not use it.
            setNumber(String.valueOf(min));
            // Scale 0 gives an integer-only keyboard; any other scale also allows a decimal point.
            setScale(scale);
            editText.setOnFocusChangeListener(new NumberViewFocusListener(this));
            addButton.setOnTouchListener(new NumberViewTouchListener(this));
            subButton.setOnTouchListener(new NumberViewTouchListener2(this));
            editText.setOnFocusChangeListener(new NumberViewFocusListener3(this));
            editText.addTextChangedListener(new NumberTextWatcher(this));
            handler = new DelayHandler();
            setEnabled(enable);
        }

    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
        subButton.setEnabled(enabled);
        addButton.setEnabled(enabled);
        contentLayout.setEnabled(enabled);
    }

    public void setAutoCorrect(boolean autoCorrect) {
        this.autoCorrect = autoCorrect;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // A down event marks the view active and moves focus to the text box, even when the touch
        // lands on a button; up or cancel only schedules the end of activity two seconds later,
        // and the event is then dispatched as usual.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchActive = true;
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                handler.sendEmptyMessageDelayed(DelayHandler.TOUCH_END_MSG, DelayHandler.DELAY_TIME);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 设置差值
     *
     * @param difference 值
     */
    public void setDifference(BigDecimal difference) {
        this.difference = difference;
    }

    public void setDifference(int difference) {
        this.difference = new BigDecimal(difference);
    }

    public void setDifference(String difference) {
        this.difference = new BigDecimal(difference);
    }

    /**
     * 设置最大值
     */
    public void setMax(BigDecimal max) {
        this.max = max;

        // Not touched and not focused means validate now; otherwise wait two seconds so input is
        // not clamped during an edit. The first VALIDATE_MSG handled removes the other pending
        // copies, so a burst of calls ends in one validation.
        if (!touchActive && !editText.isFocused()) {
            handler.sendEmptyMessage(DelayHandler.VALIDATE_MSG);
        } else {
            handler.sendEmptyMessageDelayed(DelayHandler.VALIDATE_MSG, DelayHandler.DELAY_TIME);
        }
    }

    public void setMax(int max) {
        this.max = new BigDecimal(max);

        if (!touchActive && !editText.isFocused()) {
            handler.sendEmptyMessage(DelayHandler.VALIDATE_MSG);
        } else {
            handler.sendEmptyMessageDelayed(DelayHandler.VALIDATE_MSG, DelayHandler.DELAY_TIME);
        }
    }

    public void setMax(String max) {
        this.max = new BigDecimal(max);

        if (!touchActive && !editText.isFocused()) {
            handler.sendEmptyMessage(DelayHandler.VALIDATE_MSG);
        } else {
            handler.sendEmptyMessageDelayed(DelayHandler.VALIDATE_MSG, DelayHandler.DELAY_TIME);
        }
    }

    /**
     * 设置最小值
     */
    public void setMin(BigDecimal min) {
        this.min = min;

        // Before inflation finishes, the minimum also becomes the shown value, e.g. setMin("5")
        // shows 5 after formatting.
        if (!inflated) {
            setNumber(min.toPlainString());
        } else if (!touchActive && !editText.isFocused()) {
            handler.sendEmptyMessage(DelayHandler.VALIDATE_MSG);
        } else {
            handler.sendEmptyMessageDelayed(DelayHandler.VALIDATE_MSG, DelayHandler.DELAY_TIME);
        }
    }

    public void setMin(int min) {
        this.min = new BigDecimal(min);

        if (!inflated) {
            setNumber(String.valueOf(min));
        } else if (!touchActive && !editText.isFocused()) {
            handler.sendEmptyMessage(DelayHandler.VALIDATE_MSG);
        } else {
            handler.sendEmptyMessageDelayed(DelayHandler.VALIDATE_MSG, DelayHandler.DELAY_TIME);
        }
    }

    public void setMin(String min) {
        this.min = new BigDecimal(min);

        if (!inflated) {
            setNumber(min);
        } else if (!touchActive && !editText.isFocused()) {
            handler.sendEmptyMessage(DelayHandler.VALIDATE_MSG);
        } else {
            handler.sendEmptyMessageDelayed(DelayHandler.VALIDATE_MSG, DelayHandler.DELAY_TIME);
        }
    }

    /**
     * 设置当前值
     *
     * @param number 值
     */
    public void setNumber(String number) {
        // formatPlainDown receives the scale, the raw text and both limits, and its result becomes
        // both the shown and the cached value.
        String finalNumber = MathUtils2.formatPlainDown(scale, number, min, max);
        // Calling setText only when the text differs avoids firing the text watcher when nothing
        // has changed.
        if (!finalNumber.equals(editText.getText().toString())) {
            editText.setText(finalNumber);
        }
        formattedNumber = finalNumber;

        // The cursor goes to the end; syncTempValue then copies the final text to the bean.
        editText.setSelection(getText().length());
        syncTempValue();
    }

    public void setScale(int scale) {
        this.scale = scale;
        if (scale == 0) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER |
                    InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    /** The number as typed: empty while the box is empty. */
    public String getNumber() {
        return editText.getText().toString();
    }

    /**
     * Unlike getNumber, an empty box reads as "0".
     */
    public String getText() {
        if (editText.getText().toString().length() == 0) {
            return "0";
        } else {
            return editText.getText().toString();
        }
    }

    public void setNumberListener(NumberListener numberListener) {
        this.numberListener = numberListener;
    }

    public final void syncTempValue() {
        // Does nothing without a listener; otherwise empty text becomes DEFAULT_VALUE, so ""
        // stores 0 and "12" stores 12 through Integer.parseInt.
        if (numberListener != null) {
            String text = editText.getText().toString();
            String value = text.length() == 0 ? String.valueOf(DEFAULT_VALUE) : text;
            // the listener carries the bean whose temporary value mirrors the input
            ((PeriodListsBean) ((com.jallelor.sdk.if_.sssWsssssws_2) numberListener).sssWsssssw).tempValue =
                    !TextUtils.isEmpty(value) ? Integer.parseInt(value) : 0;
        }
    }

    /**
     * 重复刷新
     */
    public final void formatAsync(final boolean add) {
        // One immediate step: adding passes difference and max to formatPlainUp, subtracting
        // passes difference and min to formatScale; the text, cursor and bean are then updated on
        // the main scheduler.
        Observable.just(0)
                .subscribeOn(SchedulerProvider.background)
                .observeOn(MainScheduler.get())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object value) {
                        if (add) {
                            formattedNumber = MathUtils2.formatPlainUp(scale, editText.getText().toString(), difference, max);
                        } else {
                            formattedNumber = MathUtils2.formatScale(scale, editText.getText().toString(), difference, min);
                        }

                        editText.setText(formattedNumber);
                        editText.setSelection(formattedNumber.length());
                        //更新临时数据
                        syncTempValue();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // After 500 ms, NumberViewValueConsumer is called every 30 ms on the main scheduler until
        // repeatSubscription is disposed; holding for 1.1 s gives about 20 such calls after the
        // first step.
        repeatSubscription = Observable.interval(500L, 30L, TimeUnit.MILLISECONDS)
                .subscribeOn(SchedulerProvider.background)
                .observeOn(MainScheduler.get())
                .subscribe(new NumberViewValueConsumer(this, add));
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Marks construction complete, so setMin stops writing the value and starts validating it.
        inflated = true;

        editText.setOnFocusChangeListener(new NumberViewFocusListener2(this));
    }

    public interface NumberListener {

    }

    /**
     * Created with no looper argument, so it uses the looper of the thread that builds the view,
     * and its messages and view updates run there.
     */
    @SuppressLint("HandlerLeak")
    public final class DelayHandler extends Handler {

        /**
         * TOUCH_END_MSG clears touchActive, and VALIDATE_MSG reformats the current text against
         * the limits; DELAY_TIME is the two-second wait, in milliseconds, used for both.
         */
        static final int TOUCH_END_MSG = 4;
        static final int VALIDATE_MSG = 1;
        static final int DELAY_TIME = 2000;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case VALIDATE_MSG:
                    // Dropping queued copies first means one validation covers any number of
                    // pending limit changes.
                    removeMessages(VALIDATE_MSG);

                    if (autoCorrect) {
                        setNumber(editText.getText().toString());
                        editText.setSelection(getText().length());
                    }
                    // setNumber already syncs the bean; this call keeps the bean in sync when
                    // autoCorrect is off.
                    syncTempValue();
                    break;
                case TOUCH_END_MSG:
                    touchActive = false;
                    break;
            }
        }
    }
}
