package mvp;

import android.os.Bundle;

import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the screens' presenters. The screen (MvpActivity, MvpFragment through PresenterHolder)
 * creates it, attaches itself as the view, and detaches and destroys it with its own lifecycle;
 * results go to {@link #getMvpView()}, which is null while no view is attached.
 */
public abstract class MvpPresenter<V> {
    private V mvpView;
    protected LifecycleProvider<?> lifecycleProvider;

    /** Runs the request on the io scheduler and hands its results to the main thread. */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void onCreatePersenter(Bundle savedState) {
    }

    public void onAttachMvpView(V view) {
        this.mvpView = view;
    }

    public void onDetachMvpView() {
        this.mvpView = null;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroyPersenter() {
        this.lifecycleProvider = null;
    }

    public void bindProvider(LifecycleProvider<?> provider) {
        this.lifecycleProvider = provider;
    }

    public V getMvpView() {
        return mvpView;
    }
}
