package router

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.template.ILogger
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The app's entry to ARouter: routes by path, provider lookup by type, @Autowired injection.
 * [init] starts ARouter once for the process and injects the application's own @Autowired fields
 * (the module providers the application reads right after it).
 */
object ARouterHelper {
    /** Set once ARouter has been started for this process. */
    @JvmField
    var hasInit: Boolean = false

    @JvmField
    var logger: ILogger? = null

    private var context: Context? = null

    @JvmStatic
    fun getInstance(): ARouterHelper = this

    @JvmStatic
    fun getRouter(): ARouter = ARouter.getInstance()

    @JvmStatic
    fun getContext(): Context? = context

    @JvmStatic
    fun init(application: Application) {
        // ARouter.init keeps its own once-only guard, so a second application or module init is harmless.
        ARouter.init(application)
        context = application
        hasInit = true
        ARouter.getInstance().inject(application)
    }

    @JvmStatic
    fun inject(target: Any) {
        ARouter.getInstance().inject(target)
    }

    @JvmStatic
    fun build(path: String): Postcard = ARouter.getInstance().build(path)

    @JvmStatic
    fun navigate(path: String): Postcard = build(path)

    @JvmStatic
    fun getServiceProviderByPath(path: String): Postcard = build(path)

    @JvmStatic
    fun <T> navigation(service: Class<out T>): T? = ARouter.getInstance().navigation(service)

    @JvmStatic
    fun <T> getService(service: Class<out T>): T? = navigation(service)

    @JvmStatic
    fun <T> findService(service: Class<out T>): T? = navigation(service)

    @JvmStatic
    fun <T> getServiceProvider(service: Class<out T>): T? = navigation(service)
}
