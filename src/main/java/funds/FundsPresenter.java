/*
 * Abstract presenter for views implementing FundsLimitCallback; subclasses implement
 * getAsyMoreMenu, syncDepositData and syncWithdrawData, each working from a supplied
 * IUserProvider.
 */
package funds;

import com.zalnotix.module.core.provider.IUserProvider;

import mvp.MvpPresenter;

public abstract class FundsPresenter
extends MvpPresenter<FundsLimitCallback> {
     public abstract void getAsyMoreMenu(IUserProvider iUserProvider);

     public abstract void syncDepositData(IUserProvider iUserProvider);

     public abstract void syncWithdrawData(IUserProvider iUserProvider);
}
