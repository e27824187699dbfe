/*
 * Builds the observable for the open positions list, which covers orders in EXECUTED or PENDING
 * status. When no user is logged in, it emits a single response holding an empty page at once,
 * with no network call. Otherwise it queries OrderApi on the io scheduler and maps any error to a
 * BaseInfo value, so subscribers get an item rather than an error signal.
 */
package trade.order.list;

import androidx.room.ssWsssswW_2;
import androidx.room.ssWssssw_2;

import app.data.NetworkErrors;
import app.data.RetrofitClient;

import app.trade.config.ThrowableToBaseInfoMapper;
import app.trade.order.OrderStatus;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.BasePageInfo;
import com.zalnotix.module.trade.trade.model.OrderInfo;

import java.util.ArrayList;

import service.registry.ServiceRegistry;

import io.reactivex.Observable;

import schedulers.SchedulerProvider;

import api3.OrderApi;

/**
 * 持仓列表查询
 */
public final class OpenOrdersUseCase extends NetworkErrors {

    public static Observable<BaseInfo<BasePageInfo<OrderInfo>>> getOpenOrders() {
        // 未登录时返回空列表
        if (!ServiceRegistry.getInstance().userProvider.isLoggedIn()) {
            BaseInfo<BasePageInfo<OrderInfo>> baseInfo = ssWssssw_2.ssssWssssssw(true);
            BasePageInfo<OrderInfo> orderInfoBasePageInfo = new BasePageInfo<>();
            // The empty page gets a non-null, empty result list, so consumers can iterate it
            // without a null check.
            orderInfoBasePageInfo.setResultList(new ArrayList<>());
            baseInfo.setValue(orderInfoBasePageInfo);
            return Observable.just(baseInfo);
        }
        // The statuses are sent as one comma-joined string, "EXECUTED,PENDING".
        return RetrofitClient.instance.getService(OrderApi.class)
                .getOrderPageByStatus(OrderStatus.EXECUTED.name() + "," + OrderStatus.PENDING.name())
                .subscribeOn(SchedulerProvider.ioScheduler)
                .onErrorReturn(new ThrowableToBaseInfoMapper())
                .doOnNext(new ssWsssswW_2());
    }
}
