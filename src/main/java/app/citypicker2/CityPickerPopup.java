/*
 * Shows a bottom popup in which the user picks a province, then a district, then a ward, from the
 * lists of an AreaRepository, all in one RecyclerView whose adapter is swapped per level.
 * onItemClick handles taps at every level: it records the selection, builds the next level's
 * adapter and posts a message to handler, which installs that adapter, raises level and restyles
 * the tabs. finishSelection writes the chosen values into the WebViewFragment of the
 * ChildFragmentHolder set as listener, sends them to the page and dismisses. context must be an
 * Activity, because dimWindow casts it.
 */
package app.citypicker2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnotix.module.core.R;
import com.zalnotix.module.core.web.WebViewFragment;
import com.zalnotix.module.core.widgets.citypicker.adapter.AreaAdapter;
import com.zalnotix.module.core.widgets.citypicker.adapter.CityAdapter;
import com.zalnotix.module.core.widgets.citypicker.adapter.ProvinceAdapter;
import com.zalnotix.module.core.widgets.citypicker.bean.DistrictBean;
import com.zalnotix.module.core.widgets.citypicker.bean.ViModel;
import com.zalnotix.module.core.widgets.countrypicker.LevelSideBar;
import com.zalnotix.module.core.widgets.countrypicker.PyAdapter;

import java.util.List;

import app.base.BaseListener;

import app.web.bridge.ChildFragmentHolder;

/**
 * description: Address selection pop window
 */
public final class CityPickerPopup implements PyAdapter.OnItemClickListener {

    public RecyclerView recyclerView;
    public LevelSideBar sideBar;
    public TextView letterView;
    public TextView popTitle;
    public TextView provinceTextView;
    public TextView cityTextView;
    public TextView areaTextView;
    public ImageView closeImage;

    public Context context;
    public View popupView;
    public PopupWindow popupWindow;

    public BaseListener cityPickListener;

    /**
     * Plain colour ints: selectedColorValue marks the tab of the current level and normalColor the
     * tabs of levels already passed.
     */
    public int normalColor;
    public int selectedColorValue;

    public ProvinceAdapter provinceAdapter;
    public CityAdapter cityAdapter;
    public AreaAdapter areaAdapter;

    public AreaRepository dataSource;

    /**
     * These mirror the adapters' item lists; finishSelection indexes them with each adapter's
     * selectedPosition, and updateTabVisibility shows a tab only when its list is non-empty.
     */
    public List<ViModel> provinces = null;
    public List<ViModel.DistrictsBean> cities = null;
    public List<DistrictBean> areas = null;

    /**
     * Current depth: 0 is province, 1 district, 2 ward. onItemClick and SideBarListener branch on
     * it, handler raises it, and showPopup resets it to 0.
     */
    public int level = 0;

    /**
     * When this is null at showPopup, a config with type 2 is built; 2 is not COUNTY, so picking a
     * district goes on to the ward level.
     */
    public PickerConfig pickerConfig = null;

    public void setOnCityItemClickListener(BaseListener listener) {
        cityPickListener = listener;
    }


    /**
     * Each call inflates a fresh view and PopupWindow and rebuilds the province adapter, replacing
     * the ones held in the fields.
     */
    public final void showPopup() {

        if (pickerConfig == null) {
            PickerConfig.Builder builder = new PickerConfig.Builder();
            builder.type = 2;
            pickerConfig = new PickerConfig(builder);
        }


        // Reset so that a reopened popup starts at the province level even if the previous one
        // ended on wards.
        level = 0;

        // A new repository holds an empty viProvinces until load is called, and then no
        // province adapter is attached below.
        if (dataSource == null) {
            dataSource = new AreaRepository();
        }

        popupView = LayoutInflater.from(context).inflate(R.layout.pop_jdcitypicker, null);
        popTitle = popupView.findViewById(R.id.pop_title);
        recyclerView = popupView.findViewById(R.id.rv_pick);
        sideBar = popupView.findViewById(R.id.side);
        letterView = popupView.findViewById(R.id.tv_letter);
        provinceTextView = popupView.findViewById(R.id.province_tv);
        cityTextView = popupView.findViewById(R.id.city_tv);
        areaTextView = popupView.findViewById(R.id.area_tv);
        closeImage = popupView.findViewById(R.id.close_img);

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        // Outside touches do not dismiss it; close_img or a finished selection closes it.
        popupWindow.setFocusable(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        popupWindow.setOnDismissListener(new DismissListener(this));
        sideBar.setOnLetterChangeListener(new SideBarListener(this,layoutManager));
        closeImage.setOnClickListener(new CloseClickListener(this));
        provinceTextView.setOnClickListener(new ProvinceClickListener(this));
        cityTextView.setOnClickListener(new CityClickListener(this));
        areaTextView.setOnClickListener(new TabClickListener(this));

        // Adds a black layer at alpha (int)(255 * 0.5) = 127 over the activity's root view;
        // CloseClickListener removes it by calling dimWindow with 1.0.
        PickerUtils.dimWindow(context, 0.5f);


        // -1 styles the tabs exactly as level 0 does: the province tab is highlighted and visible,
        // the other two are hidden.
        updateLevelViews(-1);

        if (dataSource.viProvinces != null && !dataSource.viProvinces.isEmpty()) {
            //Initialize the province adapter
            provinceAdapter = new ProvinceAdapter(dataSource.viProvinces, context);
            // provinces refers to the adapter's own item list, so finishSelection indexes the same
            // list the rows are built from.
            provinces = (List<ViModel>) (List) provinceAdapter.items;
            //Initialize SideBar index
            sideBar.setIndex(provinceAdapter.getSideBarIndex());
            recyclerView.setAdapter(provinceAdapter);
            // All three adapters report taps to this popup, which is why onItemClick uses level to
            // know which list was tapped.
            provinceAdapter.setOnItemClickListener(this);
        }

        popTitle.setText(R.string.please_select_now_address_vn);
        provinceTextView.setText(R.string.select_address_level_one_vn);
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        }

    }

