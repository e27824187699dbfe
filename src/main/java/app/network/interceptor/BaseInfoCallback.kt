/*
 * Callback for BaseInfo results whose completion handler discards the result without acting on it.
 */
package app.network.interceptor

import com.zalnotix.module.base.models.BaseInfo
import com.zalnotix.module.core.model.CallBack

class BaseInfoCallback : CallBack<BaseInfo<*>?>() {
    override fun complete(result: BaseInfo<*>?) {
    }
}
