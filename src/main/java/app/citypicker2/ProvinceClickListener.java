/*
 * Handles taps on the province tab, mirroring the city tab handler. It ignores the tap while the
 * tab still reads the select string. Otherwise it sets level 0 and restores the province adapter,
 * scrolling to its selected row. It then colors only the province tab as selected and updates the
 * side bar index from that adapter.
 */
package app.citypicker2;

import android.view.View;

import com.zalnotix.module.core.R;
import com.zalnotix.module.core.widgets.citypicker.adapter.ProvinceAdapter;

public final class ProvinceClickListener implements View.OnClickListener{

    public final CityPickerPopup holder;

    public ProvinceClickListener(CityPickerPopup holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (holder.provinceTextView.getText().equals(this.holder.context.getString(R.string.select))) {
            return;
        }
        holder.level = 0;
        ProvinceAdapter provinceAdapter = holder.provinceAdapter;
        if (provinceAdapter != null) {
            holder.recyclerView.setAdapter(provinceAdapter);

            // selectedPosition of -1 leaves the list where it is.
            int selectedPosition = holder.provinceAdapter.selectedPosition;
            if (selectedPosition != -1) {
                holder.recyclerView.scrollToPosition(selectedPosition);
            }
        }
        CityPickerPopup.updateTabVisibility(holder);

        holder.provinceTextView.setTextColor(this.holder.selectedColorValue);

        holder.cityTextView.setTextColor(this.holder.normalColor);

        holder.areaTextView.setTextColor(this.holder.normalColor);

        holder.sideBar.setIndex(holder.provinceAdapter.getSideBarIndex());
    }

}
