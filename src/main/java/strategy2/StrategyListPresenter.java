/*
 * Abstract presenter for a StrategyView; it loads one page of strategies for a symbol.
 */
package strategy2;

import mvp.MvpPresenter;

public abstract class StrategyListPresenter extends MvpPresenter<StrategyView> {

	public abstract void getList(int page, String symbol);
}
