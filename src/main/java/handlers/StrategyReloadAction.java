/*
 * Reloads a strategy list from the start when invoked as a Kotlin no-argument function. It sets
 * the fragment's page to 0, requests that page for the current type code, and returns null.
 */
package handlers;

import com.zalnotix.module.information.strategy.view.StrategyFragment;

import kotlin.jvm.functions.Function0;

public final class StrategyReloadAction implements Function0 {
    public final StrategyFragment fragment;

    public StrategyReloadAction(StrategyFragment strategyFragment) {
        this.fragment = strategyFragment;
    }

    @Override
    public final Object invoke() {
        StrategyFragment strategyFragment = this.fragment;
        strategyFragment.page = 0;
        strategyFragment.getPresenter().getList(strategyFragment.page, strategyFragment.typeCode);
        return null;
    }
}
