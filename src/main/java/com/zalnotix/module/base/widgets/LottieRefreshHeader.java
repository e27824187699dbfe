/*
 * A pull-to-refresh header that inflates a layout holding a Lottie animation and a title, then
 * drives both from refresh callbacks. onStateChanged sets the title for each phase and rewinds or
 * starts the animation, and onStartAnimator also starts it. onFinish cancels the animation and
 * shows a success or failure message. The header uses the Translate spinner style, ignores primary
 * colors and horizontal drags, and cancels the animation when detached.
 */
package com.zalnotix.module.base.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnotix.module.base.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import refreshapi.ListLoadState;
import refreshapi.RefreshHeader;
import refreshconstant.RefreshState;
import refreshconstant.SpinnerStyle;

@SuppressLint("RestrictedApi")
public class LottieRefreshHeader extends LinearLayout implements RefreshHeader {
    public LottieAnimationView lottieView;
    public TextView titleView;

    public LottieRefreshHeader(Context context) {
        this(context, null);
    }

    public LottieRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LottieRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaches the inflated layout directly to this view, so the two findViewById calls below
        // find its children; both fields depend on those ids existing in that layout.
        LayoutInflater.from(context).inflate(R.layout.include_refresh_header, this, true);
        lottieView = findViewById(R.id.lottieAnimationView);
        titleView = findViewById(R.id.tv_refresh_title);

    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int ... colors) {
    }

    @Override
    public final void onInitialized(@NonNull SmartRefreshLayout.sssWssssWw_2 kernel, int height, int extendHeight) {
    }

    @Override
    public final void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public final void onReleased(@NonNull ListLoadState kernel, int height, int extendHeight) {
    }

    @Override
    public final void onStartAnimator(@NonNull ListLoadState kernel, int height, int extendHeight) {
        // Starts playback when the layout starts its refresh animation; the Refreshing branch of
        // onStateChanged calls playAnimation as well.
        lottieView.playAnimation();
    }

    @Override
    public final int onFinish(@NonNull SmartRefreshLayout kernel, boolean success) {
        if (lottieView != null) {
            // stop the animation and drop any pending composition tasks
            lottieView.cancelAnimation();
        }

        if (success) {
            titleView.setText(getContext().getString(R.string.refresh_header_finish));
        } else {
            titleView.setText(getContext().getString(R.string.refresh_header_failed));
        }
        // The same 500 is returned to the refresh layout whether or not the refresh succeeded.
        return 500;
    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public final void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public final void onStateChanged(@NonNull ListLoadState kernel, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            // None and PullDownToRefresh share a branch: both show the pulling text and rewind the
            // animation to frame 0, so each new pull starts from the beginning.
            case None:
            case PullDownToRefresh:
                titleView.setText(getContext().getString(R.string.refresh_header_pulling));
                lottieView.setFrame(0);
                break;
            case Refreshing:
                titleView.setText(getContext().getString(R.string.refresh_header_refreshing));
                lottieView.playAnimation();
                break;
            // ReleaseToRefresh changes only the title and leaves the animation where it is; any
            // state not listed here leaves the view unchanged.
            case ReleaseToRefresh:
                titleView.setText(getContext().getString(R.string.refresh_header_loading));
                break;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops playback once the view leaves the window, so the animation does not keep running
        // after detach.
        if (lottieView != null) {
            lottieView.cancelAnimation();
        }
    }
}
