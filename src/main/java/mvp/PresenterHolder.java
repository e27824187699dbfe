/*
 * Lazily creates and caches a presenter for a view class. The class's @MVP annotation names the
 * presenter type, which is built by reflection and given any saved presenter state.
 */
package mvp;

import android.os.Bundle;

import com.zalnotix.module.base.mvp.MVP;

public final class PresenterHolder<V extends MvpView, P extends MvpPresenter<V>> {
    public Class<?> presenterClass; // presenter 的class type
    public P presenter;
    //保存的数据
    public Bundle savedState;
    public boolean attached = false;

    public PresenterHolder(Class<?> presenterClass) {
        this.presenterClass = presenterClass;
    }

    @SuppressWarnings("unchecked")
    public final P getPresenter() {
        // Only the first call creates the presenter. savedState must be set before that call for
        // restored state to reach it.
        if (presenter == null) {
            MVP mvp = presenterClass.getAnnotation(MVP.class);
            Class<? extends MvpPresenter<V>> aClass = null;
            if (mvp != null) aClass = (Class<? extends MvpPresenter<V>>) mvp.value();
            // A missing annotation and a failed instantiation both end in a RuntimeException with
            // the same message.
            if (aClass == null) throw new RuntimeException("Presenter创建失败!，检查是否声明了@MVP(xx.class)注解");
            try {
                // newInstance needs an accessible no-argument constructor.
                presenter = (P) aClass.newInstance();
            } catch (Exception e) {
                throw new RuntimeException("Presenter创建失败!，检查是否声明了@MVP(xx.class)注解");
            }
            // Passes the nested bundle stored under presenter_save_key, or null when there is no
            // savedState.
            presenter.onCreatePersenter(savedState == null ? null
                : savedState.getBundle("presenter_save_key"));
        }
        return this.presenter;
    }
}
