/*
 * Builds a settings-style row from XML attributes as children of a RelativeLayout: an optional
 * icon and text on the left, an optional text and icon on the right, and an optional bottom
 * divider. The constructor reads every attribute into public fields, then creates child views from
 * those fields. The add methods read the same fields, so the setters can build a text view later
 * if none was made at inflation. A view whose source value is null or zero is not created, and its
 * field stays null.
 */
package com.zalnotix.module.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnotix.module.base.R;

public class SuperTextView extends RelativeLayout {

    /**
     * Child views stay null when their attribute was absent, so the setters below check for null
     * before touching them.
     */
    public ImageView leftImageView;
    public TextView leftTextView;
    public TextView rightTextView;
    public ImageView rightImageView;
    public View divider;
    /**
     * Layout inputs are read from attributes once. The add methods read the text and icon values
     * again whenever they build a view.
     */
    public Drawable leftIcon;
    public int leftIconSize; // 左侧图片的尺寸
    public Drawable rightIcon;
    public int rightIconSize;  // 右侧图片的尺寸

    public int leftIconMarginLeft; // 左侧图片离左侧边界的边距
    public int rightIconMarginRight; // 右侧图片离右侧边界的边距
    public String leftText;
    public int leftTextSize;
    public int leftTextColor;
    public int leftTextMarginLeft;

    public String rightText;
    public int rightTextSize;
    public int rightTextColor;
    public int rightTextMarginRight;

    public int dividerColor;
    public int dividerHeight;
    public int dividerMarginLeft;


    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Absent attributes fall back to the defaults below, which dpToPx computes in pixels at
        // this device's density.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        leftIcon = ta.getDrawable(R.styleable.SuperTextView_st_leftIcon);
        // The WRAP_CONTENT default serves as both width and height, so an unsized icon takes the
        // drawable's own dimensions.
        leftIconSize = ta.getDimensionPixelSize(R.styleable.SuperTextView_st_leftIconSize, LayoutParams.WRAP_CONTENT);
        leftIconMarginLeft = ta.getDimensionPixelSize(R.styleable.SuperTextView_st_leftIconMarginLeft, dpToPx(10));

        rightIcon = ta.getDrawable(R.styleable.SuperTextView_st_rightIcon);
        rightIconSize = ta.getDimensionPixelSize(R.styleable.SuperTextView_st_rightIconSize, LayoutParams.WRAP_CONTENT);
        rightIconMarginRight = ta.getDimensionPixelSize(R.styleable.SuperTextView_st_rightIconMarginRight, dpToPx(10));

        leftText = ta.getString(R.styleable.SuperTextView_st_leftText);
        // Text sizes are kept in pixels and later applied with COMPLEX_UNIT_PX, so density is
        // applied only once: 15dp at density 3 becomes 45px.
        leftTextSize = ta.getDimensionPixelSize(R.styleable.SuperTextView_st_leftTextSize, dpToPx(15));
        leftTextColor = ta.getColor(R.styleable.SuperTextView_st_leftTextColor, 0xff333333);
        leftTextMarginLeft = ta.getDimensionPixelSize(R.styleable.SuperTextView_st_leftTextMarginLeft, dpToPx(10));

        rightText = ta.getString(R.styleable.SuperTextView_st_rightText);
        rightTextSize = ta.getDimensionPixelSize(R.styleable.SuperTextView_st_rightTextSize, dpToPx(12));
        rightTextColor = ta.getColor(R.styleable.SuperTextView_st_rightTextColor, 0xff999999);
        rightTextMarginRight = ta.getDimensionPixelSize(R.styleable.SuperTextView_st_rightTextMarginRight, dpToPx(10));

        dividerColor = ta.getColor(R.styleable.SuperTextView_st_dividerColor, 0xffe8e8e8);
        // A zero height, the default, means no divider view is created and divider stays null.
        dividerHeight = ta.getDimensionPixelSize(R.styleable.SuperTextView_st_dividerHeight, 0);
        dividerMarginLeft = ta.getDimensionPixelSize(R.styleable.SuperTextView_st_dividerMarginLeft, 0);
        ta.recycle();

