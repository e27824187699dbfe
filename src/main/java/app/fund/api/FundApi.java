package app.fund.api;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.BalanceInfo;
import com.zalnotix.module.core.model.DepositLimitInfo;
import com.zalnotix.module.core.model.WithdrawLimitInfo;
import com.zalnotix.module.trade.funds.model.BankAccountInfo;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;

import app.common.net.ApiCall2;

/**
 * Only getBalances carries the url:Order header. The checkDeposit path lacks a leading slash, so
 * Retrofit resolves it relative to the base URL's path instead of the host root.
 */
public interface FundApi {

    /**
     * 获取资金余额
     */
    @GET("/api/v1/funds/balances")
    @Headers("url:Order")
    ApiCall2<BaseInfo<BalanceInfo>> getBalances();

    /**
     * 存款资格检测信息
     */
    @GET("api/v2/funds/deposits/check")
    ApiCall2<BaseInfo<DepositLimitInfo>> checkDeposit();

    /**
     * 取款资格检测信息
     */
    @GET("/api/v2/funds/withdraw/check")
    ApiCall2<BaseInfo<WithdrawLimitInfo>> checkWithdraw();

    /**
     * 获取银行账户列表
     */
    @GET("/api/v2/funds/bank-accounts")
    ApiCall2<BaseInfo<List<BankAccountInfo>>> getBankAccounts();

}
