/*
 * Supplies the economics screen with a five-day strip of date labels and fetches the calendar list
 * for a chosen day. getDate walks a caller-supplied Calendar from two days before its starting
 * date to two days after, formatting each day through getDateInfo. getList turns the view's option
 * index into a category string, runs the request on the IO scheduler and delivers the outcome on
 * the Android main thread to the attached view, either as a list or as an error state.
 */
package com.zalnotix.module.information.economics.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zalnotix.module.base.R;
import com.zalnotix.module.information.economics.model.BaseEconomicsInfo;
import com.zalnotix.module.information.economics.model.EconomicsDateInfo;
import com.zalnotix.module.information.economics.model.EconomicsInfo2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.data.RetrofitClient;
import app.handlers.LocaleHelper;
import app.handlers.ToastHelper;

import economics.api.EconomicsApi;

import economics.contract.BaseEconomicsPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import schedulers.SchedulerProvider;

public class EconomicsPresenter extends BaseEconomicsPresenter {

    /**
     * Category sent with each request; getList overwrites it on every call.
     */
    private String categories = "economics";

    /**
     * Builds the weekday label from string resources and a two-digit month-day string, so month 3,
     * day 5 yields 03-05. The week stays null only if DAY_OF_WEEK falls outside SUNDAY through
     * SATURDAY.
     */
    private EconomicsDateInfo getDateInfo(Context context, Calendar calendar) {
        String week = null;
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                week = context.getString(R.string.week_sun);
                break;
            case Calendar.MONDAY:
                week = context.getString(R.string.week_mon);
                break;
            case Calendar.TUESDAY:
                week = context.getString(R.string.week_tues);
                break;
            case Calendar.WEDNESDAY:
                week = context.getString(R.string.week_wed);
                break;
            case Calendar.THURSDAY:
                week = context.getString(R.string.week_thur);
                break;
            case Calendar.FRIDAY:
                week = context.getString(R.string.week_fri);
                break;
            case Calendar.SATURDAY:
                week = context.getString(R.string.week_sat);
                break;
        }
        // Calendar months count from 0, hence the +1; values below 10 get a leading zero so both
        // parts always have two digits.
        String strMonth = (calendar.get(Calendar.MONTH) + 1) + "";
        String strDay = calendar.get(Calendar.DAY_OF_MONTH) + "";
        if (Integer.parseInt(strDay) < 10) {
            strDay = "0" + strDay;
        }
        if (Integer.parseInt(strMonth) < 10) {
            strMonth = "0" + strMonth;
        }
        return new EconomicsDateInfo(week, strMonth + "-" + strDay);
    }


    /**
     * Moves the passed Calendar in place, leaving it two days past its starting date, so a caller
     * that reuses it sees the shift. The list holds, in order, day-2, day-1, the start day, day+1
     * and day+2.
     */
    @Override
    public List<EconomicsDateInfo> getDate(Calendar calendar, Context context) {
        List<EconomicsDateInfo> dateInfos = new ArrayList<>();

        calendar.add(Calendar.DATE, -2);
        dateInfos.add(getDateInfo(context, calendar));

        calendar.add(Calendar.DATE, +1);
        dateInfos.add(getDateInfo(context, calendar));

        calendar.add(Calendar.DATE, +1);
        int strMonth = calendar.get(Calendar.MONTH) + 1;
        int strYear = calendar.get(Calendar.YEAR);
        // The view's onLoadFinished runs once the calendar is back on the start day, before the
        // last three labels are built.
        getMvpView().onLoadFinished();

        dateInfos.add(getDateInfo(context, calendar));

        calendar.add(Calendar.DATE, +1);
        dateInfos.add(getDateInfo(context, calendar));

        calendar.add(Calendar.DATE, +1);
        dateInfos.add(getDateInfo(context, calendar));
        return dateInfos;
    }

    @Override
    public void getList(int page, String selectData, int selectedOption) {
        // Option 1 selects holidays; 0 and any other value fall back to economics.
        switch (selectedOption) {
            case 0:
                categories = "economics";
                break;
            case 1:
                categories = "holidays";
                break;
            default:
                categories = "economics";
                break;
        }

        // Sends the lowercased app language code, the selected date string and the category.
        RetrofitClient.instance.getService(EconomicsApi.class)
                .getEconomicsData(LocaleHelper.getLanguageCode().toLowerCase(), selectData, categories)
                .subscribeOn(SchedulerProvider.IO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEconomicsInfo<List<EconomicsInfo2>>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseEconomicsInfo<List<EconomicsInfo2>> info) {
                        // Results are dropped when no view is attached; a response counts as data
                        // only when it is marked successful and has a non-null value.
                        if (getMvpView() != null) {
                            if (info.isSuccessful() && info.getValue() != null) {
                                getMvpView().showEconomicsList(info.getValue());
                            } else {
                                getMvpView().showErrorState();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Transport or parsing failures show the throwable's message as a toast
                        // before the error state.
                        if (getMvpView() != null) {
                            ToastHelper.showToast(e.getMessage());
                            getMvpView().showErrorState();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
