/*
 * Process-wide holder for country-related configuration: live and real country lists, the current
 * country code, registration defaults and feature switches. The single instance is created lazily
 * by getInstance. Lookups scan liveCountries linearly and return null when nothing matches.
 */
package app.country2;

import com.zalnotix.module.core.config.model.LiveCountryInfo;
import com.zalnotix.module.core.config.model.RealCountryInfo;
import com.zalnotix.module.core.config.model.RegisterDefaultInfo;
import com.zalnotix.module.core.config.model.SwitchConfigInfo;
import com.zalnotix.module.core.model.SystemError;

import java.util.ArrayList;
import java.util.List;

import service.registry.ServiceRegistry;

public final class CountryConfig {
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile CountryConfig instance;
    public SystemError systemError;

    public List<LiveCountryInfo> liveCountries = new ArrayList<>(); // live国家列表数据
    public String currentCountryCode;
    public RegisterDefaultInfo registerDefaultInfo = new RegisterDefaultInfo();
    public SwitchConfigInfo switchConfig = new SwitchConfigInfo();

    public List<RealCountryInfo> realCountries = new ArrayList<>();
    public Boolean transferFlag = false;

    /**
     * The first check skips the lock once the instance exists; the second, inside the lock, stops
     * two racing threads from both creating one.
     */
    public static CountryConfig getInstance() {
        if (instance == null) {
            synchronized (CountryConfig.class) {
                if (instance == null) {
                    instance = new CountryConfig();
                }
            }
        }
        return instance;
    }

    // 当前的LiveCountryInfo
    public final LiveCountryInfo getCurrentLiveCountry() {
        for (LiveCountryInfo country : liveCountries) {
            if (country.isCurrentCountry) {
                return country;
            }
        }
        return null;
    }

    /**
     * Keeps the passed object itself, then rewrites its licenseTransfer on that same object. The
     * value survives only when the user provider reports posted user info; otherwise it is forced
     * to false.
     */
    public final void setSwitchConfig(SwitchConfigInfo switchConfig) {
        this.switchConfig = switchConfig;
        // 没有用户信息时关闭 licenseTransfer
        if (ServiceRegistry.getInstance().userProvider.getUserInfo().hasPostUserInfo()) {
            this.switchConfig.setLicenseTransfer(switchConfig.getLicenseTransfer());
        } else {
            this.switchConfig.setLicenseTransfer(false);
        }
    }

    /**
     * Matches countryCode ignoring case and returns the first hit, so "us" finds an entry coded
     * "US". countryCode itself must not be null, since the call is made on it.
     */
    public final LiveCountryInfo findLiveCountry(String countryCode) {
        if (liveCountries != null) {
            for (int i = 0; i < liveCountries.size(); i++) {
                LiveCountryInfo temp = liveCountries.get(i);
                if (countryCode.equalsIgnoreCase(temp.countryCode)) {
                    return temp;
                }
            }
        }
        return null;
    }

}
