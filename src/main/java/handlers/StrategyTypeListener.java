/*
 * Switches a strategy list's category when a radio button is checked. The checked button id is
 * mapped to a type code through the map given at construction.
 */
package handlers;

import android.widget.RadioGroup;

import com.zalnotix.module.information.strategy.presenter.StrategyPresenter;
import com.zalnotix.module.information.strategy.view.StrategyFragment;

import java.util.HashMap;
import java.util.Map;

public final class StrategyTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final StrategyFragment fragment;
    public final Map typeCodes;

    public StrategyTypeListener(StrategyFragment strategyFragment, HashMap hashMap) {
        this.fragment = strategyFragment;
        this.typeCodes = hashMap;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        StrategyFragment strategyFragment = this.fragment;
        Map map = this.typeCodes;
        int initialPage = StrategyFragment.INITIAL_PAGE;
        strategyFragment.getClass();
        // An id missing from the map sets typeCode to null, which is then passed to getList.
        // Paging restarts at 0 and the load layout is set to state 1 before the request goes out.
        strategyFragment.typeCode = (String) map.get(Integer.valueOf(checkedId));
        strategyFragment.page = 0;
        strategyFragment.loadLayout.setState(1);
        if (strategyFragment.getPresenter() instanceof StrategyPresenter) {
            ((StrategyPresenter) strategyFragment.getPresenter()).disposableRequest();
        }
        strategyFragment.getPresenter().getList(strategyFragment.page, strategyFragment.typeCode);
    }
}
