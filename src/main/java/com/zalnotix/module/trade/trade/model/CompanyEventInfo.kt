/*
 * Turns one event record into display rows by loading string resource templates and filling their
 * star-delimited placeholders with the record's fields. generateInnerEvents picks one or two
 * builders from the event code, and each builder returns an InnerEvent. Each builder first
 * branches on whether occurPeriod is 0, then picks a template and fills in the stock name, the
 * formatted tradeDate, the ratio fields and any amounts. Amounts are prefixed with currencyCode.
 * When occurPeriod is non-zero, that code is read from the user provider in ServiceRegistry, so
 * user info must be available at that point.
 */
package com.zalnotix.module.trade.trade.model

import android.content.Context
import android.text.TextUtils
import com.zalnotix.module.core.R
import textutil.PlaceholderReplacer
import service.registry.ServiceRegistry
import app.handlers.DateUtils

/**
 * The texts are rebuilt on every generateInnerEvents call, so reassigning share, occurPeriod or
 * stockName changes the next result. These fields also count in the data class equals and
 * hashCode.
 */
data class CompanyEventInfo(val tradeDate: String, val event: Int, val per: String, var share: String,
                            val perDividend: String, val oddLots: String, val dividend: String,
                            val futureRollover: String, var occurPeriod: Int,  var stockName: String) {

    /**
     * One display row: a left title, a short right-hand text, a longer info text, and innerPeriod
     * copied from the parent's occurPeriod so callers can tell which branch produced it.
     */
    data class InnerEvent(val leftName: String, val rightDesc: String, val infoDesc: String, val innerPeriod: Int)

    /**
     * Computed on every access with no caching. An occurPeriod of 0 gives "USD", and any other
     * value, negative included, asks the registry. Callers join it to amounts with no separator,
     * so "USD" and "0.5" become "USD0.5".
     */
    private val currencyCode: String
        get() = if (occurPeriod == 0) {
            "USD"
        } else {
            // Currency of the current user's account
            ServiceRegistry.getInstance().userProvider.getUserInfo().currencyCode
        }

    /**
     * With occurPeriod 0 the right text shows only perDividend. Otherwise it shows dividend, while
     * the info text fills both the per-dividend and the dividend placeholders.
     */
    private fun getDividendInfo(context: Context): InnerEvent {
        val rightDesc: String
        if (occurPeriod == 0) {
            val raw = context.getString(R.string.right_per_dividend_before_desc)
            rightDesc = PlaceholderReplacer.replace(raw, "*PERDIVIDEND*", "${currencyCode}$perDividend")
        } else {
            val raw = context.getString(R.string.right_dividend_money_desc)
            rightDesc = PlaceholderReplacer.replace(raw, "*DIVIDEND*", "${currencyCode}${dividend ?: 0}")
        }
        val infoDesc: String
        infoDesc = if (occurPeriod == 0) {
            var infoText = context.getString(R.string.dividend_brief_event_info)
            infoText = PlaceholderReplacer.replace(infoText, "*STOCK*", stockName)
            // formatLongDateTime receives the raw tradeDate string, so its parsing rules decide
            // what text stands in for *TIME*.
            val time = DateUtils.formatLongDateTime(context, tradeDate)
            infoText = PlaceholderReplacer.replace(infoText, "*TIME*", time)
            PlaceholderReplacer.replace(infoText, "*PERDIVIDEND*", "${currencyCode}$perDividend")
        } else {
            // Unlike the brief template, this one also receives *DIVIDEND*, filled after
            // *PERDIVIDEND* with the same currency prefix.
            var infoText = context.getString(R.string.dividend_after_event_info)
            infoText = PlaceholderReplacer.replace(infoText, "*STOCK*", stockName)
            val time = DateUtils.formatLongDateTime(context, tradeDate)
            infoText = PlaceholderReplacer.replace(infoText, "*TIME*", time)
            infoText = PlaceholderReplacer.replace(infoText, "*PERDIVIDEND*", "${currencyCode}$perDividend")
            PlaceholderReplacer.replace(infoText, "*DIVIDEND*", "${currencyCode}${dividend ?: 0}")
        }
        // The left title is the same for both periods, so only rightDesc and infoDesc vary with
        // occurPeriod.
        return InnerEvent(context.getString(R.string.left_dividend_name), rightDesc, infoDesc, occurPeriod)
    }

    /**
     * Three templates are possible: a brief one for period 0, and for other periods one with or
     * without an odd-lot amount. The right-hand ratio text is built the same way in every case.
     */
    private fun getJointStockInfo(context: Context): InnerEvent {
        var infoText = ""
        if (occurPeriod == 0) {
            infoText = context.getString(R.string.joint_stock_brief_event_info)
            infoText = PlaceholderReplacer.replace(infoText, "*STOCK*", stockName)
            val time = DateUtils.formatLongDateTime(context, tradeDate)
            infoText = PlaceholderReplacer.replace(infoText, "*TIME*", time)
            infoText = PlaceholderReplacer.replace(infoText, "*PER*", per)
            infoText = PlaceholderReplacer.replace(infoText, "*SHARE*", share)
        } else {
            // TextUtils.isEmpty is true for null or "". The check compares against the exact
            // string "0", so a value such as "0.00" still takes the odd-lot template.
            if (TextUtils.isEmpty(oddLots) || oddLots == "0") {
                infoText = context.getString(R.string.joint_stock_no_oddlots_after_event_info)
                infoText = PlaceholderReplacer.replace(infoText, "*STOCK*", stockName)
                val time = DateUtils.formatLongDateTime(context, tradeDate)
                infoText = PlaceholderReplacer.replace(infoText, "*TIME*", time)
                infoText = PlaceholderReplacer.replace(infoText, "*PER*", per)
                infoText = PlaceholderReplacer.replace(infoText, "*SHARE*", share)
            } else {
                infoText = context.getString(R.string.joint_stock_after_event_info)
                infoText = PlaceholderReplacer.replace(infoText, "*STOCK*", stockName)
                val time = DateUtils.formatLongDateTime(context, tradeDate)
                infoText = PlaceholderReplacer.replace(infoText, "*TIME*", time)
                infoText = PlaceholderReplacer.replace(infoText, "*PER*", per)
                infoText = PlaceholderReplacer.replace(infoText, "*SHARE*", share)
                // Only this branch fills *ODDLOTS*, and it prefixes the currency code, for example
                // "USD" plus "12" gives "USD12".
                infoText = PlaceholderReplacer.replace(infoText, "*ODDLOTS*", "${currencyCode}$oddLots")
            }
        }
        // Filled from per and share alone, so this text is identical before and after the event.
        var rightDesc = context.getString(R.string.right_joint_stock_desc)
        rightDesc = PlaceholderReplacer.replace(rightDesc, "*PER*", per)
        rightDesc = PlaceholderReplacer.replace(rightDesc, "*SHARE*", share)
        return InnerEvent(context.getString(R.string.left_joint_stock_name), rightDesc, infoText,
                occurPeriod)
    }

    /**
     * Follows the same branching as getJointStockInfo but loads the split templates, including the
     * odd-lot rule where an empty or "0" oddLots selects the template without an amount.
     */
    private fun getStockSplitInfo(context: Context): InnerEvent {
        var infoText = ""
        if (occurPeriod == 0) {
            infoText = context.getString(R.string.stock_split_brief_event_info)
            infoText = PlaceholderReplacer.replace(infoText, "*STOCK*", stockName)
            val time = DateUtils.formatLongDateTime(context, tradeDate)
            infoText = PlaceholderReplacer.replace(infoText, "*TIME*", time)
            infoText = PlaceholderReplacer.replace(infoText, "*PER*", per)
            infoText = PlaceholderReplacer.replace(infoText, "*SHARE*", share)
        } else {
            if (TextUtils.isEmpty(oddLots) || oddLots == "0") {
                infoText = context.getString(R.string.stock_split_no_oddlots_after_event_info)
                infoText = PlaceholderReplacer.replace(infoText, "*STOCK*", stockName)
                val time = DateUtils.formatLongDateTime(context, tradeDate)
                infoText = PlaceholderReplacer.replace(infoText, "*TIME*", time)
                infoText = PlaceholderReplacer.replace(infoText, "*PER*", per)
                infoText = PlaceholderReplacer.replace(infoText, "*SHARE*", share)
            } else {
                infoText = context.getString(R.string.stock_split_after_event_info)
                infoText = PlaceholderReplacer.replace(infoText, "*STOCK*", stockName)
                val time = DateUtils.formatLongDateTime(context, tradeDate)
                infoText = PlaceholderReplacer.replace(infoText, "*TIME*", time)
                infoText = PlaceholderReplacer.replace(infoText, "*PER*", per)
                infoText = PlaceholderReplacer.replace(infoText, "*SHARE*", share)
                infoText = PlaceholderReplacer.replace(infoText, "*ODDLOTS*", "${currencyCode}$oddLots")
            }
        }
        var rightDesc = context.getString(R.string.right_stock_split_desc)
        rightDesc = PlaceholderReplacer.replace(rightDesc, "*PER*", per)
        rightDesc = PlaceholderReplacer.replace(rightDesc, "*SHARE*", share)
        return InnerEvent(context.getString(R.string.left_stock_split_name), rightDesc, infoText,
                occurPeriod)
    }

    /**
     * Unlike the other builders, the right-hand text here is the formatted tradeDate rather than a
     * template.
     */
    private fun getRollover(context: Context): InnerEvent {
        var infoText = ""
        if (occurPeriod == 0) {
            infoText = context.getString(R.string.rollover_before_desc)
            infoText = PlaceholderReplacer.replace(infoText, "*STOCK*", stockName)
            val time = DateUtils.formatLongDateTime(context, tradeDate)
            infoText = PlaceholderReplacer.replace(infoText, "*TIME*", time)
        } else {
            // The later-period text fills no *TIME*, only the stock name and futureRollover with
            // the currency prefix.
            infoText = context.getString(R.string.rollover_after_desc)
            infoText = PlaceholderReplacer.replace(infoText, "*STOCK*", stockName)
            infoText = PlaceholderReplacer.replace(infoText, "*FUTUREROLLOVER*", "${currencyCode}$futureRollover")
        }
        return InnerEvent(context.getString(R.string.rollover_left_title), DateUtils.formatLongDateTime(context,
                tradeDate), infoText, occurPeriod)
    }

    /**
     * A new list is built on each call. Codes 5 and 6 add two rows with the dividend row first, so
     * event 5 with occurPeriod 0 yields a dividend row and then a split row, both with innerPeriod
     * 0. Any code outside 1 to 6 returns an empty list.
     */
    fun generateInnerEvents(context: Context): MutableList<InnerEvent> {
        val innerEvent = mutableListOf<InnerEvent>()
        when (event) {
            1 -> {
                innerEvent.add(getDividendInfo(context))
            }
            2 -> {
                innerEvent.add(getStockSplitInfo(context))
            }
            3 -> {
                innerEvent.add(getJointStockInfo(context))
            }
            4 -> {
                innerEvent.add(getRollover(context))
            }
            5 -> {
                innerEvent.add(getDividendInfo(context))
                innerEvent.add(getStockSplitInfo(context))
            }
            6 -> {
                innerEvent.add(getDividendInfo(context))
                innerEvent.add(getJointStockInfo(context))
            }
            else -> {
            }
        }
        return innerEvent
    }
}
