/*
 * Shows a three-level address picker (province, area, road) in one RecyclerView with a letter
 * sidebar and a tab for each level. loadCityData wires the listeners and fills the first level
 * from state.twProvinces. onItemClick builds the next level's adapter and posts a message, and
 * handler swaps that adapter into the list and advances currentLevel. currentLevel decides which
 * adapter answers clicks, sidebar letters and tab taps. notifySelection reads each level's
 * selected position, hands the chosen names and English keys to the web view held by the listener,
 * and closes the popup.
 */
package address;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.PopupWindow;

import com.zalnotix.module.base.R;
import com.zalnotix.module.core.web.WebViewFragment;
import com.zalnotix.module.core.widgets.citypicker.bean.AreaListBean;
import com.zalnotix.module.core.widgets.citypicker.bean.RoadListBean;
import com.zalnotix.module.core.widgets.citypicker.bean.TwModel;
import com.zalnotix.module.core.widgets.citypicker.tw.adapter.TwAreaAdapter;
import com.zalnotix.module.core.widgets.citypicker.tw.adapter.TwCityAdapter;
import com.zalnotix.module.core.widgets.citypicker.tw.adapter.TwProvinceAdapter;
import com.zalnotix.module.core.widgets.countrypicker.LevelSideBar;
import com.zalnotix.module.core.widgets.countrypicker.PyAdapter;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseCallback;
import app.web.bridge.WebViewFragmentHolder;
import app.citypicker.CityPickerPopup;
import app.handlers.LocaleHelper;
import app.citypicker2.PickerUtils;

/**
 * The picker is the item-click listener of all three adapters, so the single onItemClick has to
 * tell the levels apart by currentLevel.
 */
public final class AddressPicker extends CityPickerPopup implements PyAdapter.OnItemClickListener {

    /**
     * These lists hold the entries of each level along the current path; notifySelection indexes
     * them with the adapters' selectedPosition, and updateListVisibility shows a tab only when its
     * list has entries.
     */
    public List<TwModel> provinces = null;
    public List<AreaListBean> cities = null;
    public List<RoadListBean> roads = null;

    /**
     * cityAdapter is rebuilt on each province pick and areaAdapter on each area pick, while
     * provinceAdapter is built once in loadCityData.
     */
    public TwCityAdapter cityAdapter;
    public TwProvinceAdapter provinceAdapter;
    public TwAreaAdapter areaAdapter;

