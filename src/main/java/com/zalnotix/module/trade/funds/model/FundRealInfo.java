/*
 * The merged result the fund menu builds from the bank account and activity checks.
 */
package com.zalnotix.module.trade.funds.model;

public class FundRealInfo {
    /**
     * 银行卡是否有为认证的状态
     */
    public boolean hasUnverifiedBankCard;

    public ActivitiesAttendInfo activitiesAttendInfo;
}
