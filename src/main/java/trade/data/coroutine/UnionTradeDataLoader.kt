/*
 * Fetches trade emotion and quotation change for one symbol through MarketApi at the same time and
 * merges them into one BaseInfo of UnionTradeData. Each loader builds its service from the shared
 * RetrofitClient instance. The merge counts as successful when at least one request succeeded.
 */
package trade.data.coroutine

import api3.MarketApi
import app.data.RetrofitClient
import com.zalnotix.module.base.models.BaseInfo
import com.zalnotix.module.trade.market.model.QuotationChangeInfo
import com.zalnotix.module.trade.trade.model.TradeEmotionInfo
import com.zalnotix.module.trade.trade.model.UnionTradeData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class UnionTradeDataLoader(private val symbol: String) {

    /**
     * This is an extension on CoroutineScope, so async starts both requests as children of the
     * caller's scope, and the caller must supply that scope.
     */
    suspend fun CoroutineScope.load(): BaseInfo<UnionTradeData> {
        val infoUnionTradeData = BaseInfo<UnionTradeData>()

        //业务功能任务
        val emotionLoader = EmotionLoader(symbol)
        val quotationLoader = QuotationLoader(symbol)

        //两个请求并发执行，任一成功即视为成功
        val dummyEmotion = async { emotionLoader.load() }
        val dummyQuotation = async { quotationLoader.load() }

        // Both results are awaited before deciding, so the slower request sets the total time, and
        // an exception from either await leaves load.
        val infoEmotion = dummyEmotion.await()
        val infoQuotation = dummyQuotation.await()

        // For example, a failed emotion request with a successful quotation still yields success,
        // and UnionTradeData gets whatever value the failed BaseInfo holds.
        if (infoEmotion.isSuccessful || infoQuotation.isSuccessful) {
            infoUnionTradeData?.isSuccessful = true
            infoUnionTradeData?.value = UnionTradeData(infoEmotion.value, infoQuotation.value)
        } else {
            infoUnionTradeData?.isSuccessful = false
            // When both fail, only the quotation message is reported.
            infoUnionTradeData?.message = infoQuotation.message
        }
        return infoUnionTradeData
    }

    class EmotionLoader(private val symbol: String) {
        suspend fun load(): BaseInfo<TradeEmotionInfo> {
            // The service is looked up again on every load call.
            val retrofitClient = app.data.RetrofitClient.instance
            val service = retrofitClient.getService(MarketApi::class.java)
            return service.getTradeEmotion (symbol)
        }
    }

    class QuotationLoader(private val symbol: String) {
        suspend fun load(): BaseInfo<QuotationChangeInfo> {
            val retrofitClient = app.data.RetrofitClient.instance
            val service = retrofitClient.getService(MarketApi::class.java)
            return service.getQuotationChange (symbol)
        }
    }

}
