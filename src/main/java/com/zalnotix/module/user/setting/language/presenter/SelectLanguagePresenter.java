/*
 * Drives the language settings screen. getData lists every Language with the current one checked.
 * changeLocale sends the chosen language to the server and tells the view which index to select.
 * restart refreshes country data, then finishes the tracked activities and navigates through
 * appProvider. Network work subscribes on SchedulerProvider.io and delivers on the Android main
 * thread, and each view callback checks getMvpView for null first.
 */
package com.zalnotix.module.user.setting.language.presenter;

import android.app.Activity;

import androidx.room.ssWssssw_2;

import com.zalnotix.module.base.BaseApplication;
import com.zalnotix.module.base.R;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.config.model.RealCountryInfo;
import com.zalnotix.module.core.config.model.RegisterDefaultInfo;
import com.zalnotix.module.core.model.CallBack;
import com.zalnotix.module.user.setting.language.model.LanguageInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.user.language.LanguageView;
import app.user.language.LanguagePresenter;

import app.language.Language;

import response.EmptyResponse;

import app.config.ConfigRepository;

import service.registry.ServiceRegistry;

import app.handlers.ToastHelper;
import app.handlers.ActivityStack;

import app.country2.CountryConfig;

import app.dialog2.CountryRepository;
import app.dialog2.CountryNameFormatter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import schedulers.SchedulerProvider;

import app.user.locale.LocaleApi;

import io.reactivex.observers.DisposableObserver;

import app.data.RetrofitClient;

public class SelectLanguagePresenter extends LanguagePresenter {

    /**
     * Errors and completion are ignored, so on any failure realCountries and the default info keep
     * their earlier values.
     */
    private static void updateCountryInfo() {
        ConfigRepository.fetchRealCountries()
                .subscribeOn(SchedulerProvider.io)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseInfo<List<RealCountryInfo>>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseInfo<List<RealCountryInfo>> info) {
                        // A failed response or a null payload returns early, before anything in
                        // CountryConfig is touched.
                        if (!info.isSuccessful()) {
                            return;
                        }
                        if (info.getValue() == null) {
                            return;
                        }

                        CountryConfig.getInstance().realCountries = info.getValue();
                        // 默认国家信息
                        RegisterDefaultInfo registerDefaultInfo = CountryConfig.getInstance().registerDefaultInfo;
                        String r = CountryNameFormatter.format(registerDefaultInfo.getCallingCode());
                        registerDefaultInfo.setNationalName(r);
                        CountryConfig.getInstance().registerDefaultInfo = registerDefaultInfo;
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void changeLocale(final int position, String lang) {
        // Builds a LocaleApi proxy from the shared Retrofit instance set up in RetrofitClient.init
        // each time this runs.
        RetrofitClient.retrofit.create(LocaleApi.class)
                .updateLocale(lang)
                .subscribeOn(SchedulerProvider.io)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseInfo<EmptyResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The toast is shown even when no view is attached, using the top activity
                        // for the string lookup.
                        ToastHelper.showToast(ActivityStack.getInstance().getTopActivity().getString(R.string.msg_net_error));
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseInfo<EmptyResponse> value) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // The dialog closes before success is checked, so it is dismissed on both
                        // outcomes. The captured position is applied only on success; for example,
                        // changeLocale(2, ...) selects index 2 only if the server reports success.
                        getMvpView().dismissLoadingDialog();

                        if (value.isSuccessful()) {
                            getMvpView().showSelectedIndex(position);
                        } else {
                            ToastHelper.showToast(value.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getData(Language lang) {
        // Walks Language.values() in declaration order and checks the entry whose getTypeName
        // equals lang's, so exactly one entry is checked when one type name matches.
        ArrayList<LanguageInfo> allLanguage = new ArrayList<>();
        for (int i = 0; i < Language.values().length; i++) {
            Language item = Language.values()[i];
            LanguageInfo info = new LanguageInfo(item, false);
            if (lang.getTypeName().equals(item.getTypeName())) {
                info.setChecked(true);
            }
            allLanguage.add(info);
        }

        // The list is built before this check, so when no view is attached the work is discarded.
        if (getMvpView() == null) {
            return;
        }

        ((LanguageView) getMvpView()).showLanguages(allLanguage);
    }

    @Override
    public void restart(final Activity activity) {
        // Started but not awaited. CountryRepository.fetch runs on its own, so the sweep below can
        // happen before this refresh delivers.
        updateCountryInfo();
        CountryRepository.fetch(ssWssssw_2.sssWsssssWw(),
                new CallBack<BaseInfo<Boolean>>() {
                    @Override
                    public void complete(BaseInfo<Boolean> info) {
                        BaseApplication application = BaseApplication.instance;
                        ActivityStack activityStack = ActivityStack.getInstance();
                        // finish every activity still on the stack, dropping cleared references
                        try {
                            Iterator<WeakReference<Activity>> iterator = activityStack.activities.iterator();
                            while (iterator.hasNext()) {
                                WeakReference<Activity> reference = iterator.next();
                                // Null references are removed. A reference whose activity has been
                                // collected stays in the list, because only entries with a live
                                // activity are removed after finish.
                                if (reference == null) {
                                    iterator.remove();
                                    continue;
                                }
                                Activity stackActivity = reference.get();
                                if (stackActivity != null) {
                                    stackActivity.finish();
                                    iterator.remove();
                                }
                            }
                        } catch (Exception e) {
                        }

                        // Runs after the sweep, whether or not the sweep threw, passing null for
                        // both remaining arguments.
                        ServiceRegistry.getInstance().appProvider.navigateTo(activity, null, null);
                    }
                });
    }
}
