/*
 * Runs one data load per instance, started from the constructor: a mock JSON payload, a remote
 * request alone, or a remote request merged with a local cached stream. Remote results pass
 * through handleNetInfo, and every outcome reaches the DataCallback on the scheduler from
 * ssssWssssssw.ssssWssssssw(). Subclasses supply the observables, the mock switch and payload, and
 * the storage hooks. getLocalObservable and isMock are called from this constructor before
 * subclass field initializers run, so overrides must not rely on subclass fields.
 */
package app.data;

import android.accounts.NetworkErrorException;

import com.zalnotix.module.base.R;
import com.zalnotix.module.base.models.BaseInfo;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

import com.google.gson.Gson;

import app.common.AppContext;

import sWswss.ssssWssssssw;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.observers.DisposableObserver;

/**
 * 数据加载
 */
public abstract class DataResource<T> {
    private String TAG = "DataResource";
    private final DataCallback<T> mCallBack;

    /**
     * Captured once in the constructor; null selects the network-only path, and loadNetAndCache
     * replaces it with its subscribeOn-wrapped form.
     */
    private Observable<BaseInfo<T>> local;


    public abstract Observable<BaseInfo<T>> getRemoteObservable();

    public abstract boolean isMock();

    public abstract String getMock();

    public abstract Observable<BaseInfo<T>> getLocalObservable();

    public abstract void loadDataing();

    public abstract void saveData(T t);

    public ObservableTransformer applySchedulers() {
        return new android.support.v4.media.sssWsssssws_2();
    }

    /**
     * 数据加载
     *
     * @param dataCallback 数据回调
     */
    public DataResource(DataCallback<T> dataCallback) {
        // Assigned first, because every observer subscribed below reads it.
        mCallBack = dataCallback;
        local = getLocalObservable();
        // isMock wins: when it is true, neither remote nor local is subscribed, although
        // getLocalObservable has already been called.
        if (isMock()) {
            loadMock();
        } else {
            if (local == null) {
                loadNet().observeOn(ssssWssssssw.ssssWssssssw())
                        .subscribe(getObserver());
            } else {
                loadNetAndCache().observeOn(ssssWssssssw.ssssWssssssw())
                        .subscribe(getObserver());
            }
        }
    }

    /**
     * Returns the first type argument of the runtime class's direct superclass, for example Foo
     * for a class declared as extends CacheDataResource<Foo>. If that superclass is not
     * parameterized, the cast throws ClassCastException.
     */
    public Type getBaseClass() {
        Type type = getClass().getGenericSuperclass();
        ParameterizedType parameterizedType = (ParameterizedType) type;
        return parameterizedType.getActualTypeArguments()[0];
    }

    /**
     * 测试加载数据
     */
    private void loadMock() {
        // emitMock runs on ssWsssWWss_2.sssWsssssWw and results arrive on
        // ssssWssssssw.ssssWssssssw(). On this path complete runs only from onComplete, not after
        // an error.
        Observable.create(new CallbackAdapter(this)).subscribeOn(ssWswsWww.ssWsssWWss_2.sssWsssssWw)
                .observeOn(ssssWssssssw.ssssWssssssw())
                .subscribe(new DisposableObserver<BaseInfo<T>>() {
                    @Override
                    public void onError(Throwable e) {
                        mCallBack.onFailure(e, false);
                    }

                    @Override
                    public void onComplete() {
                        mCallBack.complete();
                    }

                    @Override
                    public void onNext(BaseInfo<T> baseInfo) {
                        if (baseInfo.isSuccessful()) {
                            mCallBack.success(baseInfo.getValue());
                        } else {
                            mCallBack.fail(baseInfo.getErrCode(), baseInfo.getMessage());
                        }
                    }
                });
    }

    /**
     * 把测试数据解析后发出
     */
    private void emitMock(ObservableEmitter emitter) throws Exception {
        // Gson builds the payload as the type from getBaseClass; a parse exception propagates and
        // ends the mock stream with an error.
        Object value = new Gson().fromJson(getMock(), getBaseClass());
        emitter.onNext(new BaseInfo<>(value, true, 0, true, "", null));
        emitter.onComplete();
    }

    /**
     * 加载网络数据
     *
     * @return 加载网络数据
     */
    private Observable<BaseInfo<T>> loadNet() {

        // handleNetInfo runs on each remote emission before it moves downstream, so a successful
        // value is saved before the callback sees it. An exception thrown there becomes onError.
        return changeIO(getRemoteObservable())
                .doOnNext(
                        baseInfo ->
                                DataResource.this.handleNetInfo(baseInfo)
                )
                .observeOn(ssWswsWww.ssWsssWWss_2.sssWsssssWw);
    }

    /**
     * 加载网络数据和本地数据
     *
     * @return 加载网络数据和本地数据
     */
    private Observable<BaseInfo<T>> loadNetAndCache() {
        if (local != null) {
            local = changeIO(local);
        }
        // publish shares one remote subscription between merge and takeUntil, so the request is
        // made once. Local values pass only until the first remote emission. A cache that answers
        // after the network is dropped; one that answers first is delivered before the remote
        // value.
        return loadNet().observeOn(ssWswsWww.ssWsssWWss_2.sssWsssssWw)
                .publish(
                        net ->
                                DataResource.this.mergeWithLocal(net)
                );
    }

