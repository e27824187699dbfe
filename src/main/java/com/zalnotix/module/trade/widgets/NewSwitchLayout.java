/*
 * A vertical layout that pairs a title with a switch, plus an optional second child whose
 * visibility follows the switch. The constructor inflates the switch row, reads the title and
 * initial state from XML, and registers itself as the switch's listener. onFinishInflate then
 * picks up the extra child and applies that initial state. Every switch change goes through
 * onCheckedChanged, which shows or hides the extra child and passes the new state to the
 * CheckListener.
 */
package com.zalnotix.module.trade.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.zalnotix.module.trade.R;

public class NewSwitchLayout extends LinearLayout implements CompoundButton.OnCheckedChangeListener {
    /**
     * Initial state from the nslSwitchOpen attribute; it is read only in onFinishInflate, so later
     * toggles leave it unchanged.
     */
    public boolean switchOpen;
    public View extraView;
    public View coverView;
    public SwitchButton switchButton;
    public TextView titleView;
    public CheckListener listener;

    public NewSwitchLayout(Context context) {
        this(context, null);
    }

    public NewSwitchLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NewSwitchLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.widget_switch_new, this, true);
        switchButton = (SwitchButton) findViewById(R.id.switchButton);
        titleView = (TextView) findViewById(R.id.title);
        coverView = findViewById(R.id.coverView);
        switchButton.setOnCheckedChangeListener(this);

        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.NewSwitchLayout);
            String title = typedArray.getString(R.styleable.NewSwitchLayout_nslTitle);
            boolean open = typedArray.getBoolean(R.styleable.NewSwitchLayout_nslSwitchOpen, false);

            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
            // setChecked here may fire onCheckedChanged, but extraView and listener are both still
            // null, so it only moves the switch; switchOpen keeps the state for onFinishInflate.
            this.switchOpen = open;
            switchButton.setChecked(open);
            typedArray.recycle();
        }
    }


    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        final int childCount = getChildCount();
        // XML children are added after the constructor's inflated content, so the child at index 1
        // is taken as the extra view; with fewer children it stays null and toggles reach only the
        // listener.
        if (childCount > 1) {
            extraView = getChildAt(1);
            extraView.setVisibility(switchOpen ? VISIBLE : GONE);
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (extraView != null) {
            extraView.setVisibility(isChecked ? VISIBLE : GONE);
        }
        if (listener != null) {
            listener.onCheckedChange(isChecked);
        }
    }

    public final boolean isChecked() {
        return switchButton.isChecked();
    }

    public void setListener(CheckListener listener) {
        this.listener = listener;
    }

    public void setChecked(boolean check) {
        switchButton.setChecked(check);
    }

    public void setCoverViewClickListener(OnClickListener clickListener) {
        coverView.setOnClickListener(clickListener);
    }

    /**
     * A non-clickable switch gets coverView shown, and its clicks go to the listener passed to
     * setCoverViewClickListener; making the switch clickable again hides the cover.
     */
    public void setSwitchClickable(boolean clickable) {
        switchButton.setClickable(clickable);
        coverView.setVisibility(clickable ? View.GONE : View.VISIBLE);
    }

    public interface CheckListener {
        void onCheckedChange(boolean open);
    }
}