        if (leftIcon != null) {
            leftImageView = new ImageView(getContext());
            leftImageView.setId(R.id.leftImageView);
            LayoutParams layoutParams = new LayoutParams(leftIconSize, leftIconSize);
            layoutParams.addRule(CENTER_VERTICAL, TRUE);
            layoutParams.leftMargin = leftIconMarginLeft;
            leftImageView.setImageDrawable(leftIcon);
            addView(leftImageView, layoutParams);
        }

        // Both icon fields are already set here. Each text view picks its anchoring rule from
        // whether the icon on its side is non-null.
        addLeftTextView();

        if (rightIcon != null) {
            rightImageView = new ImageView(getContext());
            rightImageView.setId(R.id.rightImageView);
            LayoutParams layoutParams = new LayoutParams(rightIconSize, rightIconSize);
            layoutParams.addRule(CENTER_VERTICAL, TRUE);
            layoutParams.addRule(ALIGN_PARENT_RIGHT, TRUE);
            layoutParams.rightMargin = rightIconMarginRight;
            rightImageView.setImageDrawable(rightIcon);
            addView(rightImageView, layoutParams);
        }

        addRightTextView();

        if (dividerHeight != 0) {
            divider = new View(getContext());
            divider.setBackgroundColor(dividerColor);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, dividerHeight);
            layoutParams.leftMargin = dividerMarginLeft;
            layoutParams.addRule(ALIGN_PARENT_BOTTOM, TRUE);
            addView(divider, layoutParams);
        }
    }

    /**
     * The text is stored first so addLeftTextView can read it. If no view exists yet, one is
     * created; null text still creates nothing.
     */
    public void setLeftText(String leftText) {
        this.leftText = leftText;
        if (leftTextView == null) {
            addLeftTextView();
        } else {
            leftTextView.setText(leftText);
        }
    }

    public void setRightText(String text) {
        this.rightText = text;
        if (rightTextView == null) {
            addRightTextView();
        } else {
            rightTextView.setText(text);
        }
    }

    /**
     * The colour is resolved from a resource id and applied only to an existing right text view.
     * rightTextColor is left unchanged, so a view created later by setRightText uses the attribute
     * colour.
     */
    public void setRightTextColorRes(int colorRes) {
        if (rightTextView != null) {
            rightTextView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        }
    }


    /**
     * Each run that finds leftText non-null creates and adds a new TextView, which is why
     * setLeftText calls this only while leftTextView is null.
     */
    public final void addLeftTextView() {
        if (leftText == null) return;
        leftTextView = new TextView(getContext());
        leftTextView.setId(R.id.leftTextView);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_VERTICAL, TRUE);
        // With no left icon there is no anchor, so the text is placed from the parent's left edge
        // plus leftTextMarginLeft.
        if (leftIcon != null) {
            layoutParams.addRule(RIGHT_OF, R.id.leftImageView);
        }
        layoutParams.leftMargin = leftTextMarginLeft;
        leftTextView.setTextColor(leftTextColor);
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        leftTextView.setText(leftText);
        addView(leftTextView, layoutParams);
    }

    /**
     * Mirrors addLeftTextView on the right side and returns without a view when rightText is null.
     */
    public final void addRightTextView() {
        if (rightText == null) return;
        rightTextView = new TextView(getContext());
        rightTextView.setId(R.id.rightTextView);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_VERTICAL, TRUE);
        // The text sits next to the right icon when one exists, otherwise against the parent's
        // right edge. rightTextMarginRight applies either way.
        if (rightIcon != null) {
            layoutParams.addRule(LEFT_OF, R.id.rightImageView);
        } else {
            layoutParams.addRule(ALIGN_PARENT_RIGHT, TRUE);
        }
        layoutParams.rightMargin = rightTextMarginRight;
        rightTextView.setTextColor(rightTextColor);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        rightTextView.setText(rightText);
        addView(rightTextView, layoutParams);
    }

    /** Bold or normal right text (the bound value); nothing happens until the right text view exists. */
    public void setIsTextViewContentBolded(boolean bold) {
        if (rightTextView != null) {
            rightTextView.setTypeface(null, bold ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }
    }

    /** Bold or normal left text (the row's title); nothing happens until the left text view exists. */
    public void setLeftTopTextIsBold(boolean bold) {
        if (leftTextView != null) {
            leftTextView.setTypeface(null, bold ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }
    }

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 +
     * 0.5 = 28px.
     */
    public final int dpToPx(int dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5);
    }

}
