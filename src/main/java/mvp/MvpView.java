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
     * 隐藏加载
     */
    void dismissLoadingDialog();

    /**
     * 显示加载
     */
    void showLoadingDialog();
}
