/*
 * Implements IUserProvider mostly by delegating to the UserSession singleton, with CountryConfig,
 * UserRepository and several activities for the rest. Many getters read the session's stored
 * UserInfo, and setUserInfo merges a partial profile into it and saves it. The verification checks
 * combine VerifyStatus values with the DAY30 account type and its remaining expire days. The
 * asynchronous methods wire repository streams to caller callbacks: checkPasswordStatus goes
 * through AccountSubscriber, which may open a real account, and bindThirdAccount goes through
 * SocketLoginListener and UserInfoCompleteCallback.
 */
package user.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.room.ssWssssw_2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.base.ui.activity.MvpActivity;
import com.zalnotix.module.core.config.model.LiveCountryInfo;
import com.zalnotix.module.core.model.BalanceInfo;
import com.zalnotix.module.core.model.CallBack;
import com.zalnotix.module.core.model.UserInfo;
import com.zalnotix.module.core.model.UserInfoAgreeMent;
import com.zalnotix.module.core.model.VerificationStatus;
import com.zalnotix.module.core.provider.IUserProvider;
import com.zalnotix.module.user.about.feedback.view.FeedbackActivity;
import com.zalnotix.module.user.login.view.LoginActivity;
import com.zalnotix.module.user.mine.view.MenuListActivity;

import java.util.List;

import io.reactivex.Observable;

import app.country2.CountryConfig;
import app.flow.SwitchAccountCallBack;
import app.user.session.UserSession;
import auth.LoginType;
import verification.VerifyStatus;
import user.repository.ThirdAccountBinder;
import user.repository.UserRepository;

/**
 * The ARouter route path and name let other modules obtain this provider by /user/provider instead
 * of referencing the class.
 */
@Route(path = "/user/provider", name = "user")
public final class UserProvider implements IUserProvider {

    @Override
    public final void init(Context context) {
    }

    @Override
    public final String getUserToken2() {
        // Returns the session's country code.
        return UserSession.getInstance().getCountryCode();
    }

    @Override
    public final boolean isNoKycDepositAllowed() {
        return UserSession.getInstance().isNoKycDepositAllowed();
    }

    @Override
    public final UserInfo getUserInfo() {
        return UserSession.getInstance().getUserInfo();
    }

    // Resolves the user's stage: TOURIST, DEMO/AGREEMENT, REAL, KYC or DEPOSITED
    @Override
    public final String getDisplayName() {
        UserSession session = UserSession.getInstance();
        session.getClass();
        // The tests run in order and the first match wins. A user who is not logged in is TOURIST.
        // A logged-in user without a real account gets AGREEMENT when user info exists, else DEMO.
        // With a real account, an unverified address gives REAL. With a verified address, a status
        // of, say, ACTIVE gives KYC, and only the exact string DEPOSITED gives DEPOSITED.
        return !(UserSession.isLoggedIn()) ? "TOURIST" : !session.getUserInfo().hasRealAccount() ? UserSession.getInstance().hasUserInfo() ? "AGREEMENT" : "DEMO" : !session.hasVerifiedAddress() ? "REAL" : !"DEPOSITED".equals(session.getUserInfo().getStatus()) ? "KYC" : "DEPOSITED";
    }

    @Override
    public final boolean isAddressVerified() {
        return UserSession.getInstance().hasVerifiedAddress();
    }

    @Override
    public final void setUserInfo(UserInfo info) {
        UserSession session = UserSession.getInstance();
        // A null argument leaves the stored profile untouched and saves nothing.
        if (info == null) {
            session.getClass();
        } else {
            UserInfo userInfo = session.getUserInfo();
            String name = info.getFirstName();
            String middleName = info.getMiddleName();
            String lastName = info.getFamilyName();
            String fullName = info.getFullName();
            String nationalityCode = info.getNationalityCode();
            String birthDate = info.getDateOfBirth();
            String city = info.getCity();
            String district = info.getDistrict();
            String floorNo = info.getFloor();
            String postcode = info.getPostcode();
            String province = info.getState();
            String street = info.getStreetName();
            String address = info.getAddress();
            if (!TextUtils.isEmpty(name)) {
                userInfo.setFirstName(name);
            }
            // Unlike the other fields, middle name is copied even when null or empty, so the
            // incoming value always replaces the stored one.
            userInfo.setMiddleName(middleName);
            if (!TextUtils.isEmpty(lastName)) {
                userInfo.setFamilyName(lastName);
            }
            if (!TextUtils.isEmpty(fullName)) {
                userInfo.setFullName(fullName);
            }
            // A non-empty nationality also pulls the financial license and agreement list of the
            // matching live country, when CountryConfig has one. An empty license or null
            // agreement list keeps the stored values.
            if (!TextUtils.isEmpty(nationalityCode)) {
                userInfo.setNationalityCode(nationalityCode);
                LiveCountryInfo liveCountryInfo = CountryConfig.getInstance().findLiveCountry(nationalityCode);
                if (liveCountryInfo != null) {
                    if (!TextUtils.isEmpty(liveCountryInfo.financialLicense)) {
                        userInfo.setFinancialLicense(liveCountryInfo.financialLicense);
                    }
                    List<UserInfoAgreeMent> agreement = liveCountryInfo.agreement;
                    if (agreement != null) {
                        userInfo.setAgreements(agreement);
                    }
                }
            }
            if (!TextUtils.isEmpty(birthDate)) {
                userInfo.setDateOfBirth(birthDate);
            }
            if (!TextUtils.isEmpty(city)) {
                userInfo.setCity(city);
            }
            if (!TextUtils.isEmpty(district)) {
                userInfo.setDistrict(district);
            }
            if (!TextUtils.isEmpty(floorNo)) {
                userInfo.setFloor(floorNo);
            }
            if (!TextUtils.isEmpty(postcode)) {
                userInfo.setPostcode(postcode);
            }
            if (!TextUtils.isEmpty(province)) {
                userInfo.setState(province);
            }
            if (!TextUtils.isEmpty(street)) {
                userInfo.setStreetName(street);
            }
            if (!TextUtils.isEmpty(address)) {
                userInfo.setAddress(address);
            }
            // getUserInfo's object is edited in place, and saving it here persists all of the
            // merged fields together.
            session.saveUser(userInfo);
        }
    }

