/*
 * Runs a three-level address picker in a popup: provinces, cities, then areas, shown one level at
 * a time in a shared RecyclerView with a letter side bar and one tab per level. loadCityData wires
 * the listeners and shows the provinces from state.cachedAreas. An item tap reaches onItemClick,
 * which branches on currentLevel, builds the next level's adapter and posts a message. The handler
 * then swaps in that adapter, reveals its tab and advances currentLevel. Tapping an area, or a
 * city when config.type is 1, ends in onAreaSelected, which hands the choices to the web page and
 * closes the popup.
 */
package citypicker.th;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.PopupWindow;

import com.zalnotix.module.base.R;
import com.zalnotix.module.core.web.WebViewFragment;
import com.zalnotix.module.core.widgets.citypicker.bean.ThModel;
import com.zalnotix.module.core.widgets.citypicker.th.adapter.ThAreaAdapter;
import com.zalnotix.module.core.widgets.citypicker.th.adapter.ThCityAdapter;
import com.zalnotix.module.core.widgets.citypicker.th.adapter.ThProvinceAdapter;
import com.zalnotix.module.core.widgets.countrypicker.LevelSideBar;
import com.zalnotix.module.core.widgets.countrypicker.PyAdapter;

import java.util.List;

import app.citypicker2.PickerUtils;
import app.handlers.LocaleHelper;
import app.base.BaseViewModel;
import app.citypicker.CityPickerPopup;
import app.web.bridge.FragmentWrapper;

public final class ThCityPicker extends CityPickerPopup implements PyAdapter.OnItemClickListener {
    
    /**
     * The province adapter is built once in loadCityData, while the city and area adapters are
     * rebuilt on each pick at the level above.
     */
    public ThProvinceAdapter provinceAdapter;
    public ThCityAdapter cityAdapter;
    public ThAreaAdapter areaAdapter;

    /**
     * Each list backs one tab, and updateVisibility shows a tab only while its list is non-null
     * and non-empty.
     */
    public List<ThModel> provinces = null;
    public List<ThModel.CityBean> cities = null;
    public List<ThModel.CityBean.CountryBean> areas = null;

    /**
     * Must be a FragmentWrapper, because onAreaSelected casts it to one.
     */
    public BaseViewModel cityListener;

    // Message codes: -1 and 0 reload the provinces, 1 shows the cities, 2 shows the areas.
    private static final int SHOW_PROVINCE_DATA = -1;
    private static final int SHOW_PROVINCE = 0;
    private static final int SHOW_CITY = 1;
    private static final int SHOW_AREA = 2;

    /**
     * The Handler(Callback) constructor binds to the constructing thread's Looper, so messages
     * sent from onItemClick are handled after that click handler has returned.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_PROVINCE_DATA:
                case SHOW_PROVINCE:
                    // The cast is unchecked, so msg.obj must hold a List<ThModel>.
                    provinces = (List<ThModel>) msg.obj;
                    provinceAdapter.notifyDataSetChanged();
                    recyclerView.setAdapter(provinceAdapter);
                    break;
                case SHOW_CITY:
                    // The list comes from the adapter just built in onItemClick, not from msg.obj.
                    cities = cityAdapter.items;
                    // For an empty level the adapter, tab and currentLevel stay as they were. For
                    // example, a province with no cities leaves the picker at level 0 with the
                    // province name in its tab.
                    if (cities != null && !cities.isEmpty()) {
                        cityText.setVisibility(View.VISIBLE);
                        cityText.setText(R.string.select_address_level_two_th);
                        cityText.setTextColor(normalColor);
                        recyclerView.setAdapter(cityAdapter);
                        currentLevel = 1;
                    }
                    break;
                case SHOW_AREA:
                    areas = areaAdapter.items;
                    if (areas != null && !areas.isEmpty()) {
                        recyclerView.setAdapter(areaAdapter);
                        currentLevel = 2;
                        areaText.setVisibility(View.VISIBLE);
                        areaText.setTextColor(normalColor);
                        areaText.setText(R.string.select_address_level_three_th);
                    }
                    break;
            }
            // Runs for every message, including one that found an empty list, so the tabs always
            // match currentLevel afterwards.
            updateTabs(currentLevel);
            return true;
        }
    });

    /**
     * For example, after a province is picked and its cities shown, areas is null, so only the
     * province and city tabs are visible.
     */
    public static void updateVisibility(ThCityPicker picker) {
        picker.provinceText.setVisibility(picker.provinces != null && !picker.provinces.isEmpty() ? View.VISIBLE : View.GONE);
        picker.cityText.setVisibility(picker.cities != null && !picker.cities.isEmpty() ? View.VISIBLE : View.GONE);
        picker.areaText.setVisibility(picker.areas != null && !picker.areas.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void setOnCityItemClickListener(BaseViewModel listener) {
        this.cityListener = listener;
    }

    @Override
    public final void loadCityData() {
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PickerUtils.dimWindow(context, 1.0F);
            }
        });

