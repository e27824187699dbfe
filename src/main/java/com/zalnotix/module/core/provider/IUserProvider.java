package com.zalnotix.module.core.provider;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.config.model.LiveCountryInfo;
import com.zalnotix.module.core.model.CallBack;
import com.zalnotix.module.core.model.UserInfo;
import com.zalnotix.module.core.model.VerificationStatus;

import java.util.List;

import app.flow.SwitchAccountCallBack;

import io.reactivex.Observable;

import auth.LoginType;

/**
 * 用户相关信息
 */
public interface IUserProvider extends IProvider {
    /**
     * 获取用户ID
     */
    long getUserId();

    /**
     * 获取userAccount
     */
    LoginType getUserAccount();

    /**
     * Whether the account in use is the demo one (UserSession.isDemo).
     */
    boolean isDemo();

    /**
     * Whether a user session is signed in (the socket login, relogin and multi-login checks ask this).
     */
    boolean isLoggedIn();

    /**
     * 切换账号
     */
    void bindThirdAccount(String id, SwitchAccountCallBack callBack);

    /**
     * 获取userToken
     */
    String getUserToken2();

    /**
     * 获取昵称
     */
    String getDisplayName();

    /**
     * 获取CountryCode
     */
    String getCountryCode();

    /**
     * 获取邮箱
     */
    String getEmail2();

    /**
     * Whether the address verification is VALID (UserSession.hasVerifiedAddress).
     */
    boolean isAddressVerified();

    /**
     * Whether the account is frozen: its address verification FORBIDDEN, or a DAY30 account with a
     * verified id past its expiry.
     */
    boolean isFrozen();

    /**
     * Whether the customer's country lets a CIMA-licensed account deposit before KYC
     * (UserSession.isNoKycDepositAllowed).
     */
    boolean isNoKycDepositAllowed();

    /**
     * 身份认证审核中
     */
    boolean isUnderReview();

    /**
     * 身份认证被拒
     */
    boolean isRejected();

    /**
     * 重新拉取用户信息(含认证状态)
     */
    void refreshAccountStatus(CallBack<BaseInfo<UserInfo>> callBack);

    /**
     * 是否设置密码
     */
    boolean isPasswordSet();

    /**
     * 是否需要认证
     */
    boolean needsVerification();

    /**
     * 检查密码状态
     */
    void checkPasswordStatus(CallBack<BaseInfo<Boolean>> callBack);

    /**
     * 账户模式
     */
    String getAccountMode();

    /**
     * 同意条款
     */
    boolean hasAgreedTerms();

    /**
     * 获取用户实名制信息
     */
    UserInfo getUserInfo();


    /**
     * 更新用户信息
     */
    void setUserInfo(UserInfo userInfo);

    /**
     * 获取所选国家信息
     */
    LiveCountryInfo getLiveCountry();

    /**
     * session是否有效
     */
    boolean isSessionValid();

    /**
     * 清除用户信息
     */
    void clearSession();

    /**
     * 最后登录时间
     */
    long getLastLoginTime();

    /**
     * 设置用户认证
     */
    void setVerificationStatus(List<VerificationStatus> verificationStatusList);

    /**
     * 获取基本认证信息
     */
    Observable<BaseInfo<List<VerificationStatus>>> fetchVerificationStatus();

    /**
     * 登录
     */
    void login(Context context);

    /**
     * 跳转登录页
     */
    void openLoginPage(Activity context);

    /**
     * 退出登录
     */
    void logout(Context context);

    /**
     * Signs the user out locally (session expired or replaced by a login elsewhere).
     */
    void logout();
}
