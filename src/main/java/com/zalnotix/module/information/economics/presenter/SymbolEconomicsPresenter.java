package com.zalnotix.module.information.economics.presenter;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.base.net.exception.ExceptionMessages;
import com.zalnotix.module.information.economics.model.EconomicsInfo;

import java.util.List;

import app.data.RetrofitClient;
import app.handlers.ToastHelper;

import economics.api.EconomicsApi;

import economics.contract.BaseSymbolEconomicsPresenter;

import reactive.android.UiSchedulers;

import schedulers.SchedulerProvider;
import reactive.subscriber.RxSubscriber;

public class SymbolEconomicsPresenter extends BaseSymbolEconomicsPresenter {
    @Override
    public void getSymbolEconomicList(String symbolId, int page) {
        RetrofitClient.INSTANCE.getService(EconomicsApi.class)
                .getEconomicsCalendar(symbolId, 1, page, 0, 999)
                .subscribeOn(SchedulerProvider.IO)
                .observeOn(UiSchedulers.mainThread())
                .subscribe(new RxSubscriber<BaseInfo<EconomicsInfo>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            // The toast text goes through ExceptionMessages rather than the raw
                            // exception message.
                            ToastHelper.showToast(ExceptionMessages.getMessage(e));
                            getMvpView().showErrorState();
                        }
                    }

                    @Override
                    public void onNext(BaseInfo<EconomicsInfo> result) {
                        if (getMvpView() != null) {
                            List<EconomicsInfo.ResultListBean> data = null;
                            if (result.isSuccessful()&&result.getValue()!=null){
                                EconomicsInfo info = result.getValue();
                                data = info.resultList;
                                getMvpView().showEconomicsList(data);
                            }else{
                                getMvpView().showErrorState();
                            }
                        }
                    }
                });
    }
}
