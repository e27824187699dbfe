package app.trade.chart

import com.zalnotix.module.trade.market.presenter.BaseChartPresenter

abstract class StrategyChartPresenter : BaseChartPresenter<Any?>() {
    /**
     * Subclasses load strategy detail for the given transaction id.
     */
    abstract fun getStrategyDetail(transactionId: String)
}
