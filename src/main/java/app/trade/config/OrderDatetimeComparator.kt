/*
 * Sorts newest first by comparing the second item's parsed orderDatetime in milliseconds against
 * the first's; any item that is not an OrderDetailsInfo makes its cast throw.
 */
package app.trade.config

import app.handlers.DateUtils
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo
import java.util.Comparator

class OrderDatetimeComparator<T> : Comparator<T?> {
    override fun compare(o1: T?, o2: T?): Int {
        return compareValues(
            DateUtils.parseToMillis((o2 as OrderDetailsInfo).orderInfo.orderDatetime),
            DateUtils.parseToMillis((o1 as OrderDetailsInfo).orderInfo.orderDatetime)
        )
    }
}
