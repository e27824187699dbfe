package com.jallelor.sdk.if_;

import com.zalnotix.module.trade.widgets.NumberView;

/**
 * An indicator row's number box listener: carries the row's period setting, whose temporary value
 * NumberView.syncTempValue keeps equal to the typed number.
 */
public final class sssWsssssws_2 implements NumberView.NumberListener {
    public final Object sssWsssssw;

    public sssWsssssws_2(Object periodSetting) {
        this.sssWsssssw = periodSetting;
    }
}
