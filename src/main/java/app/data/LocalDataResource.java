/*
 * Adds Hawk key-value caching: successful remote values are stored under getCacheKey. When a key
 * exists, a local observable built on StrategyActivityHandler becomes the cache stream that
 * DataResource merges with the network. A null key turns off both the local stream and storage,
 * which leaves the network-only path. getCacheKey is reached from the DataResource constructor, so
 * its result must not depend on subclass fields.
 */
package app.data;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.models.BaseInfo;

import handlers.StrategyActivityHandler;

/**
 * 数据加载
 */
public abstract class LocalDataResource<T> extends DataResource<T> {
    private static final String TAG ="HW_resource";


    public abstract String getCacheKey();

    public LocalDataResource(DataCallback<T> dataCallback) {
        super(dataCallback);
    }

    private void loadLocalData(ObservableEmitter emitter) throws Exception {
        Object object = Hawk.get(getCacheKey());
        emitter.onNext(new BaseInfo( object, true, 0, true, "", null));
        emitter.onComplete();
    }

    @Override
    public Observable<BaseInfo<T>> getLocalObservable() {
        if( null == getCacheKey()){
            return null;
        }
        return Observable.create(new StrategyActivityHandler(this));
    }

    @Override
    public void loadDataing() {
    }

    @Override
    public void saveData(T t) {
        if( null != getCacheKey()){
            Hawk.put(getCacheKey(),t);
        }
    }

    /**
     * Static entry point to the private loader, which rethrows any throwable unchanged.
     */
    public static void invokeLoadLocalData(LocalDataResource dataResource, ObservableEmitter emitter) {
        try {
            dataResource.loadLocalData(emitter);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * 不声明地抛出受检异常
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
