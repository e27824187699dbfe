/*
 * Builds a bottom popup for picking a place one level at a time, with province, city and area
 * header tabs over one list. Subclasses set context, and may preset config and state, before
 * calling init. init fills in the missing defaults, inflates and binds the views, and sets up a
 * non-focusable PopupWindow. It then clears the tab texts and hands loading to the subclass's
 * loadCityData. After that it dims the background and shows only the province tab. updateTabs then
 * reveals and colors the tabs for whichever level is being shown.
 */
package app.citypicker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnotix.module.core.R;
import com.zalnotix.module.core.widgets.countrypicker.LevelSideBar;

import app.base.BaseCallback;

import app.citypicker2.PickerUtils;
import app.citypicker2.PickerConfig;
import app.citypicker2.AreaRepository;

public abstract class CityPickerPopup {

    public View popupView;
    public PopupWindow popupWindow;
    public RecyclerView recyclerView;

    public TextView provinceText;
    public TextView cityText;
    public TextView areaText;
    public ImageView closeImage;
    public TextView titleText;
    public HorizontalScrollView scrollView;
    public LevelSideBar sideBar;
    public TextView letterText;

    public Context context;
    /**
     * When still null at init, it is replaced by a default config built with type 2.
     */
    public PickerConfig config = null;
    public BaseCallback listener;

    public AreaRepository state;
    public LinearLayoutManager layoutManager;
    /**
     * Reset to 0 on every init call.
     */
    public int currentLevel = 0;
    /**
     * normalColor and highlightColor are never assigned here, so they stay 0 unless a subclass
     * sets them before updateTabs is called with level 1 or 2.
     */
    public int normalColor;
    public int highlightColor;

    public final void init() {

        PickerConfig.Builder builder = null;
        if (config == null) {
            builder = new PickerConfig.Builder();
            builder.type = 2;
            config = new PickerConfig(builder);
        }

        currentLevel = 0;

        // A repository assigned before init is kept; only a missing one is created.
        if (state == null) {
            state = new AreaRepository();
        }
        //加载xml布局
        popupView = LayoutInflater.from(context).inflate(R.layout.th_pop_jdcitypicker, null);
        recyclerView = popupView.findViewById(R.id.rv_pick);
        sideBar = popupView.findViewById(R.id.side);
        scrollView = popupView.findViewById(R.id.hl_scroll);
        letterText = popupView.findViewById(R.id.tv_letter);

        //头部
        titleText = popupView.findViewById(R.id.pop_title);
        provinceText = popupView.findViewById(R.id.province_tv);
        cityText = popupView.findViewById(R.id.city_tv);
        areaText = popupView.findViewById(R.id.area_tv);
        closeImage = popupView.findViewById(R.id.close_img);

        titleText.setText(R.string.TW_address_city);

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.setTouchable(true);
        // Taps outside do not dismiss the popup, and since it is not focusable it receives no key
        // events.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);

        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        //标题设置
        titleText.setText(R.string.select);

        //清空文本
        cityText.setText("");
        provinceText.setText("");
        areaText.setText("");


        //加载地址
        loadCityData();

        //背景变暗
        PickerUtils.dimWindow(context, 0.5f);

        // Level -1 shows only the province tab and, unlike level 0, leaves the scroll view's
        // visibility as inflated.
        updateTabs(-1);

    }




    public abstract void loadCityData();

    //*************************  辅助方法    *****************************//
    public final void updateTabs(int level) {
        switch (level) {
            case -1:
                provinceText.setVisibility(View.VISIBLE);
                cityText.setVisibility(View.GONE);
                areaText.setVisibility(View.GONE);
                break;
            case 0: //加载省
                scrollView.setVisibility(View.VISIBLE);
                provinceText.setVisibility(View.VISIBLE);
                cityText.setVisibility(View.GONE);
                areaText.setVisibility(View.GONE);
                break;

            case 1: //加载市
                provinceText.setTextColor(highlightColor);
                scrollView.setVisibility(View.VISIBLE);
                provinceText.setVisibility(View.VISIBLE);
                cityText.setVisibility(View.VISIBLE);
                areaText.setVisibility(View.GONE);
                break;
            case 2: //加载镇或者区
                provinceText.setTextColor(highlightColor);
                cityText.setTextColor(highlightColor);
                areaText.setTextColor(normalColor);
                provinceText.setVisibility(View.VISIBLE);
                cityText.setVisibility(View.VISIBLE);
                areaText.setVisibility(View.VISIBLE);
                break;
        }

    }
}
