/*
 * Draws a screen header from XML attributes. It can hold a square back icon on the left, a title
 * after it with a short vertical separator, a centred title, a right icon and right text, and a
 * one-pixel bottom line. The constructor reads attributes into public fields and calls the add
 * methods, which the setters call again when a view was not built at inflation. The left icon and
 * the right views share one click handler: the left one goes back in the hosting Activity, and the
 * right ones open the alert list for a price alert screen once a right-click listener is set.
 * onMeasure fixes the height at contentHeight unless the parent gives an exact height.
 */
package com.zalnotix.module.base.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.room.ssWssWsWWw_2;

import com.zalnotix.module.base.R;
import com.zalnotix.module.trade.alert.AlertListActivity;
import com.zalnotix.module.trade.alert.PriceAlertActivity;

import org.jetbrains.annotations.NotNull;

public class TitleBar extends RelativeLayout implements View.OnClickListener {

    /**
     * This context is used to build the children and is cast to Activity in onClick, so the back
     * icon works only when the bar is inflated with an Activity context.
     */
    public Context context;
    public ImageView leftImageView;
    public Drawable leftIcon, rightIcon;
    public String centerText, titleText, rightText;
    public TextView titleTextView, centerTextView, rightTextView;
    public ImageView rightImageView;
    public View divider;

    public int titleTextColor, rightTextColor, dividerColor;
    public int contentHeight, titleTextSize, rightTextSize, rightTextMarginRight, titleTextMarginLeft;
    public boolean showDivider;
    public int background;

    /**
     * Only its presence and concrete type matter, since onClick casts it to ssWssWsWWw_2 to reach
     * the hosting screen.
     */
    public OnRightClickListener rightClickListener;


    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        leftIcon = ta.getDrawable(R.styleable.TitleBar_tit_leftIcon);
        rightIcon = ta.getDrawable(R.styleable.TitleBar_tit_rightIcon);
        titleText = ta.getString(R.styleable.TitleBar_tit_titleText);
        centerText = ta.getString(R.styleable.TitleBar_tit_centerText);
        rightText = ta.getString(R.styleable.TitleBar_tit_rightText);
        titleTextColor = ta.getColor(R.styleable.TitleBar_tit_titleTextColor, 0xff333333);
        rightTextColor = ta.getColor(R.styleable.TitleBar_tit_rightTextColor, 0xff666666);
        dividerColor = ta.getColor(R.styleable.TitleBar_tit_dividerColor, 0xffe8e8e8);

        // This is the side length of the square icons and the height forced in onMeasure: 44dp by
        // default, for example 132px at density 3.
        contentHeight = ta.getDimensionPixelSize(R.styleable.TitleBar_tit_contentHeight, dpToPx(44));
        titleTextSize = ta.getDimensionPixelSize(R.styleable.TitleBar_tit_titleTextSize, dpToPx(16));
        rightTextSize = ta.getDimensionPixelSize(R.styleable.TitleBar_tit_rightTextSize, dpToPx(14));
        rightTextMarginRight = ta.getDimensionPixelSize(R.styleable.TitleBar_tit_rightTextMarginRight, dpToPx(15));
        titleTextMarginLeft = ta.getDimensionPixelSize(R.styleable.TitleBar_tit_titleTextMarginLeft, dpToPx(10));
        showDivider = ta.getBoolean(R.styleable.TitleBar_tit_showDivider, true);
        background = ta.getColor(R.styleable.TitleBar_tit_background, 0x00000000);
        ta.recycle();

        setBackgroundColor(background);

        if (leftIcon != null) {
            leftImageView = new ImageView(this.context);
            leftImageView.setScaleType(ImageView.ScaleType.CENTER);
            leftImageView.setId(R.id.leftImageView);
            // The icon is square, contentHeight on each side, with no position rules, so it sits
            // at the top-left. The CENTER scale type keeps the drawable unscaled in the middle.
            LayoutParams layoutParams = new LayoutParams(contentHeight, contentHeight);
            leftImageView.setImageDrawable(leftIcon);
            leftImageView.setOnClickListener(this);
            addView(leftImageView, layoutParams);
        }

        addTitleTextView();

        addCenterTextView();

        addRightImageView();

        addRightTextView();

