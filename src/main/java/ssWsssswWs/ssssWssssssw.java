package ssWsssswWs;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/** ARouter under the short names its callers use: instance, build, inject and service lookup. */
public final class ssssWssssssw {
    private ssssWssssssw() {
    }

    /** The router (callers read it for its side effect of being initialised). */
    public static ARouter sssWsssssWw() {
        return ARouter.getInstance();
    }

    /** A postcard for a route path. */
    public static Postcard ssssWssssssw(String path) {
        return ARouter.getInstance().build(path);
    }

    /** Fills the @Autowired fields of the target from its intent. */
    public static void sssWsssssws(Object target) {
        ARouter.getInstance().inject(target);
    }

    /** The provider registered for a service type. */
    public static <T> T sssWsssssw(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }
}
