/*
 * Handles taps on the city tab. A tap is ignored while the tab still reads the select string.
 * Otherwise it sets the holder's level to 1 and puts the holder's city adapter back into the list,
 * scrolling to the remembered row. It then refreshes the tab visibility and colors only the city
 * tab as selected. It also updates the side bar index when an adapter exists.
 */
package app.citypicker2;

import android.view.View;

import com.zalnotix.module.core.R;
import com.zalnotix.module.core.widgets.citypicker.adapter.CityAdapter;

public final class CityClickListener implements View.OnClickListener{

    public final CityPickerPopup holder;

    public CityClickListener(CityPickerPopup holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (holder.cityTextView.getText().equals(this.holder.context.getString(R.string.select))) {
            return;
        }
        this.holder.level = 1;
        CityAdapter cityAdapter = holder.cityAdapter;
        if (cityAdapter != null) {
            holder.recyclerView.setAdapter(cityAdapter);

            int selectedPosition = holder.cityAdapter.selectedPosition;
            // A selectedPosition of -1 means no row was chosen, so the list keeps its position.
            if (selectedPosition != -1) {
                holder.recyclerView.scrollToPosition(selectedPosition);
            }
        }
        CityPickerPopup.updateTabVisibility(this.holder);

        holder.provinceTextView.setTextColor(this.holder.normalColor);
        holder.cityTextView.setTextColor(this.holder.selectedColorValue);
        holder.areaTextView.setTextColor(this.holder.normalColor);
        if (cityAdapter != null) {
            holder.sideBar.setIndex(cityAdapter.getSideBarIndex());
        }
    }

}
