/*
 * Builds a title bar from layout_title and configures it from XML attributes: background, title,
 * left icon and its visibility, which right-side icon to show, and an optional right text that
 * replaces both icons. The view handles clicks on the chat icon itself by opening WebActivity, and
 * on the left icon by sending back to the hosting Activity unless closeEnabled is false. Setters
 * let callers change texts and icons or replace click listeners, and a replaced listener takes
 * those clicks away from onClick.
 */
package com.zalnotix.module.core.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.google.android.gms.internal.firebase_perf.sWsswsWs_2;
import com.zalnotix.module.core.R;
import com.zalnotix.module.core.web.WebActivity;

public class TitleView extends LinearLayout implements View.OnClickListener {
    public ImageView rightImageView;
    public ImageView chatView;
    public TextView rightTextView;
    public ImageView leftImageView;
    public TextView titleView;
    public TextView subTitleView;
    public View titleLayout;
    /**
     * Read from the close attribute with a default of true; when false, the left icon's built-in
     * back action does nothing.
     */
    public boolean closeEnabled = true;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.layout_title, this);

        rightImageView = (ImageView) findViewById(R.id.ivRightBtn);
        chatView = (ImageView) findViewById(R.id.ivChat);
        rightTextView = (TextView) findViewById(R.id.tvRightText);
        leftImageView = (ImageView) findViewById(R.id.ivLeft);
        titleView = (TextView) findViewById(R.id.tvTitleName);
        subTitleView = findViewById(R.id.tvSubTitle);
        titleLayout = findViewById(R.id.llTitleView);

        rightImageView.setOnClickListener(this);
        chatView.setOnClickListener(this);
        leftImageView.setOnClickListener(this);
        rightTextView.setOnClickListener(this);

        // Without attributes, as in the one-argument constructor, every child keeps the visibility
        // and content it has in layout_title.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
            Drawable drawable = a.getDrawable(R.styleable.TitleView_titleBackground);
            if (drawable != null) {
                titleLayout.setBackground(drawable);
            }
            String title = a.getString(R.styleable.TitleView_titleName);
            if (!TextUtils.isEmpty(title)) {
                setTitleName(title);
            }
            closeEnabled = a.getBoolean(R.styleable.TitleView_close, closeEnabled);
            drawable = a.getDrawable(R.styleable.TitleView_leftImg);
            if (drawable != null) {
                leftImageView.setImageDrawable(drawable);
            }
            // Only leftBtnDesc 10001 hides the left icon; a missing attribute reads as -1 and
            // leaves it visible.
            int i = a.getInteger(R.styleable.TitleView_leftBtnDesc, -1);
            if (i != 10001) {
                leftImageView.setVisibility(View.VISIBLE);
            } else {
                leftImageView.setVisibility(View.GONE);
            }
            // 1000 shows the chat icon and leaves the right image as the layout has it, 1001 shows
            // the right image with icon_demo_open, and any other value, including a missing one
            // read as -1, hides both.
            i = a.getInteger(R.styleable.TitleView_rightImgDesc, -1);
            switch (i) {
                case 1000:
                    chatView.setVisibility(View.VISIBLE);
                    break;
                case 1001:
                    rightImageView.setImageResource(R.drawable.icon_demo_open);
                    rightImageView.setVisibility(VISIBLE);
                    break;
                default:
                    rightImageView.setVisibility(View.GONE);
                    chatView.setVisibility(View.GONE);
                    break;
            }
            // A non-empty right text takes precedence over rightImgDesc and hides both right icons
            // even if 1000 or 1001 turned one on.
            String rightText = a.getString(R.styleable.TitleView_rightTxt);
            if (TextUtils.isEmpty(rightText)) {
                rightTextView.setVisibility(View.GONE);
            } else {
                rightTextView.setVisibility(View.VISIBLE);
                rightImageView.setVisibility(View.GONE);
                chatView.setVisibility(View.GONE);
                rightTextView.setText(rightText);
            }
            // The TypedArray is recycled only after the last attribute has been read.
            a.recycle();
        }
    }

    /**
     * Replacing the left listener removes the built-in back handling in onClick, including the
     * closeEnabled check.
     */
    public void setLeftClickListener(View.OnClickListener l) {
        leftImageView.setOnClickListener(l);
    }

    /**
     * Until this or setRightImgClickListener is called, right text and right image clicks reach
     * onClick, which does nothing for them.
     */
    public void setRightClickListener(View.OnClickListener l) {
        rightTextView.setOnClickListener(l);
    }

    public void setRightImgClickListener(View.OnClickListener l) {
        rightImageView.setOnClickListener(l);
    }

    public void setRightImgRes(int rightImgRes) {
        rightImageView.setVisibility(VISIBLE);
        rightImageView.setImageResource(rightImgRes);
    }

    public void setTitleName(CharSequence titleName) {
        // A null title becomes empty text, and titleView is looked up again if it has been
        // cleared.
        if (titleName == null) titleName = "";
        if (titleView == null) {
            titleView = (TextView) findViewById(R.id.tvTitleName);
        }
        titleView.setText(titleName);
    }

    public void setTitleName(int id) {
        titleView.setText(id);
    }

    public void setTvSecureTitleName(boolean isShow) {
        subTitleView.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * A non-empty name shows the subtitle with a safety icon on its left; a null or empty name
     * hides it.
     */
    public void setTvSecureTitleName(String name) {
        if (!TextUtils.isEmpty(name)) {
            subTitleView.setVisibility(VISIBLE);
            subTitleView.setText(name);
            Drawable iconDrawable = getResources().getDrawable(R.drawable.icon_safety_protect);
            // setCompoundDrawables draws with the drawable's existing bounds, so they are first
            // set to its minimum size.
            iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight());
            subTitleView.setCompoundDrawables(iconDrawable, null, null, null);
        } else {
            subTitleView.setVisibility(GONE);
        }
    }

    @Override
    public final void onClick(View v) {
        // When sWWswss.sssWssssswW returns false for this view and 700L, the click is dropped
        // before any id check.
        if (!sWWswss.sssWssssswW(v, 700L)) {
            return;
        }

        int id = v.getId();
        // The right text and right image ids fall through here with no action.
        if (id != R.id.tvRightText && id != R.id.ivRightBtn) {
            if (id == R.id.ivChat) {
                WebActivity.Launcher.start(getContext(), sWsswsWs_2.ssWssssw("chat-online.html"), true);
            } else if (id == R.id.ivLeft) {
                if (!closeEnabled)
                    return;
                // The back press goes only to an Activity context; in any other context the left
                // click does nothing.
                if (v.getContext() instanceof Activity) {
                    ((Activity) v.getContext()).onBackPressed();
                }
            }
        }
    }
}
