/*
 * A Gson model for a bonus activity attendance response, holding time and status values as
 * strings, a double-bonus flag, and the bonus tiers split into a normal list and a double list.
 */
package com.zalnotix.module.trade.funds.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivitiesAttendInfo {

    public String completedPoint;

    /**
     * FundMenuPresenter passes both times through DateUtils.toLocalCompact before parsing them,
     * and a missing one makes the activity count as out of time.
     */
    public String applyDateTime;//申请时间
    public String expireDateTime;//过期时间

    public String eidvDepositPeriod;
    public String eidvDateTime;

    public String status;
    public String startDatetime;
    public String endDatetime;
    public String activityDays;

    public BonusListBean bonusList;

    public boolean isDoubleBonus;

    public static class BonusListBean {

        public List<ActivityBean> normal;

        /**
         * "double" is a Java keyword, so the JSON key is mapped onto doubleX.
         */
        @SerializedName("double")
        public List<ActivityBean> doubleX;

        public static class ActivityBean{

            public String id;
            public String level;
            public String deposit;
            public String bonus;
            public String tradePoint;
            /**
             * A single tier with isApply set, in either list, is enough for the presenter to treat
             * the activity as applied.
             */
            public boolean isApply;
            public boolean isHot;
        }

    }
}
