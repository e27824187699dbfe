/*
 * Loads the list of real countries for the live country picker and tells the view when it is
 * ready. loadRealCountries first uses the list cached on the CountryConfig singleton. Only when
 * that list is null or empty does it fetch from ConfigRepository, showing a loading dialog and
 * caching a non-empty result. Both paths end in mergeDefaultCountry, which copies the matching
 * country name onto the current live country and then calls onCountriesLoaded. Every view call is
 * guarded by a null check on getMvpView.
 */
package com.zalnotix.module.core.live.presenter;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.base.net.exception.ExceptionMessages;
import com.zalnotix.module.core.config.model.LiveCountryInfo;
import com.zalnotix.module.core.config.model.RealCountryInfo;

import java.util.List;

import app.config.ConfigRepository;

import app.country.CountryLoader;

import app.country2.CountryConfig;

import callback.ApiCallback;

public class SelectLiveCountryPresenter extends CountryLoader {

    /**
     * 用realCountries中匹配的国家名称更新CountryConfig当前所选国家
     */
    private void mergeDefaultCountry(List<RealCountryInfo> result) {
        // The current live country object is changed in place, so the new name is visible to every
        // holder of that CountryConfig instance.
        LiveCountryInfo liveCountryInfo = CountryConfig.getInstance().getCurrentLiveCountry();
        if (liveCountryInfo != null) {
            for (int i = 0; i < result.size(); i++) {
                RealCountryInfo realCountryInfo = result.get(i);
                // Matching ignores case, so a code of "gb" in the list matches "GB" on the current
                // country. Only the first match is used, because of the break.
                if (realCountryInfo.countryCode.equalsIgnoreCase(liveCountryInfo.countryCode)) {
                    liveCountryInfo.countryName = realCountryInfo.countryName;
                    break;
                }
            }
            // onCountriesLoaded fires even when no entry matched.
            if (getMvpView() != null) {
                getMvpView().onCountriesLoaded();
            }
        } else {
            // With no current live country, nothing is merged, but the view is still told the list
            // is ready.
            if (getMvpView() != null) {
                getMvpView().onCountriesLoaded();
            }
        }
    }

    /**
     * 从Config中读取国家，没有缓存时从网络获取
     */
    @Override
    public void loadRealCountries() {
        // A cache hit skips the network and the loading dialog entirely.
        List<RealCountryInfo> realCountries = CountryConfig.getInstance().realCountries;
        if (realCountries != null && realCountries.size() > 0) {
            mergeDefaultCountry(realCountries);
        } else {

            if (getMvpView() != null) {
                getMvpView().showLoadingDialog();
            }

            ConfigRepository.fetchRealCountries()
                    .subscribe(new ApiCallback<BaseInfo<List<RealCountryInfo>>>() {
                        @Override
                        public void onError(Throwable e) {
                            // On failure the dialog is closed and ExceptionMessages turns the
                            // throwable into the text shown. The cache stays empty, so the next
                            // call fetches again.
                            if (getMvpView() != null) {
                                getMvpView().dismissLoadingDialog();
                                getMvpView().showMessage(ExceptionMessages.fromThrowable(e));
                            }
                        }

                        @Override
                        public void onNext(BaseInfo<List<RealCountryInfo>> data) {
                            if (getMvpView() != null) {
                                getMvpView().dismissLoadingDialog();
                                // A response the server marks unsuccessful shows its own message
                                // instead of updating the list.
                                if (!data.isSuccessful()) {
                                    getMvpView().showMessage(data.getMessage());
                                } else {
                                    // A successful but null or empty list is neither cached nor
                                    // merged, and onCountriesLoaded is not called.
                                    if (data.getValue() != null && data.getValue().size() > 0) {
                                        // 缓存国家列表
                                        CountryConfig.getInstance().realCountries = data.getValue();
                                        // The list is cached before the merge, so a later
                                        // loadRealCountries takes the cache branch.
                                        mergeDefaultCountry(data.getValue());
                                    }
                                }
                            }
                        }
                    });
        }
    }
}
