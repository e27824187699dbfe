/*
 * Callbacks an MVP presenter uses to hand funds data to its view: deposit and withdraw limit
 * results each arrive with a code and message, along with a list of fund content models and a
 * signal that limits are updating.
 */
package funds;

import com.zalnotix.module.core.model.DepositLimitInfo;
import com.zalnotix.module.core.model.WithdrawLimitInfo;
import com.zalnotix.module.trade.funds.model.FundContentModel;

import java.util.List;

import mvp.MvpView;

public interface FundsLimitCallback extends MvpView {
  public void onDepositLimitLoaded(DepositLimitInfo limitInfo, int code, String message);

  /**
   * Called when the deposit check passes, instead of onDepositLimitLoaded: the deposit page opens.
   */
  public void onLimitsFailed();

  public void onWithdrawLimitLoaded(WithdrawLimitInfo limitInfo, int code, String message);

  public void onFundContentLoaded(List<FundContentModel> contents);

  public void onLimitsUpdating();
}
