/*
 * Province, district and ward tree whose levels ProvinceAdapter, CityAdapter and AreaAdapter cast
 * their entries to. Unlike the other models, every level implements PinyinSortable directly and
 * uses codename as its getPinyin key.
 */
package com.zalnotix.module.core.widgets.citypicker.bean;

import androidx.annotation.NonNull;

import java.util.List;

import pinyin.sort.PinyinSortable;

/**
 *适配越南
 */
public class ViModel implements PinyinSortable {

    public String name;
    public String codename;
    public String division_type;
    public int code;
    public int phone_code;
    public List<DistrictsBean> districts;

    /**
     * Returns name unchanged, so it is null when the field was never set, where the other models
     * return empty text.
     */
    public String getName() {
        return name;
    }

    @NonNull
    @Override
    public String getPinyin() {
        return codename;
    }
    /**
     * District level, nested so callers name it ViModel.DistrictsBean, as the adapters do.
     */
    public static class DistrictsBean implements PinyinSortable{

        public String name;
        public String codename;
        public String division_type;
        public String short_codename;
        public int code;

        public List<WardsBean> wards;

        public String getName() {
            return name;
        }

        @NonNull
        @Override
        public String getPinyin() {
            return codename;
        }

        public static class WardsBean implements PinyinSortable{

            public String name;
            public String codename;
            public String division_type;
            public String short_codename;
            public int code;

            public String getName() {
                return name;
            }

            @NonNull
            @Override
            public String getPinyin() {
                return codename;
            }
        }
    }
}
