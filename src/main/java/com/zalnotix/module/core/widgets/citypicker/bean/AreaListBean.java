/*
 * One area in the TwModel tree, with Chinese and English names, a zip code and RoadListBean
 * children.
 */
package com.zalnotix.module.core.widgets.citypicker.bean;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.play.core.assetpacks.sWsWswsW_2;

import java.util.List;

import app.handlers.LocaleHelper;

public class AreaListBean extends CityBean {

    public String AreaName;
    public String AreaEngName;
    public String ZipCode;
    public List<RoadListBean> RoadList;
    public String pinyin;

    /**
     * Picks AreaName when LocaleHelper.isChinese(context) holds and AreaEngName otherwise,
     * returning null if that field is unset.
     */
    public String getShowName(Context context){
        if(LocaleHelper.isChinese(context)){
            return AreaName;
        }else {
            return AreaEngName;
        }
    }

    public AreaListBean() {
    }

    public AreaListBean(String cityName, String cityEngName) {
        this.AreaName = cityName;
        this.AreaEngName = cityEngName;
    }

    public List<RoadListBean> getCityList() {
        return RoadList;
    }

    @Override
    public String getName() {
        return AreaName == null?"":AreaName;
    }

    @NonNull
    @Override
    public String getPinyin() {

        //延迟加载
        if(pinyin == null){
            // Computed on the first call and kept, so a later change to AreaName is not reflected
            // unless the field is set back to null.
            pinyin = sWsWswsW_2.sssWsssssw(AreaName);
        }
        return pinyin;
    }
}
