/*
 * Holds the signed-in user's state as a lazily created singleton. It caches the UserInfo stored
 * under the Hawk key "USER_MODEL" and falls back to an empty UserInfo when none is stored.
 * Verification, country and license queries read the user through that cache, while isLoggedIn and
 * getLoginType read storage directly. saveUser writes to both storage and the cache. logout clears
 * the cache together with the stored user and tokens, so the next read starts from storage again.
 */
package app.user.session;

import android.text.TextUtils;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.core.config.model.LiveCountryInfo;
import com.zalnotix.module.core.model.BalanceInfo;
import com.zalnotix.module.core.model.UserInfo;
import com.zalnotix.module.core.model.VerificationStatus;

import java.util.List;

import app.country2.CountryConfig;

import login.InitializableView;
import auth.LoginType;
import verification.VerifyStatus;

public final class UserSession {

    public static UserSession sInstance;

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static UserSession getInstance() {
        if (sInstance == null) {
            sInstance = new UserSession();
        }
        return sInstance;
    }

    /**
     * Cache of the stored user; it is null until the first read and again after logout.
     */
    public UserInfo userInfo;

    public List<BalanceInfo> balances;

    public boolean isDemo() {
        if (userInfo == null) {
            // Loads the cache the same way getUserInfo does before reading the login type.
            this.userInfo = Hawk.get("USER_MODEL") != null
                    ? Hawk.get("USER_MODEL") : new UserInfo();
        }
        return userInfo.getLoginType() == InitializableView.demo;
    }

    /**
     * Checks storage, not the cache, so it turns true after saveUser and false after logout.
     */
    public static boolean isLoggedIn() {
        return Hawk.get("USER_MODEL") != null;
    }

    /**
     * With no stored login type, the default country's register method ordinal is used
     * instead.
     */
    public static LoginType getLoginType() {
        // The stored value is an ordinal into LoginType.values(), so reordering the enum constants
        // would change what saved values mean.
        return LoginType.values()[Hawk.get("login_type",
                CountryConfig.getInstance().registerDefaultInfo.getRegisterMethod().ordinal())];
    }

    /**
     * True when the account signs in with an e-mail identity (e-mail, Google or Facebook) rather than
     * a phone number; account deletion then verifies by e-mail code.
     */
    public boolean isEmailAccount() {
        LoginType type = getLoginType();
        // Every type other than the two phone types counts, so any further LoginType constant is
        // also treated as e-mail.
        return type != LoginType.REGISTER_PHONE && type != LoginType.REGISTER_PHONE_CODE;
    }

