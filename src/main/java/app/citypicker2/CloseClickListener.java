/*
 * Closes the picker when close_img is tapped: it dismisses the popup if it is showing and calls
 * dimWindow with 1.0, which clears the dark overlay that showPopup added.
 */
package app.citypicker2;

import android.view.View;

import app.base.BaseListener;

public final class CloseClickListener implements View.OnClickListener {
    public final CityPickerPopup host;

    public CloseClickListener(CityPickerPopup host) {
        this.host = host;
    }

    @Override
    public final void onClick(View target) {
        if (this.host.popupWindow.isShowing()) {
            this.host.popupWindow.dismiss();
        }
        PickerUtils.dimWindow(this.host.context, 1.0F);
        BaseListener listener = this.host.cityPickListener;
    }
}
