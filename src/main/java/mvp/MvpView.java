package mvp;

/**
 * mvp view
 */
public interface MvpView {

    /**
     * 显示信息
     */
    void showMessage(String msg);

    /**
     * 显示加载
     */
    void showLoading5();

    /**
     * 隐藏加载
     */
    void hideLoading();
}