    @Override
    public final String getAccountMode() {
        // The stored user's currency code is what this returns.
        return UserSession.getInstance().getUserInfo().getCurrencyCode();
    }

    @Override
    public final boolean isPasswordSet() {
        return ssWssssw_2.sssWsssssWw();
    }

    // Account id of the REAL_MONEY account, or 0 when there is none
    @Override
    public final long getUserId() {
        UserSession session = UserSession.getInstance();
        if (session.userInfo == null) {
            // When the in-memory user is unset, it is loaded from Hawk under USER_MODEL, or a
            // blank UserInfo is used, and is cached on the session for later reads.
            session.userInfo = Hawk.get("USER_MODEL") != null ? (UserInfo) Hawk.get("USER_MODEL") : new UserInfo();
        }
        if (session.userInfo.getAccountList() != null) {
            for (BalanceInfo info : session.userInfo.getAccountList()) {
                // Only the first entry whose name matches REAL_MONEY ignoring case is used; a null
                // account list, an empty list and no match all return 0.
                if (info.getName().equalsIgnoreCase("REAL_MONEY")) {
                    return info.getAccountId();
                }
            }
            return 0L;
        }
        return 0L;
    }

    @Override
    public final LoginType getUserAccount() {
        UserSession session = UserSession.getInstance();
        session.getClass();
        return UserSession.getLoginType();
    }

    // Account id of the DEMO account, or 0 when there is none
    @Override
    public final long getLastLoginTime() {
        UserSession session = UserSession.getInstance();
        if (session.userInfo == null) {
            // This is the same lookup as getUserId, including the Hawk fallback that fills
            // session.userInfo, but it matches the DEMO account name instead.
            session.userInfo = Hawk.get("USER_MODEL") != null ? (UserInfo) Hawk.get("USER_MODEL") : new UserInfo();
        }
        if (session.userInfo.getAccountList() != null) {
            for (BalanceInfo info : session.userInfo.getAccountList()) {
                if (info.getName().equalsIgnoreCase("DEMO")) {
                    return info.getAccountId();
                }
            }
            return 0L;
        }
        return 0L;
    }

    @Override
    public final LiveCountryInfo getLiveCountry() {
        UserSession session = UserSession.getInstance();
        session.getClass();
        // The session's country code is tried first; CountryConfig's current live country is the
        // fallback when no live country matches that code.
        LiveCountryInfo it = CountryConfig.getInstance().findLiveCountry(session.getCountryCode());
        if (it == null) {
            it = CountryConfig.getInstance().getCurrentLiveCountry();
        }
        return it;
    }

    @Override
    public final void setVerificationStatus(List<VerificationStatus> list) {
        // A null or empty list is ignored, so this method never clears an existing verification
        // list.
        if (!(list == null || list.isEmpty())) {
            UserInfo info = UserSession.getInstance().getUserInfo();
            info.setVerificationStatus(list);
            UserSession.getInstance().saveUser(info);
        }
    }


    @Override
    public final String getEmail2() {
        // This returns the stored user's token field.
        return UserSession.getInstance().getUserInfo().getUserToken();
    }

    @Override
    public final boolean isDemo() {
        return UserSession.getInstance().isDemo();
    }

    @Override
    public final boolean isLoggedIn() {
        return UserSession.isLoggedIn();
    }

    @Override
    public final boolean isSessionValid() {
        // Delegates to the session's hasRealAccount2, the same flag AccountSubscriber checks
        // before opening a real account.
        return UserSession.getInstance().hasRealAccount2();
    }

