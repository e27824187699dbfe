/*
 * Handles a tap on a CityPickerPopup's area tab. Unless the tab still shows the select string, it
 * moves the picker to level 2, shows the area adapter scrolled back to its chosen row, refreshes
 * tab visibility and loads the area letters into the side bar.
 */
package app.citypicker2;

import android.view.View;

import com.zalnotix.module.core.R;

public final class TabClickListener implements View.OnClickListener {

    public final CityPickerPopup picker;

    public TabClickListener(CityPickerPopup picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        if (picker.areaTextView.getText().equals(picker.context.getString(R.string.select))) return;

        picker.level = 2;
        if (picker.areaAdapter != null) {
            picker.recyclerView.setAdapter(picker.areaAdapter);
            if (picker.areaAdapter.selectedPosition != -1) {
                picker.recyclerView.scrollToPosition(picker.areaAdapter.selectedPosition);
            }
        }

        CityPickerPopup.updateTabVisibility(picker);

        // Only the area tab gets selectedColorValue, while the province and city tabs fall back to
        // normalColor.
        picker.provinceTextView.setTextColor(picker.normalColor);
        picker.cityTextView.setTextColor(picker.normalColor);
        picker.areaTextView.setTextColor(picker.selectedColorValue);
        picker.sideBar.setIndex(picker.areaAdapter.getSideBarIndex());
    }
}
