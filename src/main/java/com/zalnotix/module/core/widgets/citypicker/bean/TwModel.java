/*
 * Top of a tree of TwModel, AreaListBean and RoadListBean entries. Each entry holds Chinese and
 * English names, picks its display name by locale, and computes its sort key once and caches it.
 */
package com.zalnotix.module.core.widgets.citypicker.bean;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.play.core.assetpacks.sWsWswsW_2;

import java.util.List;

import app.handlers.LocaleHelper;

/**
 *适配台湾
 */
public class TwModel extends ProvinceBean {
    public String CityName;
    public String CityEngName;
    public String pinyin;

    public List<AreaListBean> AreaList;

    /**
     * A Chinese locale per LocaleHelper gives CityName; any other locale gives CityEngName.
     */
    public String getShowName(Context context){
        if(LocaleHelper.isChinese(context)){
            return CityName;
        }else {
            return CityEngName;
        }
    }

    public TwModel() {
    }

    public TwModel(String cityName, String cityEngName) {
        this.CityName = cityName;
        this.CityEngName = cityEngName;
    }

    public List<AreaListBean> getCityList() {
        return AreaList;
    }



    @Override
    public String getName() {
        return CityName == null?"":CityName;
    }

    @NonNull
    @Override
    public String getPinyin() {
        //延迟加载
        if(pinyin == null){
            // Left null until the first call; clearing the public field forces a recompute after
            // CityName changes.
            pinyin = sWsWswsW_2.sssWsssssw(CityName);
        }
        return pinyin;
    }




}
