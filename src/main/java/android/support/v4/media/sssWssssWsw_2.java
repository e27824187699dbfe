package android.support.v4.media;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.trade.trade.model.InstrumentInfo;
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo;
import com.zalnotix.module.trade.trade.model.OrderInfo;

import java.util.List;

import app.trade.chart2.ResultMapper;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

/**
 * App code under a library package name: the StringBuilder the app starts its messages and urls with;
 * an instance joins an order lookup with its instrument query (Observable.zip) into one order's details,
 * and turns a failed request into a failed BaseInfo (onErrorReturn) as ResultMapper's mode 0 does.
 */
public final class sssWssssWsw_2 implements BiFunction<BaseInfo<List<OrderInfo>>, BaseInfo<List<InstrumentInfo>>,
        BaseInfo<OrderDetailsInfo>>, Function {
    public sssWssssWsw_2() {
    }

    public static StringBuilder ssssWssssssw(String start) {
        return new StringBuilder(start);
    }

    @Override
    public Object apply(Object throwable) throws Exception {
        return new ResultMapper(0).apply(throwable);
    }

    /**
     * Both requests must succeed with at least one entry; the first order and the first instrument make
     * the details. Otherwise the result is unsuccessful and carries the failing request's message.
     */
    @Override
    public BaseInfo<OrderDetailsInfo> apply(BaseInfo<List<OrderInfo>> orders, BaseInfo<List<InstrumentInfo>> instruments) {
        BaseInfo<OrderDetailsInfo> result = new BaseInfo<>();
        BaseInfo<?> failed = !orders.isSuccessful() ? orders : !instruments.isSuccessful() ? instruments : null;
        if (failed != null) {
            result.setErrCode(failed.getErrCode());
            result.setMessage(failed.getMessage());
            result.setThrowable(failed.getThrowable());
            return result;
        }
        List<OrderInfo> orderList = orders.getValue();
        List<InstrumentInfo> instrumentList = instruments.getValue();
        if (orderList != null && !orderList.isEmpty() && instrumentList != null && !instrumentList.isEmpty()) {
            result.setSuccessful(true);
            OrderDetailsInfo details = new OrderDetailsInfo();
            details.orderInfo = orderList.get(0);
            details.instrumentInfo = instrumentList.get(0);
            result.setValue(details);
        }
        return result;
    }
}