        // Jumps the list to the position the current level's adapter gives for the touched letter.
        // letterText shows that letter only until the finger lifts.
        sideBar.setOnLetterChangeListener(new LevelSideBar.OnLetterChangeListener() {
            @Override
            public void onLetterChanged(String str) {
                letterText.setVisibility(View.VISIBLE);
                letterText.setText(str);
                // A currentLevel outside 0 to 2 leaves position at 0, so the list scrolls to its
                // top.
                int position = 0;
                switch (currentLevel) {
                    case 0:
                        position = provinceAdapter.findPosition(str);
                        break;
                    case 1:
                        position = cityAdapter.findPosition(str);
                        break;
                    case 2:
                        position = areaAdapter.findPosition(str);
                        break;
                }
                if (position != -1) {
                    // An offset of 0 places the found item flush with the top of the list.
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }

            @Override
            public void onLetterTouchUp() {
                letterText.setVisibility(View.GONE);
            }
        });

        // Dimming is reset even when the popup was not showing, because in that case the dismiss
        // listener does not run.
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                PickerUtils.dimWindow(context, 1.0F);
            }
        });

        // Returns to the province level without clearing the city or area choices, so picking
        // another province replaces them.
        provinceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (provinceText.getText().equals(context.getString(R.string.select))) {
                    return;
                }
                currentLevel = 0;
                if (provinceAdapter != null) {
                    recyclerView.setAdapter(provinceAdapter);
                    if (provinceAdapter.selectedPosition != -1) {
                        recyclerView.scrollToPosition(provinceAdapter.selectedPosition);
                    }
                }

                updateVisibility(ThCityPicker.this);

                // All three tabs go back to normalColor, so none is shown in a highlight color
                // here.
                provinceText.setTextColor(normalColor);
                cityText.setTextColor(normalColor);
                areaText.setTextColor(normalColor);
                sideBar.setIndex(provinceAdapter.getLetterIndex());
            }
        });

        // Same steps as the province tab, but for level 1 and the city adapter.
        cityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cityText.getText().equals(context.getString(R.string.select))) {
                    return;
                }
                currentLevel = 1;
                if (cityAdapter != null) {
                    recyclerView.setAdapter(cityAdapter);
                    if (cityAdapter.selectedPosition != -1) {
                        recyclerView.scrollToPosition(cityAdapter.selectedPosition);
                    }
                }

                updateVisibility(ThCityPicker.this);

                provinceText.setTextColor(normalColor);
                cityText.setTextColor(normalColor);
                areaText.setTextColor(normalColor);
                sideBar.setIndex(cityAdapter.getLetterIndex());
            }
        });

        // Same steps again for level 2 and the area adapter.
        areaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (areaText.getText().equals(context.getString(R.string.select))) {
                    return;
                }
                currentLevel = 2;
                if (areaAdapter != null) {
                    recyclerView.setAdapter(areaAdapter);
                    if (areaAdapter.selectedPosition != -1) {
                        recyclerView.scrollToPosition(areaAdapter.selectedPosition);
                    }
                }

                updateVisibility(ThCityPicker.this);

                provinceText.setTextColor(normalColor);
                cityText.setTextColor(normalColor);
                areaText.setTextColor(normalColor);
                sideBar.setIndex(areaAdapter.getLetterIndex());
            }
        });

        // The province adapter is created only when state.cachedAreas holds items.
        List<ThModel> provinceItems = state.cachedAreas;
        // When the cache is null or empty, no adapter or item listener is set and the list stays
        // empty.
        if (provinceItems != null && !provinceItems.isEmpty()) {
            LocaleHelper.isChinese(context);
            provinceAdapter = new ThProvinceAdapter(context, provinceItems);
            // provinces is the adapter's own list, so a position from onItemClick indexes both the
            // same way, which onAreaSelected relies on.
            provinces = (List<ThModel>) (List) provinceAdapter.items;
            sideBar.setIndex(provinceAdapter.getLetterIndex());
            recyclerView.setAdapter(provinceAdapter);
            provinceAdapter.setOnItemClickListener(this);
        }
    }

    /**
     * Looks up the chosen province and city through each adapter's selectedPosition. Either one is
     * null when its list is empty or nothing was picked at that level.
     */
    public final void onAreaSelected(ThModel.CityBean.CountryBean area) {
        ThModel province = provinces != null && !provinces.isEmpty() && provinceAdapter != null
                && provinceAdapter.selectedPosition != -1 ? provinces.get(provinceAdapter.selectedPosition) : null;
        ThModel.CityBean city = cities != null && !cities.isEmpty() && cityAdapter != null
                && cityAdapter.selectedPosition != -1 ? cities.get(cityAdapter.selectedPosition) : null;

        // Any BaseViewModel other than a FragmentWrapper fails this cast with a
        // ClassCastException.
        if (cityListener != null) {
           FragmentWrapper wrapper = (FragmentWrapper) cityListener;
           // The selection is stored on the fragment before it is sent: each level's name and, for
           // the _en fields, its English name go to the web page.
           wrapper.fragment.thModel = province;
           wrapper.fragment.selectedCity = city;
           wrapper.fragment.selectedCountry = area;
           WebViewFragment.sendAddressToWeb(wrapper.fragment,province.getName(),
                   wrapper.fragment.thModel.engName, wrapper.fragment.selectedCity.getName(),
                   wrapper.fragment.selectedCity.engName, wrapper.fragment.selectedCountry.getName(),
                   wrapper.fragment.selectedCountry.engName);
        }

        // The popup closes whether or not a listener was set.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * position indexes whichever adapter is shown. The handler and the tab clicks keep that
     * adapter in step with currentLevel.
     */
    @Override
    public final void onItemClick(int position) {
        switch (currentLevel) {
            case 0:
                // The city tab and list change only once the handler processes SHOW_CITY, after
                // this method returns.
                ThModel province = (ThModel) provinceAdapter.items.get(position);
                if (province != null) {
                    provinceText.setText(province.getName());
                    // selectedPosition is what onAreaSelected uses to find this province and what
                    // the province tab scrolls back to.
                    provinceAdapter.selectedPosition = position;
                    provinceAdapter.notifyDataSetChanged();

                    List<ThModel.CityBean> cityItems = province.city;
                    LocaleHelper.isChinese(context);
                    cityAdapter = new ThCityAdapter(context, cityItems);
                    // If the province has no cities, the side bar keeps the province letters.
                    if (cityAdapter.items != null && !cityAdapter.items.isEmpty()) {
                        sideBar.setIndex(cityAdapter.getLetterIndex());
                    }
                    cityAdapter.setOnItemClickListener(this);

                    // After SHOW_AREA, areas is the city's own sub-district list. Dropping it (not
                    // clearing it) keeps the data, and the next updateVisibility hides the area tab.
                    if (areaAdapter != null && areaAdapter.items != null) {
                        areas = null;
                    }

                    // Posting instead of switching here defers the adapter swap and the change of
                    // currentLevel to the handler.
                    handler.sendMessage(Message.obtain(handler, SHOW_CITY, province.city));
                }
                break;
            case 1:
                // Any exception while reading the city or building its areas closes the popup
                // instead of propagating. For example, a position past the end of
                // cityAdapter.items throws and dismisses the picker.
                try {
                    ThModel.CityBean city = (ThModel.CityBean) cityAdapter.items.get(position);
                    if (city != null) {
                        cityText.setText(city.getName());
                        cityAdapter.selectedPosition = position;
                        cityAdapter.notifyDataSetChanged();

                        // Type 1 finishes at the city level without an area.
                        if (config != null && config.type == 1) {
                            onAreaSelected(new ThModel.CityBean.CountryBean());
                        } else {
                            List<ThModel.CityBean.CountryBean> areaItems = city.country;
                            LocaleHelper.isChinese(context);
                            // A new adapter replaces the previous city's areas, and the side bar
                            // takes its letters before the handler shows the list.
                            areaAdapter = new ThAreaAdapter(context, areaItems);
                            areaAdapter.setOnItemClickListener(this);
                            sideBar.setIndex(areaAdapter.getLetterIndex());

                            handler.sendMessage(Message.obtain(handler, SHOW_AREA, city.country));
                        }
                    }
                } catch (Exception e) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
                break;
            case 2:
                // Positions outside the area list are ignored. For example, with three areas,
                // position 3 does nothing.
                if (position >= 0 && position < areaAdapter.items.size()) {

                    ThModel.CityBean.CountryBean area = (ThModel.CityBean.CountryBean) areaAdapter.items.get(position);
                    if (area != null) {
                        // The last level ends the flow: onAreaSelected forwards the choices and
                        // dismisses the popup.
                        onAreaSelected(area);
                    }
                }
                break;
        }
    }
}