    /**
     * 加载网络数据和本地数据
     *
     * @return 加载网络数据和本地数据
     */
    private ObservableSource<BaseInfo<T>> mergeWithLocal(Observable<BaseInfo<T>> net) throws Exception {
        return Observable.merge(net, local.takeUntil(net));
    }

    /**
     * 处理网络请求返回信息
     *
     * @param baseInfo 请求返回信息
     */
    private void handleNetInfo(BaseInfo baseInfo) throws Exception {
        // loadDataing runs for every remote emission, successful or not; saveData runs only when
        // the value is not marked as cache and is successful.
        loadDataing();
        if (!baseInfo.isCache()) {
            if (baseInfo.isSuccessful()) {
                saveData((T) baseInfo.getValue());
            }
        }
    }


    /**
     * 线程切换
     *
     * @param observable 渠道的网络请求或者数据库请求
     */
    public static <V> Observable<V> changeIO(Observable<V> observable) {
        // Null in, null out, so an absent local stream can be wrapped without a check.
        if (observable == null) return null;
        return observable.subscribeOn(ssWswsWww.ssWsssWWss_2.sssWsssssWw);
    }

    public static <V> Observable<V> changeMain(Observable<V> observable) {
        if (observable == null) return null;
        return observable.observeOn(ssssWssssssw.ssssWssssssw());
    }

    /**
     * Behaves like changeIO: it subscribes on ssWsssWWss_2.sssWsssssWw and passes null through.
     */
    public static <V> Observable<V> changeNetwork(Observable<V> observable) {
        if (observable == null) return null;
        return observable.subscribeOn(ssWswsWww.ssWsssWWss_2.sssWsssssWw);
    }

    /**
     * Subscribes on ssWsssWWss_2.sssWsssssw, disposes upstream on sssWsssssWw and delivers on
     * ssssWssssssw.ssssWssssssw(). If either of the first two fields is null, it throws
     * NullPointerException with the message "scheduler is null".
     */
    private static Observable applySchedulerTransform(Observable upstream) {
        Scheduler subscribeScheduler = ssWswsWww.ssWsssWWss_2.sssWsssssw;
        if (subscribeScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        Observable subscribeOn = upstream.subscribeOn(subscribeScheduler);
        Scheduler unsubscribeScheduler = ssWswsWww.ssWsssWWss_2.sssWsssssWw;
        if (unsubscribeScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        Observable unsubscribeOn = subscribeOn.unsubscribeOn(unsubscribeScheduler);
        Scheduler mainScheduler = ssssWssssssw.ssssWssssssw();
        return unsubscribeOn.observeOn(mainScheduler);
    }

    private DisposableObserver<BaseInfo<T>> getObserver() {

        return new DisposableObserver<BaseInfo<T>>() {
            @Override
            public void onNext(BaseInfo<T> th) {
                // BaseInfo carries both outcomes, so a failed server response arrives here as
                // fail, not in onError.
                if (th.isSuccessful()) {
                    mCallBack.success(th.getValue());
                } else {
                    mCallBack.fail(th.getErrCode(), th.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    // Connection, timeout, socket and host-resolution exceptions go to netError
                    // with the no-network string. Any HttpException becomes fail(500, UNKNOWN)
                    // whatever its status. Everything else goes to onFailure.
                    if( e instanceof ConnectException
                            || e instanceof TimeoutException
                            || e instanceof NetworkErrorException
                            || e instanceof SocketException
                            || e instanceof SocketTimeoutException
                            || e instanceof UnknownHostException) {
                        mCallBack.netError(AppContext.getInstance().getContext().getString(R.string.loading_msg_no_network));
                    }else if( e instanceof HttpException){
                        mCallBack.fail(500,AppContext.getInstance().getContext().getString(R.string.UNKNOWN));
                    }else {
                        mCallBack.onFailure(e, false);
                    }
                }catch (Exception ae){
                    mCallBack.onFailure(ae, false);
                }
                // complete follows every error, so the callback's loading dialog is dismissed on
                // both terminal paths.
                mCallBack.complete();
            }

            @Override
            public void onComplete() {
                mCallBack.complete();
            }
        };
    }

    /**
     * These static bridges expose the private handleNetInfo and emitMock; any throwable, checked
     * ones included, passes through rethrow unchanged.
     */
    public static void invokeHandleNetInfo(DataResource dataResource, BaseInfo info) {
        try {
            dataResource.handleNetInfo(info);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void invokeLoadMock(DataResource dataResource, ObservableEmitter emitter) {
        try {
            dataResource.emitMock(emitter);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * 不声明地抛出受检异常
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // Throws thrown as the erased type E, so a checked exception escapes without a throws
        // clause. It never returns; callers write throw rethrow(...) only to satisfy flow
        // analysis.
        throw (E) thrown;
    }
}
