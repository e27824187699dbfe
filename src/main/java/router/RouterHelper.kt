/*
 * Forwards init, inject, build and service lookup to ARouterHelper, so both names share one
 * ARouter state.
 */
package router

import android.app.Application
import com.alibaba.android.arouter.facade.Postcard

/**
 * The modules' name for [ARouterHelper]: the same router, routes and injection.
 */
object RouterHelper {
    @JvmStatic
    fun getInstance(): RouterHelper = this

    @JvmStatic
    fun instance(): RouterHelper = this

    @JvmStatic
    fun init(application: Application) = ARouterHelper.init(application)

    @JvmStatic
    fun inject(target: Any) = ARouterHelper.inject(target)

    @JvmStatic
    fun build(path: String): Postcard = ARouterHelper.build(path)

    @JvmStatic
    fun <T> navigation(service: Class<out T>): T? = ARouterHelper.navigation(service)

    @JvmStatic
    fun <T> getService(service: Class<out T>): T? = ARouterHelper.navigation(service)
}
