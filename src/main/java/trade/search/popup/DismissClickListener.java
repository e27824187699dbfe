/*
 * Click listener that dismisses the SelectSymbolsPop it was built with, whichever view is clicked,
 * so it can be attached to any close control of that popup.
 */
package trade.search.popup;

import android.view.View;

import com.zalnotix.module.trade.search.popup.SelectSymbolsPop;

public final class DismissClickListener implements View.OnClickListener {
    public final SelectSymbolsPop popup;

    public DismissClickListener(SelectSymbolsPop selectSymbolPop) {
        this.popup = selectSymbolPop;
    }

    @Override
    public final void onClick(View it) {
        this.popup.dismiss();
    }
}
