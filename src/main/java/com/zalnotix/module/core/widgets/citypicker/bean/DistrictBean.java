/*
 * Abstract third-level picker entry, used by RoadListBean and ThModel's CountryBean: an id plus a
 * name and sort key.
 */
package com.zalnotix.module.core.widgets.citypicker.bean;

import androidx.annotation.NonNull;

import pinyin.sort.PinyinSortable;

public abstract class DistrictBean implements PinyinSortable {
    public String id;
    //具体名字
    public abstract String getName();

    //获取拼音实现类
    @NonNull
    @Override
    public abstract String getPinyin();
}
