/*
 * Presenter contract that loads the newest quotation for one symbol.
 */
package app.order.presenter

import com.zalnotix.module.trade.trade.presenter.BaseOrderDetailsPresenter

abstract class QuotationPresenter : BaseOrderDetailsPresenter<QuotationView2>() {

    abstract fun loadNewQuotation(symbol: String)
}
