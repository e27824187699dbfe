/*
 * Keeps a value in Hawk under the key from getCacheKey and replays it as a local BaseInfo
 * emission, which DataResource merges with the network result. getCacheKey returns null here, so a
 * subclass must override it to turn caching on. With a null key no local observable is built and
 * saveData writes nothing.
 */
package app.data;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.models.BaseInfo;

public abstract class CacheDataResource<T> extends LocalDataResource<T> {
    public CacheDataResource(DataCallback<T> dataCallback) {
        super(dataCallback);
    }

    /**
     * Emits one BaseInfo wrapping whatever Hawk.get returns for the key, then completes. This
     * stream never passes through handleNetInfo, so values read here are not written back.
     */
    private void loadLocalData(ObservableEmitter emitter) throws Exception {
        Object obj = Hawk.get(getCacheKey());
        emitter.onNext(new BaseInfo(obj, true, 0, true, "", null));
        emitter.onComplete();
    }

    @Override
    public Observable<BaseInfo<T>> getLocalObservable() {
        if (getCacheKey() == null) {
            return null;
        }
        // SwitchListener's subscribe calls invokeLocalLoad on this resource; the 0 is read only
        // by onCheckedChange.
        return Observable.create(new SwitchListener(this, 0));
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

    /**
     * Static entry point to the private loader; any throwable, checked or not, leaves through
     * rethrow unchanged.
     */
    public static void invokeLocalLoad(CacheDataResource dataResource, ObservableEmitter emitter) {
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
