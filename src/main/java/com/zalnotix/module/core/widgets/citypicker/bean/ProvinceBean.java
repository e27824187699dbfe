/*
 * Abstract top-level picker entry, extended by TwModel and ThModel: an id, a name, a sort key and
 * an isFirst flag.
 */
package com.zalnotix.module.core.widgets.citypicker.bean;

import androidx.annotation.NonNull;

import pinyin.sort.PinyinSortable;

public abstract class ProvinceBean implements PinyinSortable{
    public String id;
    //具体名字
    public abstract String getName();

    //获取拼音实现类
    @NonNull
    @Override
    public abstract String getPinyin();

    public boolean isFirst;
}
