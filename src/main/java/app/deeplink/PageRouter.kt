/*
 * Turns a method code and a data string into a screen opening, using pageRoutes to map a page name
 * to an Android target. Codes 2 and 3 read JSON with a page key, 4 reads JSON with msg.symbol, 1
 * reads a URL, and 5 only parses it; other codes throw. An instrument_detail target opens a trade
 * screen with {"msg":{"symbol":...}}, and any other target opens a page with
 * {"page":...,"child":...}.
 */
package app.deeplink

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.zalnotix.module.core.model.PageRouteInfo
import com.zalnotix.module.core.web.PageRouter as OpenPageRouter
import com.zalnotix.module.core.web.WebActivity
import org.json.JSONObject

/**
 * @description 页面路由
 */
class PageRouter {
    @JvmField
    var pageRoutes = LinkedHashMap<String, PageRouteInfo>()
    @JvmField
    var handled: Boolean = false

    /**
     * @param method     跳转类型，取值1、2、3、4、5
     * @param data       原始字符串（json 或链接）
     * @param context    为null时不处理
     */
    fun dispatch(
        method: Int, data: String,
        context: Context?
    ) {
        if (TextUtils.isEmpty(data)) {
            return
        }
        if (context == null) {
            return
        }
        // Fallback trade JSON with an empty symbol, used when no child or symbol is present.
        val symbol = "{\"msg\":{\"symbol\":\"\"}}"
        when (method) {
            2, 3 -> {
                val jsonObject = JSONObject(
                    data
                )
                val page = jsonObject.getString("page")
                val pageRouteInfo: PageRouteInfo? = pageRoutes.get(page)
                if (pageRouteInfo == null || pageRouteInfo.android.isEmpty()) {
                    return
                }
                val androidPage: String = pageRouteInfo.android
                if (TextUtils.equals("instrument_detail", androidPage)) {
                    // The presence of "child" anywhere in the raw text selects the child form, so
                    // a child of ABC yields {"msg":{"symbol":"ABC"}}.
                    val jumpJson: String =
                        if (data.contains("child")) "{\"msg\":{\"symbol\":\"" + jsonObject.getString(
                            "child"
                        ) + "\"}}" else symbol
                    OpenPageRouter.openTradeBySymbol(context as Activity, jumpJson)
                } else {
                    val jumpJson: String =
                        if (data.contains("child")) "{\"page\": \"" + androidPage + "\",\"child\": \"" + jsonObject.getString(
                            "child"
                        ) + "\"}" else "{\"page\": \"" + androidPage + "\"}"
                    // The cast requires context to be an Activity, otherwise it throws
                    // ClassCastException.
                    OpenPageRouter.openPage(context as Activity, jumpJson)
                }

            }

            4 -> {
                val msg: String = JSONObject(data).getString("msg")
                val jsonObject2 = JSONObject(
                    msg
                )
                // getString throws JSONException if msg or symbol is absent, and an empty symbol
                // opens nothing.
                if (TextUtils.isEmpty(jsonObject2.getString("symbol"))) {
                    return
                }
                // The original data is passed on because it already has the msg.symbol shape.
                OpenPageRouter.openTradeBySymbol(context, data)
            }

            1 -> {
                val uri = Uri.parse(data)
                // Throws NullPointerException when the URL has no path segments.
                var page = uri.lastPathSegment!!
                // The extension is dropped, so detail.html looks up detail.
                if (page.contains(".")) {
                    page = page.substringBefore(".")
                }
                val pageRouteInfo: PageRouteInfo? = pageRoutes.get(page)

                //否则调用网络内容
                if (pageRouteInfo == null) {
                    WebActivity.Launcher.start(context, data, true)
                    return
                }

                if (pageRouteInfo.android.isEmpty()) {
                    return
                }
                if (pageRouteInfo.android == "instrument_detail") {
                    // Everything after the first = is taken, so .../detail.html?symbol=ABC gives
                    // ABC, but a=1&b=2 gives 1&b=2.
                    val jumpJson: String = if (data.contains("symbol")) {
                        "{\"msg\":{\"symbol\":\"" + data.substringAfter("=") + "\"}}"
                    } else {
                        symbol
                    }
                    OpenPageRouter.openTradeBySymbol(context, jumpJson)
                } else {
                    val jumpJson: String = if (data.contains("child")) {
                        "{\"page\": \"" + pageRouteInfo.android + "\",\"child\": \"" + data.substringAfter(
                            "="
                        ) + "\"}"
                    } else {
                        "{\"page\": \"" + pageRouteInfo.android + "\"}"
                    }
                    OpenPageRouter.openPage(context as Activity, jumpJson)
                }
            }

            // Code 5 parses data and discards the result, opening nothing.
            5 -> {
                Uri.parse(data)
            }

            else -> throw NoWhenBranchMatchedException()
        }
        return
    }
}
