package trade.order.list;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.BasePageInfo;
import com.zalnotix.module.trade.trade.model.OrderInfo;

import app.data.CacheDataResource;
import app.data.DataCallback;
import app.data.RetrofitClient;

import io.reactivex.Observable;

import api3.OrderApi;

import app.trade.order.OrderStatus;

/**
 * 已平仓历史订单列表查询
 */
public final class ClosedOrdersPage extends CacheDataResource<BasePageInfo<OrderInfo>> {

    public final int pageNo;
    public final int pageSize;
    public final String symbol;
    public final String keyword;

    public ClosedOrdersPage(int pageNo, DataCallback callback,String symbol, String keyword) {
        super(callback);
        this.pageNo = pageNo;
        // Page size is fixed at 20; callers cannot change it.
        this.pageSize = 20;
        this.symbol = symbol;
        this.keyword = keyword;
    }

    @Override
    public final Observable<BaseInfo<BasePageInfo<OrderInfo>>> getRemoteObservable() {
        // Only CLOSED orders, filtered by the symbol and keyword exactly as given.
        return RetrofitClient.client.getService(OrderApi.class)
                .getOrderPage(OrderStatus.CLOSED, pageNo, pageSize,symbol, keyword);
    }
}
