/*
 * Gives safeLaunch a callback configurer that sets the coroutine block to load union trade data
 * for one symbol and sets onError to post a message. Both paths report only through vm.tradeData,
 * so observers get either postSuccess or postError.
 */
package trade.data.coroutine

import com.zalnotix.module.base.models.BaseInfo
import com.zalnotix.module.base.net.exception.ExceptionMessages
import com.zalnotix.module.trade.trade.model.UnionTradeData
import com.zalnotix.module.trade.trade.vm.TradeDataVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.coroutine.CoroutineCallback

/**
 * 为 safeLaunch 配置加载交易数据的协程体和错误处理
 */
class TradeDataSafeLaunchBlock(private val vm: TradeDataVM, private val symbol: String)
    : (CoroutineCallback) -> Unit  by { callback: CoroutineCallback ->
    callback.block = {
        LoadTradeDataAction(vm, symbol).run()
    }
    /**
     * onError handles thrown errors, while an unsuccessful but returned response is handled inside
     * run.
     */
    callback.onError = ErrorHandler(vm)
} {

    class LoadTradeDataAction(private val vm : TradeDataVM, private val symbol : String) {
        suspend fun run(){
            // The network work runs on the IO dispatcher, and posting happens after withContext
            // returns to the caller's context.
            val infoTradeData :BaseInfo<UnionTradeData> = withContext(Dispatchers.IO){
                UnionTradeDataLoader(symbol).run { load() }
            }
            if(infoTradeData.isSuccessful) {
                vm.tradeData.postSuccess(infoTradeData.value)
            }else{
                // An unsuccessful BaseInfo is posted with its own message rather than through
                // ErrorHandler.
                vm.tradeData.postError(infoTradeData.message)
            }
        }
    }

    class ErrorHandler(private val vm: TradeDataVM):(Throwable) -> Unit{
        override fun invoke(throwable: Throwable) {
            // ExceptionMessages turns the throwable into display text.
            vm.tradeData.postError(ExceptionMessages.toMessage(throwable))
        }
    }
}
