/*
 * Supplies dark-theme colors for the kline chart by overriding only the chart factory and
 * inheriting every other color group from DefaultColorFactory. The companion holds a shared
 * instance and one private chart factory object that every DarkColorFactory returns.
 */
package app.home

import android.graphics.Color
import com.github.jalvitra.klinechart.interfaces.ColorFactory
import com.github.jalvitra.klinechart.interfaces.DefaultColorFactory

class DarkColorFactory : DefaultColorFactory() {

    companion object {
        val instance = DarkColorFactory()

        /**
         * Each getter calls Color.parseColor on every invocation instead of caching the parsed
         * Int.
         */
        private val darkChartFactory = object : ColorFactory.ChartFactory {
            override fun backgroundColor(): Int = Color.parseColor("#26282B")

            override fun selectBackgroundColor(): Int = Color.parseColor("#444548")

            override fun getOrderBuyColor(): Int = Color.parseColor("#121212")

            override fun getOrderSellColor(): Int = Color.parseColor("#121212")

            override fun getOpenCurrentColor(): Int = Color.parseColor("#121212")

            override fun getRed(): Int = Color.parseColor("#C13C3C")

            override fun getGreen(): Int = Color.parseColor("#58A43E")

            override fun getTextColor(): Int = Color.parseColor("#E6E6E6")

            // Eight hex digits put an alpha byte before the RGB value, so the grid lines draw
            // partly transparent.
            override fun getGridLineColor(): Int = Color.parseColor("#884D4D4D")

            override fun getCurrentPriceTextColor(): Int = Color.parseColor("#FFFFFF")

            override fun getCurrentPriceLineColor(): IntArray = intArrayOf(
                Color.parseColor("#EE3B37"), Color.parseColor("#00AA3B"),
                Color.parseColor("#00AA3B"), Color.parseColor("#00AA3B")
            )

            override fun getSelectLintColor(): Int = Color.parseColor("#444548")

        }
    }


    override fun getChartFactory(): ColorFactory.ChartFactory = darkChartFactory

}
