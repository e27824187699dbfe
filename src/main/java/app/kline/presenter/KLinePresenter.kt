/*
 * Declares the presenter contract for loading candlestick lines for a chosen chart period.
 */
package app.kline.presenter

import app.trade.chartmodel.ChartPeriod
import com.zalnotix.module.trade.trade.presenter.BaseOrderDetailsPresenter

abstract class KLinePresenter<V : KLineView> : BaseOrderDetailsPresenter<V>() {

    abstract fun getKLines(period: ChartPeriod)
}