    /**
     * Shows each tab only when its backing list is non-empty; for example, with provinces loaded
     * and cities null, only the province tab stays visible.
     */
    public static void updateTabVisibility(CityPickerPopup popup) {
        popup.provinceTextView.setVisibility((popup.provinces != null && !popup.provinces.isEmpty())
                ? View.VISIBLE : View.GONE);

        popup.cityTextView.setVisibility((popup.cities != null && !popup.cities.isEmpty())
                ? View.VISIBLE : View.GONE);

        popup.areaTextView.setVisibility((popup.areas != null && !popup.areas.isEmpty())
                ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets tab colours and visibility for a level; -1 and 0 give the same result and any other
     * value changes nothing.
     */
    public final void updateLevelViews(int level) {
        switch (level) {
            case -1:
                provinceTextView.setTextColor(selectedColorValue);
                provinceTextView.setVisibility(View.VISIBLE);
                cityTextView.setVisibility(View.GONE);
                areaTextView.setVisibility(View.GONE);
                break;
            case 0:
                provinceTextView.setTextColor(selectedColorValue);
                provinceTextView.setVisibility(View.VISIBLE);
                cityTextView.setVisibility(View.GONE);
                areaTextView.setVisibility(View.GONE);
                break;
            case 1:
                provinceTextView.setTextColor(normalColor);
                cityTextView.setTextColor(selectedColorValue);
                provinceTextView.setVisibility(View.VISIBLE);
                cityTextView.setVisibility(View.VISIBLE);
                areaTextView.setVisibility(View.GONE);
                break;
            case 2:
                provinceTextView.setTextColor(normalColor);
                cityTextView.setTextColor(normalColor);
                areaTextView.setTextColor(selectedColorValue);
                provinceTextView.setVisibility(View.VISIBLE);
                cityTextView.setVisibility(View.VISIBLE);
                areaTextView.setVisibility(View.VISIBLE);
                break;
        }
    }

    public final void finishSelection(ViModel.DistrictsBean.WardsBean ward) {

        // Each lookup yields null when its list is null or empty, its adapter is missing, or
        // nothing is selected (selectedPosition -1).
        ViModel province = provinces != null && !provinces.isEmpty() && provinceAdapter != null
                && provinceAdapter.selectedPosition != -1 ? provinces.get(provinceAdapter.selectedPosition) : null;
        ViModel.DistrictsBean city = cities != null && !cities.isEmpty() && cityAdapter != null
                && cityAdapter.selectedPosition != -1 ? cities.get(cityAdapter.selectedPosition) : null;
        if (cityPickListener != null) {
            // The listener must be a ChildFragmentHolder; the cast fails for any other
            // BaseListener.
            ChildFragmentHolder holder = (ChildFragmentHolder) cityPickListener;
            WebViewFragment fragment = holder.fragment;
            fragment.viModel = province;
            fragment.selectedDistrict = city;
            fragment.selectedWard = ward;
            WebViewFragment.sendAddressToWeb(fragment, province.getName(), holder.fragment.viModel.name,
                    holder.fragment.selectedDistrict.getName(), holder.fragment.selectedDistrict.name,
                    holder.fragment.selectedWard.getName(), holder.fragment.selectedWard.name);
        }
        // Dismissal runs whether or not a listener was set.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public final void onItemClick(int position) {
        // Branches on level rather than on the tapped adapter, because all three adapters share
        // this listener; positions outside the current adapter's items are ignored.
        switch (level) {
            case 0:
                if (position < provinceAdapter.items.size() && position >= 0) {
                    ViModel province = (ViModel) provinceAdapter.items.get(position);
                    if (province != null) {
                        provinceTextView.setText(String.valueOf(("") + province.getName()));
                        cityTextView.setText(R.string.select);
                        // finishSelection later reads this selectedPosition; notifyDataSetChanged
                        // lets the rows redraw for the new selection.
                        provinceAdapter.selectedPosition = position;
                        provinceAdapter.notifyDataSetChanged();
                        // A new CityAdapter is built on every province tap, so an earlier district
                        // selection is dropped with the old adapter.
                        cityAdapter = new CityAdapter(province.districts, context);
                        if (cityAdapter.items != null && !cityAdapter.items.isEmpty()) {
                            sideBar.setIndex(cityAdapter.getSideBarIndex());
                        }
                        cityAdapter.setOnItemClickListener(this);
                        // Once level 2 has been shown, areas is the district's own ward list.
                        // Dropping it (not clearing it) hides the area tab and keeps the data.
                        if (areaAdapter != null && areaAdapter.items != null) {
                            areas = null;
                        }
                        // The adapter is not swapped here: message 1 makes handler install
                        // cityAdapter and move to level 1, but only if the province has districts;
                        // otherwise level stays 0 and the province list stays on screen.
                        handler.sendMessage(handler.obtainMessage(1, province.districts));
                    }

                }
                break;
            case 1:
                if (position < cityAdapter.items.size() && position >= 0) {
                    ViModel.DistrictsBean city = (ViModel.DistrictsBean) cityAdapter.items.get(position);
                    if (city != null) {
                        cityTextView.setText((String.valueOf("") + city.getName()));
                        areaTextView.setText(R.string.select);
                        cityAdapter.selectedPosition = position;
                        cityAdapter.notifyDataSetChanged();

                        // With a COUNTY config the flow ends at district level, passing an empty
                        // WardsBean and building no ward adapter.
                        if (pickerConfig != null && pickerConfig.type == PickerConfig.COUNTY) {
                            finishSelection(new ViModel.DistrictsBean.WardsBean());
                        }else {
                            areaAdapter = new AreaAdapter(city.wards, context);
                            areaAdapter.setOnItemClickListener(this);
                            sideBar.setIndex(areaAdapter.getSideBarIndex());
                            // As with districts, handler moves to level 2 only when the district
                            // has wards.
                            handler.sendMessage(handler.obtainMessage(2, city.wards));

                        }

                    }
                }
                break;
            case 2:

                // A ward tap ends the flow; level stays 2 until the next showPopup resets it.
                if (position < areaAdapter.items.size() && position >= 0) {
                    ViModel.DistrictsBean.WardsBean ward = (ViModel.DistrictsBean.WardsBean) areaAdapter.items.get(position);
                    if (ward != null) {
                        finishSelection(ward);
                    }

                }

                break;

        }
    }

    /**
     * Built with the looper of the thread that constructs the popup, so the level changes made
     * here run after the onItemClick that posted the message has returned.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public final boolean handleMessage(Message msg) {

            switch (msg.what) {
                // Cases 0 and -1 both take the province list from msg.obj and reinstall
                // provinceAdapter; onItemClick posts only 1 and 2.
                case 0: {
                    provinces = (List<ViModel>) msg.obj;
                    provinceAdapter.notifyDataSetChanged();
                    recyclerView.setAdapter(provinceAdapter);
                }
                break;
                case -1: {
                    provinces = (List<ViModel>) msg.obj;
                    provinceAdapter.notifyDataSetChanged();
                    recyclerView.setAdapter(provinceAdapter);
                }
                break;
                case 1:
                    // cities comes from cityAdapter's own items, not from msg.obj, so both always
                    // refer to the same list.
                    cities = cityAdapter.items;
                    if (cities != null && !cities.isEmpty()) {
                        recyclerView.setAdapter(cityAdapter);
                        level = 1;
                        cityTextView.setVisibility(View.VISIBLE);
                        cityTextView.setText(R.string.select_address_level_two_vn);
                        cityTextView.setTextColor(selectedColorValue);
                    }
                    break;
                case 2:
                    areas = areaAdapter.items;
                    if (areas != null && !areas.isEmpty()) {
                        recyclerView.setAdapter(areaAdapter);
                        level = 2;
                        areaTextView.setVisibility(View.VISIBLE);
                        areaTextView.setTextColor(selectedColorValue);
                        areaTextView.setText(R.string.select_address_level_three_vn);
                    }
                    break;
            }

            // Runs for every message, so the tabs match the current level even when an empty list
            // left level unchanged.
            updateLevelViews(level);
            return true;
        }
    });

}
