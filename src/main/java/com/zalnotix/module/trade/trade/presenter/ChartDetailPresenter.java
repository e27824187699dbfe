package com.zalnotix.module.trade.trade.presenter;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.trade.trade.model.StrategyDetailInfo;

import org.jetbrains.annotations.NotNull;

import api3.MarketApi2;

import app.data.RetrofitClient;

import single.ApiSingle;

import io.reactivex.disposables.Disposable;

import mainthread.MainSchedulers;

import schedulers.SchedulerProvider;

import rx.SingleObserver;

import app.trade.chart.StrategyChartPresenter;

/**
 * Strategy chart presenter that requests strategy detail by id.
 */
public class ChartDetailPresenter extends StrategyChartPresenter {

    @Override
    public void getStrategyDetail(@NotNull String strategyId) {
        // The request is subscribed on the io scheduler and its result is delivered on the main
        // scheduler.
        new ApiSingle<BaseInfo<StrategyDetailInfo>>(
                RetrofitClient.instance.getService(MarketApi2.class)
                        .getStrategyDetail(strategyId)
                        .subscribeOn(SchedulerProvider.io), MainSchedulers.main()).subscribe(new SingleObserver<BaseInfo<StrategyDetailInfo>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(BaseInfo<StrategyDetailInfo> strategyDetailInfoBaseInfo) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }
}
