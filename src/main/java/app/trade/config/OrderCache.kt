/*
 * Keeps one in-memory store of the account's orders, quotations, instrument details, symbol
 * statuses, symbol mappings and balance, filled by the put and update methods and read by the
 * lookups. updateOrders replaces the whole order list with executed orders first, while
 * upsertOrder and removeOrder change single orders; these refresh executedOrderCount when orders
 * are inserted or removed. recalculateMargins sums the executed orders' margin and profit into
 * balance, so balance must be set beforehand or the totals are dropped. Order-list writes hold the
 * instance lock, and conversion symbols are derived from cached instrument info and the account
 * mode.
 */
package app.trade.config

import android.text.TextUtils
import app.bridge.InstrumentLookup
import service.registry.ServiceRegistry
import status.StatusCodeHelper
import app.trade.chart2.calculateMargin
import app.trade.order.OrderStatus
import com.orhanobut.hawk.Hawk
import com.zalnotix.module.core.model.BalanceInfo
import com.zalnotix.module.core.model.ConfigInfo
import com.zalnotix.module.trade.market.model.QuotationInfo
import com.zalnotix.module.trade.trade.model.InstrumentInfo
import com.zalnotix.module.trade.trade.model.InstrumentMapping
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo
import com.zalnotix.module.trade.trade.model.OrderInfo
import com.zalnotix.module.trade.trade.model.StatusInfo
import java.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.JvmOverloads
import kotlin.jvm.Synchronized
import sWswWWWw.ssWssWwsWW_2

/**
 * 订单缓存类
 * 负责管理订单信息、账户余额、交易品种信息等数据的缓存
 */
class OrderCache {
    /** 当前用户账户余额信息 */
    @JvmField var balance: BalanceInfo? = null

    /** 记录交易品种状态, key-symbol, value-status */
    @JvmField val statusBySymbol: HashMap<String, StatusInfo> = HashMap<String, StatusInfo>()

    /** 交易品种映射(symbol与显示名称的对应关系) */
    @JvmField var instrumentMappings: MutableList<InstrumentMapping> = mutableListOf<InstrumentMapping>()

    /** 当前行情信息缓存 */
    @JvmField val quotations: HashMap<String, QuotationInfo> = HashMap<String, QuotationInfo>()

    /** 缓存币种对信息 */
    @JvmField var keyPairs: MutableList<ConfigInfo.InstrumentKeyPair> = mutableListOf<ConfigInfo.InstrumentKeyPair>()

    /** 缓存交易品种的详细交易信息 */
    @JvmField val instrumentInfos: HashMap<String, InstrumentInfo> = HashMap<String, InstrumentInfo>()

    /** 当前用户的订单列表 (使用线程安全的CopyOnWriteArrayList) */
    @JvmField val orders: CopyOnWriteArrayList<OrderDetailsInfo> = CopyOnWriteArrayList<OrderDetailsInfo>()

    @JvmField val displayNames: HashMap<String, String> = HashMap<String, String>()

    @JvmField var selectedSymbol: String = ""

    /** 已执行的订单数量 */
    @JvmField var executedOrderCount: Int = 0

    /**
     * 获取当前账户所有相关品种
     * @return 包含所有相关品种的集合
     */
    val allRelatedSymbols: HashSet<String>
        get() {
            // Collects the union of each order's conversion symbols; an order whose instrument
            // info is not cached adds nothing, because getConversionSymbols then returns an empty
            // set.
            val symbols = HashSet<String>()
            for (orderDetails in this.orders) {
                val instrumentSymbol = orderDetails.orderInfo.instrumentSymbol
                for (relatedSymbol in getConversionSymbols(instrumentSymbol)) {
                    symbols.add(relatedSymbol)
                }
            }
            return symbols
        }

