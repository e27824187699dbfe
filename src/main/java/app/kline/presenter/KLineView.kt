/*
 * Callbacks a candlestick screen implements to receive full line lists, a nullable entity list,
 * the latest single line, info rows and a loading hide.
 */
package app.kline.presenter

import app.trade.chart.OrderDetailsView
import com.github.jalvitra.klinechart.KLineEntity
import com.zalnotix.module.trade.market.model.KLineInfo

interface KLineView : OrderDetailsView {

    fun showKLines(datas: List<KLineEntity>)

    fun hideLoading2()

    fun showKLineEntities(entities: List<KLineEntity>?)

    fun showLatestKLine(entity: KLineEntity)

    fun showKLineInfos(infos: List<KLineInfo>)
}