    // what: -1 and 0 province list, 1 city list, 2 road list
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The Handler(Callback) constructor binds to the looper of the thread that creates the
            // picker, so sendMessage from a click defers the list switch until after onItemClick
            // returns.
            switch (msg.what) {
                case -1:
                case 0:
                    // Only the province cases read msg.obj; cases 1 and 2 ignore it and read the
                    // adapter that onItemClick assigned just before sending.
                    provinces = (List<TwModel>) msg.obj;
                    provinceAdapter.notifyDataSetChanged();
                    recyclerView.setAdapter(provinceAdapter);
                    break;
                case 1:
                    cities = cityAdapter.items;
                    // With an empty area list the level, tabs and adapter stay as they were, so
                    // the user remains on the province list.
                    if (cities != null && !cities.isEmpty()) {
                        cityText.setVisibility(View.VISIBLE);
                        cityText.setText(R.string.select_address_level_two_tw);
                        cityText.setTextColor(normalColor);
                        recyclerView.setAdapter(cityAdapter);
                        currentLevel = 1;
                    }
                    break;
                case 2:
                    roads = areaAdapter.items;
                    if (roads != null && !roads.isEmpty()) {
                        recyclerView.setAdapter(areaAdapter);
                        currentLevel = 2;
                        areaText.setVisibility(View.VISIBLE);
                        areaText.setTextColor(normalColor);
                        areaText.setText(R.string.select_address_level_three_tw);
                    }
                    break;
            }
            // updateTabs runs for every message, including the empty-list cases where currentLevel
            // did not change.
            updateTabs(currentLevel);
            return true;
        }
    });

    @Override
    public void onItemClick(int position) {
        Object object;
        // position indexes the items of the adapter for the level currently on screen.
        switch (currentLevel) {
            case 0:
                object = provinceAdapter.items.get(position);
                TwModel province = (TwModel) object;
                if (province != null) {
                    boolean isChinese = LocaleHelper.isChinese(context);
                    // The Chinese name is shown under a Chinese locale, the English name
                    // otherwise.
                    provinceText.setText(isChinese ? province.getName() : province.CityEngName);
                    // selectedPosition is what notifySelection later uses to find the chosen
                    // province, and the redraw moves the highlight.
                    provinceAdapter.selectedPosition = position;
                    provinceAdapter.notifyDataSetChanged();
                    cityAdapter = new TwCityAdapter(context, province.AreaList, LocaleHelper.isChinese(context));
                    if (cityAdapter.items != null && !cityAdapter.items.isEmpty()) {
                        // The sidebar index changes only when the new level has entries, so an
                        // empty area list leaves the province letters in place.
                        sideBar.setIndex(cityAdapter.getLetterIndex());
                    }
                    cityAdapter.setOnItemClickListener(AddressPicker.this);

                    // roads is the area's own road list. Dropping it (not clearing it) keeps the
                    // data and hides the road tab left over from an earlier province.
                    if (areaAdapter != null && areaAdapter.items != null) {
                        roads = null;
                    }

                    // Message 1 makes the handler attach cityAdapter and set currentLevel to 1.
                    handler.sendMessage(Message.obtain(handler, 1, province.AreaList));
                }
                break;
            case 1:
                object = cityAdapter.items.get(position);
                AreaListBean area = (AreaListBean) object;
                if (area != null) {
                    boolean isChinese = LocaleHelper.isChinese(context);
                    cityText.setText(isChinese ? area.getName() : area.AreaEngName);
                    // Saving the position here lets notifySelection look the area up in cities.
                    cityAdapter.selectedPosition = position;
                    cityAdapter.notifyDataSetChanged();

                    // type 1 ends the selection at the city level
                    if (config != null && config.type == 1) {
                        // With type 1 the area is the deepest level picked, and a freshly built
                        // RoadListBean is passed so notifySelection still receives a road object.
                        notifySelection(new RoadListBean());
                    } else {
                        List<RoadListBean> list = area.RoadList;
                        // The road adapter is built from this area's RoadList, and message 2 makes
                        // the handler show it and set currentLevel to 2.
                        areaAdapter = new TwAreaAdapter(context, list, LocaleHelper.isChinese(context));
                        areaAdapter.setOnItemClickListener(AddressPicker.this);
                        sideBar.setIndex(areaAdapter.getLetterIndex());
                        handler.sendMessage(Message.obtain(handler, 2, area.RoadList));
                    }
                }
                break;
            case 2:
                object = areaAdapter.items.get(position);
                // instanceof is false for a null entry, so a null road is never reported.
                if (object instanceof RoadListBean) {
                    RoadListBean temp = (RoadListBean) object;
                    if (temp != null) {
                        notifySelection(temp);
                    }
                }
                break;
        }
    }

    /**
     * Looks up the province and area by selectedPosition, for example selectedPosition 3 gives
     * provinces.get(3), and leaves either one null when its list is empty or the position is -1.
     * It then sends each level's display name from getShowName together with its English name as
     * the key, and closes the popup.
     */
    public final void notifySelection(RoadListBean road) {
        TwModel province = null;
        if (provinces != null && !provinces.isEmpty() && provinceAdapter != null && provinceAdapter.selectedPosition != -1) {
            province = provinces.get(provinceAdapter.selectedPosition);
        }
        AreaListBean area = null;
        if (cities != null && !cities.isEmpty() && cityAdapter != null && cityAdapter.selectedPosition != -1) {
            area = cities.get(cityAdapter.selectedPosition);
        }

        if (listener != null) {
            // listener is typed as BaseCallback, and this cast throws ClassCastException unless it
            // was set to a WebViewFragmentHolder.
            WebViewFragmentHolder holder = (WebViewFragmentHolder) listener;
            String provinceKey = province.CityEngName;
            String cityKey = area.AreaEngName;
            String areaKey = road.RoadEngName;
            WebViewFragment fragment = holder.fragment;
            WebViewFragment.sendAddressToWeb(fragment, province.getShowName(fragment.getContext()), provinceKey,
                    area.getShowName(holder.fragment.getContext()), cityKey, road.getShowName(holder.fragment.getContext()),
                    areaKey);
        }
        // Dismissing fires the OnDismissListener set in loadCityData, which resets the window
        // dimming.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public final void loadCityData() {
        // The dimming reset is tied to dismissal, so it runs however the popup closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PickerUtils.dimWindow(context, 1.0f);
            }
        });
        // A sidebar letter scrolls the current level's list so the first matching item sits at the
        // top with offset 0. findPositionByLetter returns -1 when no item has that letter, and
        // then nothing scrolls; a currentLevel outside 0 to 2 keeps position 0 and scrolls to the
        // first item.
        sideBar.setOnLetterChangeListener(new LevelSideBar.OnLetterChangeListener() {
            @Override
            public void onLetterChanged(String letter) {
                letterText.setVisibility(View.VISIBLE);
                letterText.setText(letter);
                int position = 0;
                switch (currentLevel) {
                    case 0:
                        position = provinceAdapter.findPositionByLetter(letter);
                        break;
                    case 1:
                        position = cityAdapter.findPositionByLetter(letter);
                        break;
                    case 2:
                        position = areaAdapter.findPositionByLetter(letter);
                        break;
                }
                if (position != -1) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }

            @Override
            public void onLetterTouchUp() {
                // The letter overlay shows only while the finger is on the sidebar.
                letterText.setVisibility(View.GONE);
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                PickerUtils.dimWindow(context, 1.0f);
                BaseCallback baseCallback = listener;
            }
        });
        // The three tabs share one pattern: a tap is ignored while the tab still shows the
        // R.string.select text. Otherwise it returns to that level, reattaches its adapter,
        // scrolls to the saved selection, refreshes tab visibility, colours the active tab
        // normalColor and the others highlightColor, and resets the sidebar index.
        provinceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (provinceText.getText().equals(context.getString(R.string.select))) {
                    return;
                }
                currentLevel = 0;
                if (provinceAdapter != null) {
                    recyclerView.setAdapter(provinceAdapter);
                    int position = provinceAdapter.selectedPosition;
                    if (position != -1) {
                        recyclerView.scrollToPosition(position);
                    }
                }
                AddressPicker.updateListVisibility(AddressPicker.this);
                provinceText.setTextColor(normalColor);
                cityText.setTextColor(highlightColor);
                areaText.setTextColor(highlightColor);
                sideBar.setIndex(provinceAdapter.getLetterIndex());
            }
        });
        cityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cityText.getText().equals(context.getString(R.string.select))) {
                    return;
                }
                currentLevel = 1;
                if (cityAdapter != null) {
                    recyclerView.setAdapter(cityAdapter);
                    int position = cityAdapter.selectedPosition;
                    if (position != -1) {
                        recyclerView.scrollToPosition(position);
                    }
                }
                AddressPicker.updateListVisibility(AddressPicker.this);
                provinceText.setTextColor(highlightColor);
                cityText.setTextColor(normalColor);
                areaText.setTextColor(highlightColor);
                sideBar.setIndex(cityAdapter.getLetterIndex());
            }
        });
        areaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (areaText.getText().equals(context.getString(R.string.select))) {
                    return;
                }

                currentLevel = 2;
                if (areaAdapter != null) {
                    recyclerView.setAdapter(areaAdapter);
                    int position = areaAdapter.selectedPosition;
                    if (position != -1) {
                        recyclerView.scrollToPosition(position);
                    }
                }
                AddressPicker.updateListVisibility(AddressPicker.this);
                provinceText.setTextColor(highlightColor);
                cityText.setTextColor(highlightColor);
                areaText.setTextColor(normalColor);
                sideBar.setIndex(areaAdapter.getLetterIndex());
            }
        });

        // With no province data provinceAdapter stays unset and the list stays empty.
        ArrayList data = state.twProvinces;
        if (data != null && !data.isEmpty()) {
            provinceAdapter = new TwProvinceAdapter(context, data, LocaleHelper.isChinese(context));
            // provinces is taken from the adapter's items, so notifySelection indexes the same
            // list the user sees.
            provinces = provinceAdapter.items;
            sideBar.setIndex(provinceAdapter.getLetterIndex());
            recyclerView.setAdapter(provinceAdapter);
            provinceAdapter.setOnItemClickListener(AddressPicker.this);
        }
    }

    /**
     * Each tab is shown only while its level's list has entries; for example, an empty cities list
     * hides the city tab.
     */
    public static void updateListVisibility(AddressPicker cityPickerPopup) {
        cityPickerPopup.provinceText.setVisibility(cityPickerPopup.provinces != null && !cityPickerPopup.provinces.isEmpty() ? View.VISIBLE : View.GONE);
        cityPickerPopup.cityText.setVisibility(cityPickerPopup.cities != null && !cityPickerPopup.cities.isEmpty() ? View.VISIBLE : View.GONE);
        cityPickerPopup.areaText.setVisibility(cityPickerPopup.roads != null && !cityPickerPopup.roads.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * notifySelection later casts this callback to WebViewFragmentHolder to reach the web view
     * fragment.
     */
    public void setOnCityItemClickListener(BaseCallback listener) {
        this.listener = listener;
    }

}
