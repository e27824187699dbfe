/*
 * Plain holder of per-country settings with public fields and no behaviour: code, name,
 * account-opening options, agreements and deposit limits.
 */
package com.zalnotix.module.core.config.model;

import com.zalnotix.module.core.model.UserInfoAgreeMent;

import java.util.List;

public class LiveCountryInfo {
    public String countryCode;
    public String countryName;

    public String kycChannel;
    public String riskLevel;
    public String nameType;
    public String supportedCurrencies;
    public String financialLicense;
    public String addressFields;
    public boolean supportOpenAccountRoute;
    public boolean supportRegistration;
    public boolean supportEIDV;
    public List<UserInfoAgreeMent> agreement;
    public boolean isHotCountry;
    public String idType;
    public String nameLanguage;
    public boolean isCurrentCountry;
    /**
     * These initialisers are the values an instance keeps unless they are overwritten: notKycDay
     * 30, allowDepositNoKyc true and depositMaxiMum 1000.
     */
    public int notKycDay = 30;
    public boolean allowDepositNoKyc = true;
    public double depositMaxiMum = 1000;
}
