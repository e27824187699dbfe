/*
 * Event carrying a symbol, an alert id and a value, all as strings.
 */
package app.quotation.alert

data class QuotationRemindEvent(val symbol: String, val alertId: String, val value: String)
