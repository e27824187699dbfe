package app.data;

import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.models.BaseInfo;

import sWswsWsw.sswwwWwW_2;

/**
 * Caching stays off until a subclass overrides getCacheKey. With the default null key,
 * getLocalObservable returns null, so DataResource loads from the network only, and saveData
 * stores nothing.
 */
public abstract class CacheDataResource<T> extends LocalDataResource<T> {
    public CacheDataResource(DataCallback<T> dataCallback) {
        super(dataCallback);
    }

    private void loadLocalData(sWswsssw.sssWsswWwWw_2 emitter) throws Exception {
        Object obj = Hawk.get(getCacheKey());
        emitter.onNext(new BaseInfo(obj, true, 0, true, "", null));
        emitter.onComplete();
    }

    @Override
    public sWswsssw.ssWsssWssw_2<BaseInfo<T>> getLocalObservable() {
        if (getCacheKey() == null) {
            return null;
        }
        // SwitchListener's sssWsssssws calls invokeLocalLoad on this resource; the 0 is read only
        // by onCheckedChange.
        return sWswsssw.ssWsssWssw_2.create(new SwitchListener(this, 0));
    }

    @Override
    public void loadDataing() {
    }

    @Override
    public void saveData(T t) {
        if (getCacheKey() != null) {
            Hawk.put(getCacheKey(), t);
        }
    }

    public static void invokeLocalLoad(CacheDataResource dataResource, sswwwWwW_2.ssssWssssssw emitter) {
        try {
            dataResource.loadLocalData(emitter);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public String getCacheKey() {
        return null;
    }

    @Override
    public String getMock() {
        return null;
    }

    @Override
    public boolean isMock() {
        return false;
    }

    /**
     * 不声明地抛出受检异常
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
