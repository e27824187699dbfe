/*
 * Province, city and country tree with post codes at the bottom, where each sortable level extends
 * the matching abstract picker base. Every level returns name as its display name, or empty text
 * when name is null, and returns engName as its getPinyin key.
 */
package com.zalnotix.module.core.widgets.citypicker.bean;

import androidx.annotation.NonNull;

import java.util.List;

/**
 *泰国模型
 */
public class ThModel extends ProvinceBean {

    public String name;
    public String engName;
    public String code;
    /**
     * The simple name CityBean here resolves to the nested ThModel.CityBean, which shadows the
     * package's abstract CityBean.
     */
    public List<CityBean> city;

    @Override
    public String getName() {
        return name == null?"":name;
    }

    @NonNull
    @Override
    public String getPinyin() {
        return engName;
    }

    /**
     * Extends the package CityBean by its full name, since inside this class the simple name would
     * mean the class itself.
     */
    public static class CityBean  extends com.zalnotix.module.core.widgets.citypicker.bean.CityBean{

        public String name;
        public String engName;
        public String code;
        public List<CountryBean> country;

        @Override
        public String getName() {
            return name == null?"":name;
        }

        @NonNull
        @Override
        public String getPinyin() {
            return engName;
        }
        public static class CountryBean extends DistrictBean{

            public String name;
            public String engName;
            public String code;
            public List<PostCodeBean> postCode;

            @Override
            public String getName() {
                return name == null?"":name;
            }

            @NonNull
            @Override
            public String getPinyin() {
                return engName;
            }

            public static class PostCodeBean {

                public int ordernum;
                public int id;
                public String cityCode;
                public String districtCode;
                public String postCode;
                public String subDistrictCode;

            }
        }
    }
}