    /**
     * 重新计算已执行订单的保证金与盈亏,并更新账户余额信息
     */
    fun recalculateMargins() {
        var margin: BigDecimal = BigDecimal.ZERO
        var pl: BigDecimal = BigDecimal.ZERO
        // Only EXECUTED orders count; orders with real-time-formula instruments get a fresh
        // margin, and all others keep their stored margin.
        val orders = this.getOrdersByStatus(OrderStatus.EXECUTED)
        val baseCurrency = ServiceRegistry.getInstance().userProvider.getAccountMode()
        for (order in orders) {
            //商品/自适应杠杆实时变化商品
            if (order.instrumentInfo.isRealTimeFormula()) {
                // Turns leverage into a margin ratio at 10 decimal places, e.g. leverage 100 gives
                // 0.0100000000; a zero leverage makes divide throw ArithmeticException.
                val leverage = BigDecimal.ONE.divide(order.orderInfo.leverage, 10, BigDecimal.ROUND_HALF_UP)
                order.orderInfo.margin = calculateMargin(
                    baseCurrency,
                    order.orderInfo.openingPrice, order.partyPrice,
                    order.instrumentInfo,
                    order.orderInfo.volume,
                    leverage,
                    order.orderInfo.type
                )
            }
            // Every executed order adds its margin and currentNpl, whether or not its margin was
            // recomputed.
            margin = margin.add(order.orderInfo.margin)
            pl = pl.add(order.currentNpl)
        }

        // With no balance cached, the sums are computed and then discarded.
        val balanceInfo = balance
        if (balanceInfo != null) {
            // Profit is rounded to cents, but the total margin is stored unrounded.
            pl = pl.setScale(2, BigDecimal.ROUND_HALF_UP)
            balanceInfo.profitOrLoss = pl
            balanceInfo.margin = margin
            // Maintenance margin is half the total, rounded half down to 2 places: a margin of
            // 101.25 gives 50.625, stored as 50.62.
            margin = margin.multiply(BigDecimal(0.5)).setScale(2, BigDecimal.ROUND_HALF_DOWN)
            balanceInfo.maintenanceMargin = margin
        }
    }

    /**
     * 更新已执行订单数量缓存
     */
    fun updateExecutedCount() {
        // Counts by filtering a snapshot of the list; every method that inserts or removes orders
        // calls this to keep the count in step.
        executedOrderCount = getOrdersByStatus(OrderStatus.EXECUTED).size
        orders.size
    }

    /**
     * 移除指定订单
     * @param orderId 要移除的订单ID
     * @return 是否移除成功
     */
    @Synchronized
    fun removeOrder(orderId: String): Boolean {
        var res = false
        // Removes the first order with this id; when none matches it returns false and leaves the
        // count unchanged.
        var orderDetailsInfo = findOrder(orderId)
        if (orderDetailsInfo != null) {
            res = orders.remove(orderDetailsInfo)
            updateExecutedCount()
        }
        return res
    }

    /**
     * 获取交易品种的状态码
     * @param symbol 交易品种
     * @return 状态码
     */
    fun getStatusValue(symbol: String?): Int {
        // A symbol with no stored status maps to 0; otherwise StatusCodeHelper supplies the code.
        val status = getStatus(symbol)
        return if (status != null) {
            StatusCodeHelper.getStatusCode(status)
        } else {
            0
        }
    }

    /**
     * 获取交易品种的状态
     * @param symbol 交易品种
     * @return 状态信息
     */
    fun getStatus(symbol: String?): StatusInfo? {
        return statusBySymbol.get(symbol)
    }

    /**
     * 获取交易品种的显示名称和描述
     * @param symbol 交易品种
     * @return 显示名称和描述的键值对
     */
    fun getDisplayNamePair(symbol: String?): Pair<String, String> {
        try {
            // Null or empty symbols get the placeholder pair.
            if (symbol == null || symbol.isEmpty()) {
                return Pair<String, String>("--", "--")
            }

            var mapping: InstrumentMapping? = null
            // Linear scan in which the first mapping with an equal symbol wins.
            for (instrument in instrumentMappings) {
                if (symbol == instrument.symbol) {
                    mapping = instrument
                    break
                }
            }
            return if (mapping != null) {
                Pair<String, String>(mapping.name, mapping.description)
            } else {
                // Unmapped symbols fall back to the raw symbol for both parts, e.g. a symbol X
                // with no mapping gives (X, X).
                Pair<String, String>(symbol, symbol)
            }
        } catch (e: Exception) {
        }
        // Reached only if the lookup threw; the exception is swallowed and the placeholder is
        // returned.
        return Pair<String, String>("--", "--")
    }

