/*
 * Two-sided ratio bar, left versus right. The two text views split the row by layout weight in
 * proportion to leftCount and rightCount, and the percentage labels show each side's share of the
 * total. The centre view is hidden when exactly one side is zero. Each setter stores its count and
 * redraws through updateBars.
 */
package com.zalnotix.module.trade.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalnotix.module.trade.R;

import java.text.DecimalFormat;

public class VsView extends LinearLayout {

    /**
     * Counts are stored as doubles so the percentage division is not integer division.
     */
    public double leftCount, rightCount;
    public TextView tvLeft, tvRight;
    public View ivCenter;
    public TextView tvPercentLeft, tvPercentRight;

    public VsView(Context context) {
        this(context, null);
    }

    public VsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_buy_vs_sell, this);
        tvLeft = (TextView) findViewById(R.id.tvLeft);
        tvRight = (TextView) findViewById(R.id.tvRight);
        ivCenter = findViewById(R.id.ivCenter);
        tvPercentLeft = (TextView) findViewById(R.id.tvPercentLeft);
        tvPercentRight = (TextView) findViewById(R.id.tvPercentRight);
    }

    /**
     * Each setter redraws at once, so setting both sides briefly shows a mix of the new left count
     * and the old right count.
     */
    public void setCountLeft(int left) {
        this.leftCount = left;
        updateBars();
    }

    public void setCountRight(int right) {
        this.rightCount = right;
        updateBars();
    }

    /**
     * Recomputes labels, centre visibility and widths from the two stored counts.
     */
    public final void updateBars() {

        double total = leftCount + rightCount;
        // Both counts zero returns early. This avoids dividing by a zero total and leaves the
        // previous labels and widths in place.
        if (leftCount == 0 && rightCount == 0) {
            return;
        }
        // Exactly one side at zero hides the centre view; both non-zero shows it.
        if (leftCount == 0 && rightCount != 0 || (leftCount != 0 && rightCount == 0)) {
            ivCenter.setVisibility(GONE);
        } else {
            ivCenter.setVisibility(VISIBLE);
        }

        // With left 3 and right 1 the total is 4, giving 75% and 25%. The pattern "#.##" keeps up
        // to two decimals, so 2 and 1 give 66.67% and 33.33%.
        double percentLeft = 100 * leftCount / total;
        DecimalFormat df = new DecimalFormat("#.##");
        String left = df.format(percentLeft) + "%";
        double percentRight = 100 * rightCount / total;
        String right = df.format(percentRight) + "%";
        tvPercentLeft.setText(left);
        tvPercentRight.setText(right);

        // A zero width with the count as weight makes widths follow the ratio; a side with count 0
        // gets no width.
        LinearLayout.LayoutParams leftParams = new LinearLayout
                .LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, (float) leftCount);
        tvLeft.setLayoutParams(leftParams);

        LinearLayout.LayoutParams rightParams = new LinearLayout
                .LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, (float) rightCount);
        tvRight.setLayoutParams(rightParams);
    }

}
