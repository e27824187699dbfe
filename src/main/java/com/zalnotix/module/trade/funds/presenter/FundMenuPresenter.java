/*
 * Builds the list of fund menu entries and runs the deposit and withdrawal limit checks, reporting
 * back through the attached MVP view. For a real account it zips four requests (bonus activity,
 * withdraw check, bank accounts, verification status) into one BaseInfo of FundRealInfo, then
 * appends entries by response success, address verification, country code and the country switch
 * config. A demo account only waits for the verification request and hands the view a null list.
 * Every callback first checks getMvpView, so nothing reaches a detached view.
 */
package com.zalnotix.module.trade.funds.presenter;

import android.text.TextUtils;

import com.google.android.gms.internal.firebase_perf.sWsswsWs_2;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.config.model.SwitchConfigInfo;
import com.zalnotix.module.core.model.DepositLimitInfo;
import com.zalnotix.module.core.model.VerificationStatus;
import com.zalnotix.module.core.model.WithdrawLimitInfo;
import com.zalnotix.module.core.provider.IUserProvider;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.funds.model.ActivitiesAttendInfo;
import com.zalnotix.module.trade.funds.model.BankAccountInfo;
import com.zalnotix.module.trade.funds.model.FundContentModel;
import com.zalnotix.module.trade.funds.model.FundRealInfo;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import api3.ActivityBonusApi;
import app.country2.CountryConfig;
import app.data.RetrofitClient;
import app.fund.api.FundApi;
import app.handlers.DateUtils;
import mvp.MvpPresenter;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import funds.FundsLimitCallback;
import funds.FundsPresenter;

/**
 * Menu results go to the view cast to FundsLimitCallback, while the limit checks use the view's
 * own loading, message and limit callbacks.
 */
public class FundMenuPresenter extends FundsPresenter {