    /**
     * 获取交易品种的详细信息
     * @param symbol 交易品种
     * @return 交易品种信息
     */
    fun getInstrumentInfo(symbol: String?): InstrumentInfo? {
        return instrumentInfos.get(symbol)
    }

    /**
     * 检查交易品种是否不在映射列表中
     * @param symbol 交易品种
     * @return 是否不在映射列表中
     */
    fun isUnmappedSymbol(symbol: String): Boolean {
        // Uses the same first-match scan as getDisplayNamePair; true means no mapping has this
        // symbol.
        var instrument: InstrumentMapping? = null
        for (item: InstrumentMapping in this.instrumentMappings) {
            if (item.symbol == symbol) {
                instrument = item
                break
            }
        }

        return instrument == null
    }

    /**
     * 获取转换币种
     * @param symbol 交易品种
     * @return (指定转帐币种,base币种)相同时为symbol,不同时为相关connection对的交易品种集合
     */
    fun getConversionSymbols(symbol: String?): HashSet<String> {
        // Without a symbol or cached instrument info the result is empty, without even the symbol
        // itself.
        if (symbol == null) return HashSet<String>()
        val resultList: MutableList<String> = ArrayList<String>()
        val resultSet = HashSet<String>()
        val instrument = getInstrumentInfo(symbol)
        if (instrument == null) return HashSet<String>()
        val instrumentCurrency = instrument.currencyCode
        val baseCurrency = ServiceRegistry.getInstance().userProvider.getAccountMode()

        // 币种不同时加入换算所需的货币对
        if (!instrumentCurrency.equals(baseCurrency)) {
            // A direct pair between instrument and account currency comes first, e.g. for an EUR
            // instrument on a JPY account the (EUR, JPY) lookup.
            val diappearSymbol = InstrumentLookup.findSymbolPair(instrumentCurrency, baseCurrency)
            if (!TextUtils.isEmpty(diappearSymbol)) {
                resultList.add(diappearSymbol)
            } else {
                // Without a direct pair, it adds whichever of the two USD lookups returns a
                // non-empty symbol; if both are empty, only the symbol itself remains.
                val diappearSymbolList: MutableList<String> = java.util.ArrayList<String>()
                val symbol0 = InstrumentLookup.findSymbolPair(instrumentCurrency, "USD")
                val symbol1 = InstrumentLookup.findSymbolPair(baseCurrency, "USD")
                if (!TextUtils.isEmpty(symbol0)) {
                    diappearSymbolList.add(symbol0)
                }
                if (!TextUtils.isEmpty(symbol1)) {
                    diappearSymbolList.add(symbol1)
                }
                resultList.addAll(diappearSymbolList)
            }
        }
        // The symbol itself is always included once instrument info exists, so equal currencies
        // yield just that symbol.
        resultSet.add(symbol)
        for (relatedSymbol in resultList) {
            resultSet.add(relatedSymbol)
        }
        return resultSet
    }

    /**
     * 订单盈亏随之变化的品种: the order's own symbol and the pairs that convert its currency to the
     * account's, as getConversionSymbols gives them.
     */
    fun pendingFor(symbol: String?): HashSet<String> = getConversionSymbols(symbol)

    /**
     * 根据状态获取订单列表
     * @param orderStatus 订单状态
     * @return 指定状态的订单列表
     */
    fun getOrdersByStatus(orderStatus: OrderStatus): ArrayList<OrderDetailsInfo> {
        // Builds a new list from the current contents, so callers can change it without touching
        // the cache.
        val list = orders.asSequence()
        val filteredList = list.filter(OrderStatusFilter(orderStatus))
        return filteredList.toCollection(ArrayList())
    }

