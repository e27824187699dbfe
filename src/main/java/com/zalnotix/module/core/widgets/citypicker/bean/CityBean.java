/*
 * Abstract middle-level picker entry: an id plus the name and sort key PinyinSortable needs.
 */
package com.zalnotix.module.core.widgets.citypicker.bean;

import androidx.annotation.NonNull;

import pinyin.sort.PinyinSortable;

public abstract class CityBean implements PinyinSortable {
    public String id;
    //具体名字
    public abstract String getName();

    //获取拼音实现类
    @NonNull
    @Override
    public abstract String getPinyin();
}
