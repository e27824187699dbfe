package com.zalnotix.module.trade.market.presenter;

import com.zalnotix.module.trade.market.model.IndicatorInfo;
import com.zalnotix.module.trade.market.model.PeriodListsBean;

import app.quotation.alert.EventBusHelper;

import app.kline.presenter.PeriodView;
import app.kline.presenter.IndicatorPresenter2;

import app.trade.chartmodel.IndicatorType;

import eventbus.EventBus;

import chart.indicator.IndicatorManager;

public class IndicatorPresenter extends IndicatorPresenter2 {

    private IndicatorInfo smaInfo;

    private IndicatorType mType;

    @Override
    public void bindIndicatorType(IndicatorType indicatorType) {
        mType = indicatorType;
    }

    @Override
    public void getData() {

        // Here the second argument is false; getDefaultData passes true. A null result leaves the
        // view untouched.
        smaInfo = IndicatorManager.selectIndicator(mType, false);

        if (smaInfo==null)return;

        //校正
        for (PeriodListsBean periodListsBean : smaInfo.periodLists) {
            // Edits go into the temp fields. The committed select and value change only in save.
            periodListsBean.tempSelect = periodListsBean.isSelect();
            periodListsBean.tempValue = periodListsBean.value;
        }

        getMvpView().onPeriodsError(smaInfo.desc);
        ((PeriodView) getMvpView()).onPeriodsLoaded(smaInfo.periodLists);
    }

    @Override
    public void getDefaultData() {
        smaInfo = IndicatorManager.selectIndicator(mType, true);
        if (smaInfo != null) {
            getMvpView().onPeriodsError(smaInfo.desc);
            ((PeriodView) getMvpView()).onPeriodsLoaded(smaInfo.periodLists);
            // An EventBusHelper event is posted only when defaults are loaded.
            EventBus.getDefault().post(new EventBusHelper());
        }

    }

    /**
     * 保存最新的参数
     */
    @Override
    public void save() {

        // smaInfo must already be set by getData or getDefaultData. Each tempValue is clamped to
        // [min, max] before commit, so with max 200, a tempValue of 250 becomes 200.
        for (PeriodListsBean periodListsBean : smaInfo.periodLists) {
            if (periodListsBean.tempValue > periodListsBean.max) {
                periodListsBean.tempValue = periodListsBean.max;
            } else if (periodListsBean.tempValue < periodListsBean.min) {
                periodListsBean.tempValue = periodListsBean.min;
            }

            periodListsBean.setSelect(periodListsBean.tempSelect);
            periodListsBean.value = periodListsBean.tempValue;

        }

        IndicatorManager.saveIndicators();
        getMvpView().dismissSettings();
    }
}
