/*
 * Lifecycle hooks a presenter receives on create, resume and destroy.
 */
package mvp.base;

public interface MvpPresenter {
    void onCreate3();

    void onResume3();

    void onDestroy3();
}