    public boolean hasUserInfo() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            return false;
        }
        return userInfo.hasPostUserInfo();
    }

    public boolean hasRealAccount2() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            return false;
        }
        return userInfo.hasRealAccount();
    }

    /**
     * Returns true on the first EMAIL entry whose status is VALID; entries with other statuses are
     * skipped, and the type match ignores case.
     */
    public boolean hasVerifiedEmail() {
        UserInfo info = getUserInfo();
        if (info != null && !info.getVerificationStatus().isEmpty()) {
            for (VerificationStatus status : info.getVerificationStatus()) {
                if (status.getType().equalsIgnoreCase("EMAIL") &&
                        status.getStatus() == VerifyStatus.VALID) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasVerifiedMobile() {
        UserInfo info = getUserInfo();
        if (info != null && !info.getVerificationStatus().isEmpty()) {
            for (VerificationStatus status : info.getVerificationStatus()) {
                if (status.getType().equalsIgnoreCase("MOBILE_PHONE") &&
                        status.getStatus() == VerifyStatus.VALID) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Requires both a valid ID entry and a valid ADDRESS entry.
     */
    public boolean hasVerifiedAddress() {
        return hasVerifiedId() && hasVerifiedUserAddress();
    }

    /**
     * 只需要check address verify
     */
    private boolean hasVerifiedUserAddress() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null || userInfo.getVerificationStatus().isEmpty()) {
            return false;
        }
        for (VerificationStatus status : userInfo.getVerificationStatus()) {
            if (status.getType().equalsIgnoreCase("ADDRESS")
                    && status.getStatus() == VerifyStatus.VALID) {
                return true;
            }
        }
        return false;
    }

    public boolean hasVerifiedId() {
        UserInfo info = getUserInfo();
        if (info != null && !info.getVerificationStatus().isEmpty()) {
            for (VerificationStatus status : info.getVerificationStatus()) {
                if (status.getType().equalsIgnoreCase("ID") &&
                        status.getStatus() == VerifyStatus.VALID) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true only when the user's country code matches a live country that allows deposits
     * without KYC and the resolved license is CIMA; an empty code or a null list gives false.
     */
    public boolean isNoKycDepositAllowed() {
        String countryCode = getCountryCode();
        List<LiveCountryInfo> liveCountries = CountryConfig.getInstance().liveCountries;
        if (liveCountries == null) {
            return false;
        }
        // only the first country matching the code is considered
        for (LiveCountryInfo liveCountry : liveCountries) {
            if (!TextUtils.isEmpty(countryCode)
                    && countryCode.equalsIgnoreCase(liveCountry.countryCode)) {
                return liveCountry.allowDepositNoKyc
                        && "CIMA".equalsIgnoreCase(getFinancialLicense());
            }
        }
        return false;
    }

    /**
     * Falls back in order: the current live country's license, then the first live country coded
     * "other", then "VFSC".
     */
    public static String getDefaultFinancialLicense() {
        LiveCountryInfo liveCountryInfo = CountryConfig.getInstance().getCurrentLiveCountry();
        if (liveCountryInfo != null) {
            return liveCountryInfo.financialLicense;
        } else {
            for (LiveCountryInfo info : CountryConfig.getInstance().liveCountries) {//找other
                if (info.countryCode.equalsIgnoreCase("other")) {
                    liveCountryInfo = info;
                    break;
                }
            }
            if (liveCountryInfo != null) {
                return liveCountryInfo.financialLicense;
            } else {
                return "VFSC";
            }
        }
    }

    /**
     * Resolves in this order. When logged out, it uses the default license. When the stored user
     * lacks posted user info, it uses its register country's license if configured, else the
     * default. Otherwise it uses the user's own license, or "VFSC" when that is empty.
     */
    public String getFinancialLicense() {
        if (!isLoggedIn()) {
            return getDefaultFinancialLicense();
        }
        final UserInfo userInfo = this.getUserInfo();
        if (userInfo == null) {
            return "VFSC";//默认返回VFSC的license
        }
        if (!hasUserInfo()) {
            String countryCode = userInfo.getRegisterCountryCode();
            if (!TextUtils.isEmpty(countryCode)) {
                LiveCountryInfo c = CountryConfig.getInstance().findLiveCountry(countryCode);
                if (c != null && !TextUtils.isEmpty(c.financialLicense)) {
                    return c.financialLicense;
                }
            }
            return getDefaultFinancialLicense();//返回默认的license
        }
        return TextUtils.isEmpty(userInfo.getFinancialLicense()) ? "VFSC" : userInfo.getFinancialLicense();//直接拿userinfo值
    }

    /**
     * Unlike hasVerifiedId, this returns the status of the first ID entry whatever that status is,
     * and UNVERIFIED when there is none.
     */
    public VerifyStatus getIdVerificationStatus() {
        UserInfo userInfo = getUserInfo();
        if (userInfo != null && !userInfo.getVerificationStatus().isEmpty()) {
            for (VerificationStatus status : userInfo.getVerificationStatus()) {
                if (status.getType().equalsIgnoreCase("ID")) {
                    return status.getStatus();
                }
            }
        }
        return VerifyStatus.UNVERIFIED;
    }

    /**
     * When logged out, the current live country is used; before user info is posted, the register
     * country is used; afterwards, the nationality is used.
     */
    public String getCountryCode() {
        if (!isLoggedIn()) {
            LiveCountryInfo defaultCountry = CountryConfig.getInstance().getCurrentLiveCountry();
            return defaultCountry != null ? defaultCountry.countryCode : "";
        } else {
            UserInfo userInfo = getUserInfo();
            if (userInfo == null) {
                return "";
            }
            if (!hasUserInfo()) {
                return userInfo.getRegisterCountryCode();
            }
            return userInfo.getNationalityCode();
        }
    }

    public String getNationalityCode() {
        if (userInfo == null) {
            this.userInfo = Hawk.get("USER_MODEL") != null
                    ? Hawk.get("USER_MODEL") : new UserInfo();
        }
        return userInfo.getNationalityCode();
    }

    /**
     * The empty fallback UserInfo is cached too, so storage changes made without saveUser stay
     * unseen until logout clears the cache.
     */
    public UserInfo getUserInfo() {
        if (userInfo == null) {
            UserInfo user = Hawk.get("USER_MODEL");
            userInfo = user != null ? user : new UserInfo();
        }
        return userInfo;
    }

    public void saveUser(UserInfo user) {
        // Binds the user type before the put so the stored copy includes it.
        user.bindUserType();
        Hawk.put("USER_MODEL", user);
        userInfo = user;
        if ("DAY30".equalsIgnoreCase(user.getAccountType())) {
            // Keyed by the prefix plus the id from sWWswss.sssWssssWWw.getUserId(); logout does
            // not remove it.
            Hawk.put("OLD_30DAYS" + sWWswss.sssWssssWWw.getUserId(), true);
        }
    }

    public void logout() {
        // The login_type entry is kept, so getLoginType still returns the previous type after
        // logout.
        userInfo = null;
        Hawk.delete("USER_MODEL");
        Hawk.delete("Session-Token");
        Hawk.delete("Remember-Me-Token");
    }
}
