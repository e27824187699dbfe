/*
 * A plain field holder for a user's profile, contact and address details and account settings. It
 * also carries lists of trade accounts, third-party logins, agreements and verification statuses,
 * plus currency details. It has no methods, so every field is read and written directly.
 */
package com.zalnotix.module.core.model;

import java.util.List;

public class UserMixModel {

    public String status;
    public String email;
    public String mobileNumber;

    public String nationalityCode;
    public String firstName;
    public String middleName;
    public String familyName;
    public String dateOfBirth;
    public String nickname;
    public String registerCountryCode;
    public String countryCallingCode;
    public String buildingName;
    public String floor;
    public String streetName;
    public String district;
    public String city;
    public String postcode;
    public String state;
    public String address;
    public String currentAccountMode;
    public String depositUrlForMobileApp;
    /**
     * Starts as an empty string rather than null, unlike the other strings.
     */
    public String accountType = "";
    public String financialLicense;
    public String fullName;
    public String userToken;
    public boolean isNew;
    public boolean isSetPassword;

    public List<BalanceInfo> tradeAccountList;
    public List<ThirdRegisterInfo> thirdPlatformList;
    public List<UserInfoAgreeMent> agreements;
    public List<VerificationStatus> verificationStatusList;

    /**
     * Starts at -1, so an unset value can be told apart from a real 0.
     */
    public int expireDays = -1;

    public UserInfoTransferInfo transferInfo;

    public String currencyCode;
    public String currencySymbol;
    public boolean isGray;

}