    @Override
    public final boolean hasAgreedTerms() {
        UserSession session = UserSession.getInstance();
        // True only when both email and mobile number are empty; TextUtils.isEmpty treats null as
        // empty.
        return TextUtils.isEmpty(session.getUserInfo().getEmail()) && TextUtils.isEmpty(session.getUserInfo().getMobileNumber());
    }

    @Override
    public final String getCountryCode() {
        // This returns the session's financial license.
        return UserSession.getInstance().getFinancialLicense();
    }

    @Override
    public final void login(Context context) {
        LoginActivity.start(context);
    }

    @Override
    public final void logout(Context context) {
        // Opens MenuListActivity on its contact-feedback page; the session itself is left as it
        // is.
        MenuListActivity.launch(context, MenuListActivity.PageType.contactFeedback);
    }

    @Override
    public final void logout() {
        UserSession.getInstance().logout();
    }

    @Override
    public final void openLoginPage(Activity activity) {
        int requestCode = FeedbackActivity.DEFAULT_STATE;
        MvpActivity.launchActivity(activity, new Intent(activity, FeedbackActivity.class));
    }

    @Override
    public final boolean isFrozen() {
        UserSession instance = UserSession.getInstance();
        UserInfo userInfo = instance.getUserInfo();
        if (userInfo == null || userInfo.getVerificationStatus().isEmpty()) {
            return (VerifyStatus.UNVERIFIED == VerifyStatus.FORBIDDEN) || (instance.hasVerifiedId() && instance.getUserInfo().getAccountType().equalsIgnoreCase("DAY30") && instance.getUserInfo().getExpireDays() <= 0);
        }
        VerificationStatus addressStatus = null;
        // Only the first entry whose type is ADDRESS (ignoring case) counts.
        for (VerificationStatus it : userInfo.getVerificationStatus()) {
            if (it.getType().equalsIgnoreCase("ADDRESS")) {
                addressStatus = it;
                break;
            }
        }
        // With no ADDRESS entry the status is null, which never equals FORBIDDEN. A FORBIDDEN
        // address freezes the account on its own; otherwise a verified id on a DAY30 account with
        // expire days of 0 or less, for example -2, returns true.
        return (addressStatus != null ? addressStatus.getStatus() : null) == VerifyStatus.FORBIDDEN || (instance.hasVerifiedId() && instance.getUserInfo().getAccountType().equalsIgnoreCase("DAY30") && instance.getUserInfo().getExpireDays() <= 0);
    }

    @Override
    public final boolean needsVerification() {
        UserSession instance = UserSession.getInstance();
        // Unlike isFrozen, the expiry branch here applies when the id is not verified.
        return (instance.getIdVerificationStatus() == VerifyStatus.FORBIDDEN) || (!instance.hasVerifiedId() && instance.getUserInfo().getAccountType().equalsIgnoreCase("DAY30") && instance.getUserInfo().getExpireDays() <= 0);
    }

    @Override
    public final boolean isUnderReview() {
        return UserSession.getInstance().getIdVerificationStatus() == VerifyStatus.PENDING;
    }

    @Override
    public final boolean isRejected() {
        return UserSession.getInstance().getIdVerificationStatus() == VerifyStatus.REJECTED;
    }

    @Override
    public final void refreshAccountStatus(CallBack<BaseInfo<UserInfo>> callBack) {
        // fetchUserInfo saves the fresh profile, so the status checks that follow read it.
        UserRepository.fetchUserInfo().subscribe(callBack::complete, error -> {
            // Stream errors become an unsuccessful BaseInfo carrying the error's message, so the
            // callback is completed on both the success and the error path.
            BaseInfo<UserInfo> info = new BaseInfo<>();
            info.setSuccessful(false);
            info.setMessage(error.getMessage());
            callBack.complete(info);
        });
    }

    @Override
    public final void clearSession() {
        // This has the same effect as the no-argument logout, since both end the session through
        // UserSession.logout.
        UserSession.getInstance().logout();
    }

    @Override
    public final void bindThirdAccount(String accountId, SwitchAccountCallBack callBack) {
        SocketLoginListener listener = new SocketLoginListener(callBack);
        // The ThirdAccountBinder instance is not kept; callBack is reached only through the
        // SocketLoginListener wrapped around it above.
        new ThirdAccountBinder(listener, accountId);
    }

    @Override
    public final void checkPasswordStatus(CallBack<BaseInfo<Boolean>> callback) {
        // The callback is completed by AccountSubscriber, or, when a real account is being opened,
        // later by OpenRealSubscriber on the main thread.
        UserRepository.checkPassword().subscribe(new AccountSubscriber(callback));
    }

    @Override
    public final Observable<BaseInfo<List<VerificationStatus>>> fetchVerificationStatus() {
        // The stream is returned without subscribing, so the caller subscribes and handles its
        // errors.
        return UserRepository.getVerificationStatus();
    }
}
