/*
 * Calls PickerUtils.dimWindow with 1.0 on the picker's context each time the popup window is
 * dismissed.
 */
package app.citypicker2;

import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {

    public final CityPickerPopup picker;

    public DismissListener(CityPickerPopup picker) {
        this.picker = picker;
    }

    @Override
    public final void onDismiss() {
        PickerUtils.dimWindow(picker.context, 1.0F);
    }
}
