package com.zalnotix.module.trade.trade.model

import android.content.Context
import com.zalnotix.module.core.R
import dates.formatShortDate
import dates.toIsoTimestamp
import app.proto.TradePeriodStatusProto as TradePeriodStatus
import status.StatusCodeHelper

class StatusInfo(
    var symbol: String    = "",
    var name: String      = "",
    var type: String      = "",
    var status: String    = "",
    var subStatus: String    = "",
    var effectiveDatetime: String  = "",
    var currentTradingSession: InstrumentInfo.TradingSession = InstrumentInfo.TradingSession(),
    var nextTradingSession: InstrumentInfo.TradingSession = InstrumentInfo.TradingSession(),
) {
    /**
     * Codes 0, 4, 5 and 6 show the current session's start and end on two lines, code 1 shows the
     * closed text, and any other code shows "--".
     */
    fun getStatusStr(context: Context): String {
        return when (StatusCodeHelper.getStatusCode(this)){
            0 -> {
                val startStr = currentTradingSession.startDateTime
                val endStr = currentTradingSession.endDateTime
                "${formatShortDate(context,startStr)}\n${formatShortDate(context,endStr)}"
            }

            1 -> {
                context.getString(R.string.trade_info_trade_current_close)
            }

            4,
            5,
            6 -> {
                val startStr = currentTradingSession.startDateTime
                val endStr = currentTradingSession.endDateTime
                "${formatShortDate(context,startStr)}\n${formatShortDate(context,endStr)}"
            }
            else -> "--"
        }
    }

    /**
     * Overwrites symbol, type, status, subStatus and both sessions from the proto, while name and
     * effectiveDatetime keep their earlier values.
     */
    fun setWsStatusInfo(tradePeriodStatusProto: TradePeriodStatus) {
        this.symbol = tradePeriodStatusProto.symbol
        this.type = tradePeriodStatusProto.type
        // Proto codes 1 and 3 both become "MARKET_OPEN", and any code outside 1 to 4 becomes
        // "UN_KNOW".
        when(tradePeriodStatusProto.status){
            1 -> this.status = "MARKET_OPEN"
            2 -> this.status = "MARKET_CLOSED"
            3 -> this.status = "MARKET_OPEN"
            4 -> this.status = "UNAVAILABLE"
            else -> this.status = "UN_KNOW"
        }
        // Any code outside 1 to 3 becomes "UN_KNOW".
        when(tradePeriodStatusProto.subStatus){
            1 -> this.subStatus = "ONLY_SELL"
            2 -> this.subStatus = "ONLY_BUY"
            3 -> this.subStatus = "ONLY_CLOSE"
            else -> this.subStatus = "UN_KNOW"
        }

        // A new session is assigned instead of changing the old one, so earlier references to it
        // keep their values.
        this.currentTradingSession = InstrumentInfo.TradingSession().run {
            this.startDateTime = toIsoTimestamp(tradePeriodStatusProto.currentStart)
            this.endDateTime = toIsoTimestamp(tradePeriodStatusProto.currentEnd)
            this
        }

        this.nextTradingSession = InstrumentInfo.TradingSession().run {
            this.startDateTime = toIsoTimestamp(tradePeriodStatusProto.nextStart)
            this.endDateTime = toIsoTimestamp(tradePeriodStatusProto.nextEnd)
            this
        }


    }

}