    /**
     * The zip combiner never throws for a failed response; it always emits a BaseInfo, and only a
     * transport error from one of the four requests reaches onError.
     */
    private void getAsyRealMoreMenu(IUserProvider userProvider) {
        // The list is made per call and captured by the observer, so the price history entry
        // always comes first and later entries are appended before the same list goes to the view.
        List<FundContentModel> menus = new ArrayList<>();
        menus.add(new FundContentModel(R.drawable.icon_fund_h, R.string.more_price_history, sWsswsWs_2.sssWssssWw()));

        // zip waits for one emission from each of the four observables, and an error from any of
        // them ends the stream in onError.
        Observable.zip(
                RetrofitClient.instance.getService(ActivityBonusApi.class).getBonusInit(),
                RetrofitClient.instance.getService(FundApi.class).checkWithdraw(),
                RetrofitClient.instance.getService(FundApi.class).getBankAccounts(),
                userProvider.fetchVerificationStatus(),
                (BaseInfo<ActivitiesAttendInfo> baseActivitiesAttendInfo, BaseInfo<WithdrawLimitInfo> baseWithdrawInfo, BaseInfo<List<BankAccountInfo>> baseBankAccountInfo, BaseInfo<List<VerificationStatus>> baseVerificationInfo) -> {
                        BaseInfo<FundRealInfo> baseInfo = new BaseInfo<>();
                        FundRealInfo info = new FundRealInfo();
                        // Only the activity, withdraw and bank account responses decide success; a
                        // failed verification response is ignored.
                        if (baseActivitiesAttendInfo.isSuccessful() && baseWithdrawInfo.isSuccessful() && baseBankAccountInfo.isSuccessful()) {

                            // The stored verification status is replaced only by a successful,
                            // non-empty list, so an empty reply keeps the previous one.
                            if (baseVerificationInfo.isSuccessful() &&
                                    baseVerificationInfo.getValue() != null &&
                                    !baseVerificationInfo.getValue().isEmpty()) {
                                userProvider.setVerificationStatus(baseVerificationInfo.getValue());
                            }

                            baseInfo.setSuccessful(true);
                            info.activitiesAttendInfo = baseActivitiesAttendInfo.getValue();
                            // The flag is true if the withdraw check returned any value or any
                            // account needs attention; for example a null withdraw value plus one
                            // account with needCvv set gives true.
                            info.hasUnverifiedBankCard = baseWithdrawInfo.getValue() != null || hasUnverifiedAccount(baseBankAccountInfo.getValue());
                            baseInfo.setValue(info);
                        } else {
                            // The error code and message come from the first failure in the order
                            // activity, withdraw, bank accounts.
                            if (!baseActivitiesAttendInfo.isSuccessful()) {
                                baseInfo.setErrCode(baseActivitiesAttendInfo.getErrCode());
                                baseInfo.setMessage(baseActivitiesAttendInfo.getMessage());
                            } else {
                                if (!baseWithdrawInfo.isSuccessful()) {
                                    baseInfo.setErrCode(baseWithdrawInfo.getErrCode());
                                    baseInfo.setMessage(baseWithdrawInfo.getMessage());
                                } else {
                                    baseInfo.setErrCode(baseBankAccountInfo.getErrCode());
                                    baseInfo.setMessage(baseBankAccountInfo.getMessage());
                                }
                            }
                            // Partial data is still filled in on failure, though onNext only reads
                            // it when the result is successful.
                            if (baseActivitiesAttendInfo.isSuccessful())
                                info.activitiesAttendInfo = baseActivitiesAttendInfo.getValue();

                            if (baseWithdrawInfo.isSuccessful() && baseBankAccountInfo.isSuccessful()) {
                                info.hasUnverifiedBankCard = baseWithdrawInfo.getValue() != null || hasUnverifiedAccount(baseBankAccountInfo.getValue());
                            } else {
                                // At most one of the two succeeded on this path, so whichever did
                                // sets the flag alone; if both failed it stays false.
                                if (baseWithdrawInfo.isSuccessful()) {
                                    info.hasUnverifiedBankCard = baseWithdrawInfo.getValue() != null;
                                }
                                if (baseBankAccountInfo.isSuccessful()) {
                                    info.hasUnverifiedBankCard = hasUnverifiedAccount(baseBankAccountInfo.getValue());
                                }
                            }
                            baseInfo.setValue(info);

                        }

                        return baseInfo;
                }
        ).compose(MvpPresenter.<BaseInfo<FundRealInfo>>rxSchedulerHelper()).subscribe(new Observer<BaseInfo<FundRealInfo>>() {
            // The bonus entry is added only when the user's country code equals "CIMA", ignoring
            // case, whichever caller asks for it.
            private void addRealDepositBonusItem() {
                if (userProvider.getCountryCode().equalsIgnoreCase("CIMA")) {
                    menus.add(new FundContentModel(R.drawable.icon_fund_f, R.string.funds_view_bonus, sWsswsWs_2.sssWssssWsw()));
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseInfo<FundRealInfo> value) {
                // The requests may finish after the view has detached; the menu is then dropped
                // without a callback.
                if (getMvpView() != null) {
                    FundRealInfo realValue = value.getValue();
                    SwitchConfigInfo configInfo = CountryConfig.getInstance().switchConfig;

                    if (value.isSuccessful() && realValue != null) {
                        // The cards management entry needs a verified address and shows the
                        // unverified icon when hasUnverifiedBankCard is true.
                        if (userProvider.isAddressVerified()) {
                            menus.add(new FundContentModel(realValue.hasUnverifiedBankCard ? R.drawable.icon_fund_c_unverified : R.drawable.icon_fund_c, R.string.funds_cards_management, sWsswsWs_2.sssWssssWWw()));
                        }
                        menus.add(new FundContentModel(R.drawable.icon_fund_d, R.string.fund_statement, sWsswsWs_2.ssWssssw("fund-statements.html")));
                        // The deposit bonus entry shows when the switch is on, or else when the
                        // activity is applied and still in its time window.
                        if (configInfo.getDepositBonus()) {
                            addRealDepositBonusItem();
                        } else if (realValue.activitiesAttendInfo != null && isAttendActivityValid(realValue.activitiesAttendInfo)) {
                            addRealDepositBonusItem();
                        }
                    } else {
                        // On a failed result the cards entry still appears for a verified address,
                        // but always with the plain icon, and no bonus entry is offered.
                        if (userProvider.isAddressVerified()) {
                            menus.add(new FundContentModel(R.drawable.icon_fund_c, R.string.funds_cards_management, sWsswsWs_2.sssWssssWWw()));
                        }
                        menus.add(new FundContentModel(R.drawable.icon_fund_d, R.string.fund_statement, sWsswsWs_2.ssWssssw("fund-statements.html")));
                    }

                    // The invite entry depends only on the country switch, so it is added on
                    // success, on failure and in onError alike.
                    if (configInfo.getActivityInvite()) {
                        menus.add(new FundContentModel(R.drawable.icon_fund_activity_invite, R.string.invitation_bonus_account, sWsswsWs_2.sssWssssWws()));
                    }
                    ((FundsLimitCallback) getMvpView()).onFundContentLoaded(menus);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport error leaves out the cards and bonus entries; only the price history
                // and statement entries remain, plus the invite entry when its switch is on.
                if (getMvpView() != null) {

                    menus.add(new FundContentModel(R.drawable.icon_fund_d, R.string.fund_statement, sWsswsWs_2.ssWssssw("fund-statements.html")));

                    if (CountryConfig.getInstance().switchConfig.getActivityInvite()) {
                        menus.add(new FundContentModel(R.drawable.icon_fund_activity_invite, R.string.invitation_bonus_account, sWsswsWs_2.sssWssssWws()));
                    }
                    ((FundsLimitCallback) getMvpView()).onFundContentLoaded(menus);
                }

            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The verification result is neither read nor stored here; either outcome just tells the view
     * to load a null menu list.
     */
    private void getAsyncDemoMenu(IUserProvider provider) {
        // No scheduler helper is composed onto this request, unlike the other requests in this
        // presenter.
        provider.fetchVerificationStatus().subscribe(new Observer<BaseInfo<List<VerificationStatus>>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseInfo<List<VerificationStatus>> value) {
                if (getMvpView() != null) {
                    ((FundsLimitCallback) getMvpView()).onFundContentLoaded(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getMvpView() != null) {
                    ((FundsLimitCallback) getMvpView()).onFundContentLoaded(null);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Returns true at the first account that is not "VALID" while its unboundStatus is "0", or
     * that needs a CVV or a full account number; a null or empty list gives false.
     */
    private boolean hasUnverifiedAccount(List<BankAccountInfo> list) {
        if (list != null) {
            for (BankAccountInfo info : list) {
                boolean isVerified = !info.status.equalsIgnoreCase("VALID") && info.unboundStatus.equalsIgnoreCase("0");
                boolean needInput = info.needCvv || info.needFullAccountNumber;
                if (isVerified || needInput)
                    return true;
            }
        }
        return false;
    }

    /**
     * True only when some tier in the normal or double list has isApply set and the current time
     * lies within the apply and expire times.
     */
    private boolean isAttendActivityValid(ActivitiesAttendInfo attendInfo) {
        boolean isApply = false;
        if (attendInfo.bonusList != null) {
            // Both lists are merged so a single pass covers normal and double tiers, and a null
            // list is skipped.
            List<ActivitiesAttendInfo.BonusListBean.ActivityBean> activityBeans = new ArrayList<>();
            if(attendInfo.bonusList.normal != null) {
                activityBeans.addAll(attendInfo.bonusList.normal);
            }
            if(attendInfo.bonusList.doubleX != null)
                activityBeans.addAll(attendInfo.bonusList.doubleX);

            for(ActivitiesAttendInfo.BonusListBean.ActivityBean item : activityBeans) {
                if(item.isApply) {
                    isApply = true;
                    break;
                }
            }
        }

        boolean isInTime = true;
        // Missing either time makes the activity count as out of time, even if a tier is applied.
        if(!TextUtils.isEmpty(attendInfo.applyDateTime) && !TextUtils.isEmpty(attendInfo.expireDateTime)) {
            String apply = DateUtils.toLocalCompact(attendInfo.applyDateTime);
            String expire = DateUtils.toLocalCompact(attendInfo.expireDateTime);
            // A time that fails to parse stays 0, so an unparsed expire makes every current time
            // count as expired, while an unparsed apply leaves only the expiry check.
            long applyLong = 0, expireLong = 0;

            try {
                // With a ParsePosition, SimpleDateFormat.parse returns null on failure rather than
                // throwing, and the pattern expects the compact yyyyMMddHHmmss form in the default
                // time zone.
                Date date = new SimpleDateFormat("yyyyMMddHHmmss").parse(apply, new ParsePosition(0));
                if (date != null)
                    applyLong = date.getTime();
            } catch (Exception e) {

            }

            try {
                Date date = new SimpleDateFormat("yyyyMMddHHmmss").parse(expire, new ParsePosition(0));
                if (date != null)
                    expireLong = date.getTime();
            } catch (Exception e) {

            }

            long nowTime = System.currentTimeMillis();
            // The bounds are inclusive: a current time equal to the apply or expire instant is
            // still in time.
            if(nowTime < applyLong || nowTime > expireLong) {
                isInTime = false;
            }
        } else {
            isInTime = false;
        }
        return isApply && isInTime;
    }

    /**
     * Without a password set, the method returns and the view gets no menu callback at all.
     */
    @Override
    public void getAsyMoreMenu(IUserProvider provider) {
        if (!provider.isPasswordSet())
            return;

        if (provider.isDemo()) {
            getAsyncDemoMenu(provider);
        } else {
            getAsyRealMoreMenu(provider);
        }
    }

    @Override
    public void syncDepositData(IUserProvider provider) {
        // The loading dialog opens before the request only while a view is attached.
        if (getMvpView() != null) {
            getMvpView().showLoadingDialog();
        }
        RetrofitClient.instance.getService(FundApi.class).
                checkDeposit()
                .compose(MvpPresenter.<BaseInfo<DepositLimitInfo>>rxSchedulerHelper())
                .subscribe(new Observer<BaseInfo<DepositLimitInfo>>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseInfo<DepositLimitInfo> value) {
                        if (getMvpView() == null)
                            return;

                        // Every response and error path calls dismissLoadingDialog before reporting, but
                        // only while the view is attached.
                        getMvpView().dismissLoadingDialog();
                        if (value.isSuccessful()) {
                            getMvpView().onLimitsFailed();
                        } else {
                            getMvpView().onDepositLimitLoaded(value.getValue(), value.getErrCode(), value.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() == null)
                            return;

                        // The dialog is closed before the throwable's message is shown.
                        getMvpView().dismissLoadingDialog();
                        getMvpView().showMessage(e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void syncWithdrawData(IUserProvider provider) {

        // Follows the same dialog and scheduling flow as syncDepositData, but uses the
        // checkWithdraw request and the withdraw limit callbacks.
        if (getMvpView() != null) {
            getMvpView().showLoadingDialog();
        }
        RetrofitClient.instance.getService(FundApi.class).
                checkWithdraw()
                .compose(MvpPresenter.<BaseInfo<WithdrawLimitInfo>>rxSchedulerHelper())
                .subscribe(new Observer<BaseInfo<WithdrawLimitInfo>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseInfo<WithdrawLimitInfo> value) {
                        if (getMvpView() == null)
                            return;

                        getMvpView().dismissLoadingDialog();
                        if (value.isSuccessful()) {
                            getMvpView().onLimitsUpdating();
                        } else {
                            getMvpView().onWithdrawLimitLoaded(value.getValue(), value.getErrCode(), value.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() == null)
                            return;

                        // A transport error closes the dialog and shows the throwable's message,
                        // and no limit callback is made.
                        getMvpView().dismissLoadingDialog();
                        getMvpView().showMessage(e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }

                });
    }

}
