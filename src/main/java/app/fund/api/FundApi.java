/*
 * Declares four Retrofit GET endpoints for fund balances, deposit and withdrawal checks, and bank
 * accounts. Each returns an RxJava Observable that wraps the response body in BaseInfo. A path
 * with a leading slash replaces the base URL's path; checkDeposit's path has none, so it resolves
 * against the base URL's path.
 */
package app.fund.api;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.BalanceInfo;
import com.zalnotix.module.core.model.DepositLimitInfo;
import com.zalnotix.module.core.model.WithdrawLimitInfo;
import com.zalnotix.module.trade.funds.model.BankAccountInfo;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;

import io.reactivex.Observable;

/**
 * Only getBalances carries the "url:Order" header. The other three are sent without extra headers.
 */
public interface FundApi {

    /**
     * 获取资金余额
     */
    @GET("/api/v1/funds/balances")
    @Headers("url:Order")
    Observable<BaseInfo<BalanceInfo>> getBalances();

    /**
     * 存款资格检测信息
     */
    @GET("api/v2/funds/deposits/check")
    Observable<BaseInfo<DepositLimitInfo>> checkDeposit();

    /**
     * 取款资格检测信息
     */
    @GET("/api/v2/funds/withdraw/check")
    Observable<BaseInfo<WithdrawLimitInfo>> checkWithdraw();

    /**
     * 获取银行账户列表
     */
    @GET("/api/v2/funds/bank-accounts")
    Observable<BaseInfo<List<BankAccountInfo>>> getBankAccounts();

}