    /**
     * 通过订单ID查找订单
     * @param orderId 订单ID
     * @return 找到的订单详情
     */
    fun findOrder(orderId: String): OrderDetailsInfo? {
        // Returns the first order whose orderInfo id matches and skips entries with null
        // orderInfo.
        for (item in this.orders) {
            val orderInfo = item.orderInfo
            if (orderInfo != null && orderInfo.orderId == orderId) {
                return item
            }
        }
        return null
    }

    /**
     * 添加或更新交易品种信息
     * @param symbol 交易品种信息
     */
    fun putInstrument(symbol: InstrumentInfo) {
        // Keyed by the info's own symbol, so a later put for the same symbol replaces the earlier
        // one.
        instrumentInfos.put(symbol.symbol, symbol)
    }

    /**
     * 更新订单列表
     * @param orderList 新的订单列表
     */
    fun updateOrders(orderList: MutableList<OrderInfo>) {
        //update orders
        val statusMultipleList: MutableList<OrderDetailsInfo> = ArrayList<OrderDetailsInfo>()
        val statusNotSingleList: MutableList<OrderDetailsInfo> = ArrayList<OrderDetailsInfo>()
        // Ids are tracked separately for executed and other orders, so duplicates are dropped
        // within each group and the first occurrence wins.
        val orderIds = HashSet<String>()
        val executedOrderIds = HashSet<String>()
        for (order in orderList) {
            val orderDetails = OrderDetailsInfo()
            orderDetails.orderInfo = order
            // Instrument info comes from the shared cache in OrderCacheHolder and is null when
            // that symbol was never put.
            orderDetails.instrumentInfo = OrderCacheHolder.orderCache.getInstrumentInfo(order.instrumentSymbol)

            if (order.status == OrderStatus.EXECUTED) {
                if (!executedOrderIds.contains(order.orderId)) {
                    executedOrderIds.add(order.orderId)
                    statusMultipleList.add(orderDetails)
                }
            } else {
                if (!orderIds.contains(order.orderId)) {
                    orderIds.add(order.orderId)
                    statusNotSingleList.add(orderDetails)
                }
            }
        }
        //executed order first
        statusMultipleList.addAll(statusNotSingleList)
        // The clear and refill run under the instance lock that removeOrder and upsertOrder also
        // hold; e.g. the input [A executed, B pending, A executed, C executed] leaves [A, C, B].
        synchronized(this) {
            orders.clear()
            orders.addAll(statusMultipleList)
            updateExecutedCount()
        }
    }

