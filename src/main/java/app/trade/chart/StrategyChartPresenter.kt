/*
 * Abstract KLineView chart presenter whose subclasses must load strategy details for a given
 * transaction id.
 */
package app.trade.chart

import app.kline.presenter.KLineView
import com.zalnotix.module.trade.market.presenter.BaseChartPresenter

abstract class StrategyChartPresenter : BaseChartPresenter<KLineView>() {
    abstract fun getStrategyDetail(transactionId: String)
}
