/*
 * Fills each search-result row for one symbol string: the symbol, its display name from the shared
 * order cache, a favourite checkbox, and a market-status label with an icon. The favourite state
 * comes from the watchlist when the user provider reports a login, and from the local favourites
 * otherwise. A listener built from the adapter and the symbol then handles later toggles.
 */
package com.zalnotix.module.trade.search

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.widgets.QuotationView
import app.trade.config.OrderCacheHolder
import app.deeplink.LocalFavourites
import app.deeplink.WatchlistFavourites
import service.registry.ServiceRegistry
import search.MvpPresenter

class SearchAdapter(
    val favouriteListener: (Boolean, String) -> Unit
) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_list) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val orderCache = OrderCacheHolder.orderCache
        val displayNamePair = orderCache.getDisplayNamePair(item)
        helper.setText(R.id.tvSymbol, item)
        // Only the first part of the display-name pair is shown.
        helper.setText(R.id.tvDesc, displayNamePair.first)

        val isFavourite = 
            if (ServiceRegistry.getInstance().userProvider.isLoggedIn()) {
                WatchlistFavourites.getInstance().favourites.contains(item)
            } else {
                LocalFavourites.getInstance().favourites.contains(item)
            }
        // Clearing the listener before setChecked keeps a recycled row from reporting this
        // programmatic check as a user toggle for its previous symbol.
        helper.setOnCheckedChangeListener(R.id.ivFavourite, null)
        helper.setChecked(R.id.ivFavourite, isFavourite)
        helper.setOnCheckedChangeListener(
            R.id.ivFavourite,
            MvpPresenter(this, item)
        )

        val statusValue = orderCache.getStatusValue(item)
        when (
            when (statusValue) {
                1 -> QuotationView.Status2.CLOSE
                3 -> QuotationView.Status2.UNAVAILABLE
                else -> QuotationView.Status2.OPEN
            }
        ) {
            QuotationView.Status2.CLOSE -> {
                helper.setText(R.id.tvStatus, R.string.quotation_close)
                helper.getView<ImageView>(R.id.ivStatus)
                    .setImageLevel(1)
            }
            QuotationView.Status2.UNAVAILABLE -> {
                helper.setText(R.id.tvStatus, R.string.quotation_unavailable)
                helper.getView<ImageView>(R.id.ivStatus)
                    .setImageLevel(2)
            }
            QuotationView.Status2.OPEN -> {
                helper.setText(R.id.tvStatus, R.string.quotation_open)
                helper.getView<ImageView>(R.id.ivStatus)
                    .setImageLevel(0)
            }
        }
    }
}
