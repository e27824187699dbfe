/*
 * Single-method callback that receives a RealCountryInfo.
 */
package pinyin.sort;

import com.zalnotix.module.core.config.model.RealCountryInfo;

public interface CountryInfoCallback {
    void onCountryInfo(RealCountryInfo realCountryInfo);
}
