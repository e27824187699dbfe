/*
 * Leaf of the TwModel tree: one road with Chinese and English names, whose sort key is cached on
 * first use.
 */
package com.zalnotix.module.core.widgets.citypicker.bean;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.play.core.assetpacks.sWsWswsW_2;

import app.handlers.LocaleHelper;

public class RoadListBean extends DistrictBean {

    public String RoadName;
    public String RoadEngName;
    public String pinyin;

    /**
     * Returns RoadName for a Chinese locale per LocaleHelper and RoadEngName otherwise; either may
     * be null.
     */
    public String getShowName(Context context){
        if(LocaleHelper.isChinese(context)){
            return RoadName;
        }else {
            return RoadEngName;
        }
    }

    public RoadListBean(){}
    public RoadListBean(String roadName, String roadEngName) {
        this.RoadName = roadName;
        this.RoadEngName = roadEngName;
    }

    @Override
    public String getName() {
        return RoadName == null?"":RoadName;
    }

    @NonNull
    @Override
    public String getPinyin() {

        //延迟加载
        if(pinyin == null){
            // Kept after the first non-null result; a null result means the call is repeated next
            // time.
            pinyin = sWsWswsW_2.sssWsssssw(RoadName);
        }
        return pinyin;
    }
}