        if (showDivider) {
            divider = new View(this.context);
            divider.setBackgroundColor(dividerColor);
            // The line is 1px tall regardless of density and spans the full width along the bottom
            // edge.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
            layoutParams.addRule(ALIGN_PARENT_BOTTOM, TRUE);
            addView(divider, layoutParams);
        }
    }

    public interface OnLeftClickListener {
        void onLeftClick();

    }

    public interface OnRightClickListener {

    }



    public TextView getTitleTextView(){
        return titleTextView;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // Views are told apart by id. Only the left image, the right text and the right image
        // register this listener.
        if (id == R.id.leftImageView) {
            ((Activity) context).onBackPressed();
        } else if (id == R.id.rightTextView || id == R.id.rightImageView) {
            // With no listener set, taps on the right views do nothing. With one set, the casts
            // below need it to be an ssWssWsWWw_2 whose sssWsssssw is a PriceAlertActivity, or a
            // ClassCastException is thrown.
            if(rightClickListener != null){
                // Opens the alert list for the symbol of the hosting price alert screen
                PriceAlertActivity activity = (PriceAlertActivity) ((ssWssWsWWw_2) rightClickListener).sssWsssssw;
                String symbol = activity.getSymbol();
                Intent intent = new Intent(activity, AlertListActivity.class).putExtra("symbol", symbol);
                activity.startActivity(intent);
            }
        }
    }


    public void setOnLeftClickListener(OnLeftClickListener listener) {
    }

    public void setOnRightClickListener(OnRightClickListener listener) {
        this.rightClickListener = listener;
    }

    /**
     * Before a title view exists, the text is stored and a view is built. Afterwards only the
     * view's text changes and titleText keeps its old value. A null argument with no view builds
     * nothing.
     */
    public void setTitleText(String titleText) {
        if (titleTextView == null) {
            this.titleText = titleText;
            addTitleTextView();
        } else {
            titleTextView.setText(titleText);
        }
    }

    /**
     * Follows the same pattern as setTitleText, for the centred title.
     */
    public void setCenterText(String centerText) {
        if (centerTextView == null) {
            this.centerText = centerText;
            addCenterTextView();
        } else {
            centerTextView.setText(centerText);
        }
    }

    public void setRightText(@NotNull String rightText) {
        if (rightTextView == null) {
            this.rightText = rightText;
            addRightTextView();
        } else {
            rightTextView.setText(rightText);
        }
    }

    /**
     * The drawable is loaded from the resource id only when the image view must be created. An
     * existing view is updated straight from the id, leaving rightIcon unchanged.
     */
    public void setRightIcon(int rightIconId) {
        if (rightImageView == null) {
            this.rightIcon = context.getResources().getDrawable(rightIconId);
            addRightImageView();
        } else {
            rightImageView.setImageResource(rightIconId);
        }
    }

    public final void addCenterTextView() {
        if (centerText == null) return;
        centerTextView = new TextView(context);
        centerTextView.setSingleLine();
        centerTextView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        // Equal side margins of 1.3 × contentHeight keep the centred text clear of both ends. At
        // 132px that is (int) 171.6 = 171px, and longer text ends with an ellipsis.
        layoutParams.leftMargin = layoutParams.rightMargin = (int) (contentHeight * 1.3f);
        centerTextView.setTextColor(titleTextColor);
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        centerTextView.setText(centerText);
        addView(centerTextView, layoutParams);
    }

    public final void addRightTextView() {
        if (rightText == null) return;
        rightTextView = new TextView(context);
        rightTextView.setId(R.id.rightTextView);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_VERTICAL, TRUE);
        layoutParams.addRule(ALIGN_PARENT_RIGHT, TRUE);
        layoutParams.rightMargin = rightTextMarginRight;
        rightTextView.setTextColor(rightTextColor);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        rightTextView.setText(rightText);
        rightTextView.setOnClickListener(this);
        addView(rightTextView, layoutParams);
    }

    public final void addRightImageView() {
        if (rightIcon == null) return;
        LayoutParams layoutParams = new LayoutParams(contentHeight, contentHeight);
        rightImageView = new ImageView(context);
        rightImageView.setId(R.id.rightImageView);
        rightImageView.setScaleType(ImageView.ScaleType.CENTER);
        layoutParams.addRule(CENTER_VERTICAL, TRUE);
        layoutParams.addRule(ALIGN_PARENT_RIGHT, TRUE);
        rightImageView.setImageDrawable(rightIcon);
        rightImageView.setOnClickListener(this);
        addView(rightImageView, layoutParams);
    }

    public final void addTitleTextView() {
        if (titleText == null) return;
        // This is a local separator, not the divider field, which holds only the bottom line. It
        // is added together with the title view on each call that finds titleText non-null.
        View divider = new View(context);
        divider.setBackgroundColor(dividerColor);
        LayoutParams layoutParams1 = new LayoutParams(1, dpToPx(30));
        layoutParams1.addRule(CENTER_VERTICAL, TRUE);
        // When no left icon was added, no child has the leftImageView id, so RIGHT_OF has no
        // anchor and the separator and title start at the parent's left edge.
        layoutParams1.addRule(RIGHT_OF, R.id.leftImageView);
        addView(divider, layoutParams1);
        titleTextView = new TextView(context);
        titleTextView.setSingleLine();
        titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The single-line title ends at least 1.2 × contentHeight from the right edge: at 132px,
        // (int) 158.4 = 158px.
        layoutParams.rightMargin =  (int) (contentHeight * 1.2);
        layoutParams.addRule(RIGHT_OF, R.id.leftImageView);
        layoutParams.addRule(CENTER_VERTICAL, TRUE);
        layoutParams.leftMargin = titleTextMarginLeft;
        titleTextView.setTextColor(titleTextColor);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        titleTextView.setText(titleText);
        addView(titleTextView, layoutParams);
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel, so 14dp at density 2.75 gives
     * 38.5 + 0.5 = 39px.
     */
    public final int dpToPx(int dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize;
        // Wrap-content or unspecified heights become an exact contentHeight, so the bar is 44dp
        // tall by default. An exact height from the layout is passed through unchanged.
        if (heightMode != MeasureSpec.EXACTLY) {
            heightSize = contentHeight;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
