package app.paging

import app.quotation.state.RefreshState

/**
 * 分页配置器接口
 */
interface PagingConfigurator<T> {
    /**
     * 设置刷新状态回调
     */
    fun setStateCallback(callback: (RefreshState) -> Unit)

    /**
     * 设置数据回调
     */
    fun setDataCallback(callback: (List<T>) -> Unit)

    /**
     * 设置页面加载回调
     */
    fun setPageCallback(callback: (Int) -> Unit)
}