    /**
     * 更新或插入订单信息
     * @param orderDetailsInfo 订单详情
     * @param resetMargin 是否重新计算保证金
     * @param isOverride 是否只覆盖已有订单的部分字段
     */
    @JvmOverloads
    @Synchronized
    fun upsertOrder(
        orderDetailsInfo: OrderDetailsInfo,
        resetMargin: Boolean = true,
        isOverride: Boolean = false
    ) {
        // Orders without orderInfo are ignored entirely.
        if (orderDetailsInfo.orderInfo != null) {
            // The recomputed margin is set on the incoming orderInfo, which the cache keeps in the
            // replace and insert paths but not in the override path.
            if (resetMargin) {
                val baseCurrency = ServiceRegistry.getInstance().userProvider.getAccountMode()
                val leverage = BigDecimal.ONE.divide(orderDetailsInfo.orderInfo.leverage, 10, BigDecimal.ROUND_HALF_UP)
                orderDetailsInfo.orderInfo.margin = calculateMargin(
                    baseCurrency,
                    orderDetailsInfo.orderInfo.openingPrice, orderDetailsInfo.partyPrice,
                    orderDetailsInfo.instrumentInfo,
                    orderDetailsInfo.orderInfo.volume,
                    leverage,
                    orderDetailsInfo.orderInfo.type
                )
            }
            val order: OrderDetailsInfo? = findOrder(orderDetailsInfo.orderInfo.orderId)
            if (order != null) {
                // A missing quotation falls back to a new QuotationInfo, whose default prices are
                // then copied in.
                var currentQuotation = quotations.get(orderDetailsInfo.orderInfo.instrumentSymbol)
                if (currentQuotation == null) {
                    currentQuotation = QuotationInfo()
                }

                // Override copies only current prices and the take-profit, stop-loss and trailing
                // settings; quantity and order price change only while the cached order is
                // PENDING.
                if (isOverride) {
                    order.orderInfo.currentSellPrice = currentQuotation.sellPrice
                    order.orderInfo.currentBuyPrice = currentQuotation.buyPrice
                    if (order.orderInfo.status == OrderStatus.PENDING) {
                        order.orderInfo.quantity = orderDetailsInfo.orderInfo.quantity
                        order.orderInfo.orderPrice = orderDetailsInfo.orderInfo.orderPrice
                    }
                    order.orderInfo.takeProfitPrice = orderDetailsInfo.orderInfo.takeProfitPrice
                    order.orderInfo.stopLossPrice = orderDetailsInfo.orderInfo.stopLossPrice
                    order.orderInfo.trailingStopLossPips = orderDetailsInfo.orderInfo.trailingStopLossPips
                } else {
                    // The cached wrapper keeps its own instrument info but takes the incoming
                    // orderInfo with fresh prices.
                    orderDetailsInfo.orderInfo.currentSellPrice = currentQuotation.sellPrice
                    orderDetailsInfo.orderInfo.currentBuyPrice = currentQuotation.buyPrice
                    order.orderInfo = orderDetailsInfo.orderInfo
                }
            } else {
                var currentQuotation = quotations.get(orderDetailsInfo.orderInfo.instrumentSymbol)
                if (currentQuotation == null) {
                    currentQuotation = QuotationInfo()
                }
                orderDetailsInfo.orderInfo.currentSellPrice = currentQuotation.sellPrice
                orderDetailsInfo.orderInfo.currentBuyPrice = currentQuotation.buyPrice
                // New orders go to the front of the list, ahead of the executed-first order that
                // updateOrders sets.
                orders.add(0, orderDetailsInfo)
                updateExecutedCount()
            }
        }
    }

    /**
     * 添加或更新行情信息
     * @param item 行情信息
     */
    fun putQuotation(item: QuotationInfo) {
        // Keyed by symbol, so the newest quotation for a symbol replaces the old one.
        quotations.put(item.symbol, item)
    }

    /**
     * 批量添加或更新行情信息
     * @param items 行情信息列表
     */
    fun putQuotations(items: MutableList<QuotationInfo>) {
        for (item in items) {
            quotations.put(item.symbol, item)
        }
    }

    companion object {
        /**
         * 判断是否为美股交易品种
         * @param symbol 交易品种
         * @return 是否为美股品种
         */
        @JvmStatic
        fun isUsShare(symbol: String?): Boolean {
            // Null or empty symbols always give false; other symbols are passed with "US-SHARE" to
            // ssWssWwsWW_2.sssWssssWsw, whose result is returned.
            if (symbol == null || symbol.isEmpty()) {
                return false
            }
            return ssWssWwsWW_2.sssWssssWsw(symbol, "US-SHARE")
        }

        /**
         * 获取当前用户为交易品种保存的杠杆
         * @param symbol 交易品种
         * @return 杠杆, 未保存时为null
         */
        @JvmStatic
        fun getLeverage(symbol: String): Int? {
            // Leverages are stored per user under "symbol_leverages" plus the user id; a missing
            // map defaults to empty, so an unsaved symbol returns null.
            val symbolLeverages = Hawk.get(
                "symbol_leverages" +
                        ServiceRegistry.getInstance().userProvider.getUserId(),
                LinkedHashMap<String, Int>()
            )
            return symbolLeverages.get(symbol)
        }
    }
}
