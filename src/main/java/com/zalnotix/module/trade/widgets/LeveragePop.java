/*
 * Popup showing the leverage tip layout, with taps on that content handled by a
 * PositionClickListener that receives this popup and 3. The popup is touchable and its background
 * is set to 0.
 */
package com.zalnotix.module.trade.widgets;

import android.view.View;

import com.zalnotix.module.base.ui.activity.MvpActivity;
import com.zalnotix.module.base.widgets.PositionClickListener;
import com.zalnotix.module.trade.R;

import razerdp.basepopup.BasePopupWindow;

public class LeveragePop extends BasePopupWindow {

    public static final int DEFAULT_INDEX = 0;

    public LeveragePop(MvpActivity activity) {
        super(activity);
        View view = createPopupById(R.layout.pop_leverage_tip);

        view.setOnClickListener(new PositionClickListener(this, 3));

        setContentView(view);
        setBackground(0);
        setTouchable(true);
    }

}
