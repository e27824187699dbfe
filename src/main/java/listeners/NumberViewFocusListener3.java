/*
 * Copies the input's focus state into the NumberView's touchActive flag: true while focused, false
 * once focus leaves.
 */
package listeners;

import android.view.View;

import com.zalnotix.module.trade.widgets.NumberView;

public final class NumberViewFocusListener3 implements View.OnFocusChangeListener {
    public final NumberView numberView;

    @Override
    public final void onFocusChange(View view, boolean z) {
        this.numberView.touchActive = z;
    }

    public NumberViewFocusListener3(NumberView view) {
        this.numberView = view;
    }
}
