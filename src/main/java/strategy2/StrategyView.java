/*
 * View contract for a strategy list: renderPage receives one page of StrategyModel2 items, and
 * onLoadFinished signals that the load ended.
 */
package strategy2;

import com.zalnotix.module.information.strategy.model.BaseStrategyPageInfo;
import com.zalnotix.module.information.strategy.model.StrategyModel2;

import mvp.MvpView;

public interface StrategyView extends MvpView {

	void renderPage(BaseStrategyPageInfo<StrategyModel2> pageInfo);

	void onLoadFinished();

}
