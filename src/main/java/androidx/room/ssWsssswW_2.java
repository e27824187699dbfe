/*
 * Collects a refresh-footer factory, a SQLite version reader and a consumer for paged order
 * responses, plus static helpers for parcels and string builders. The consumer finds the orders
 * whose instruments are not yet in the shared order cache. If any are missing, it queries them in
 * one comma-joined request and leaves storing the orders to the observer. Otherwise it stores the
 * orders at once and posts an order event on the EventBus.
 */
package androidx.room;

import android.content.Context;
import android.os.Parcel;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.model.BasePageInfo;
import com.zalnotix.module.trade.trade.model.OrderInfo;

import java.util.ArrayList;
import java.util.List;

import app.quotation.alert.EventBusOrder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.swmarkets.nano.R;

import trade.order.list.InstrumentObserver;

import app.trade.chart2.QuoteRepository;

import app.trade.config.OrderCacheHolder;

import org.greenrobot.eventbus.EventBus;

import parcelwriter.ParcelWriter;

import io.reactivex.functions.Consumer;

public final class ssWsssswW_2 implements Function, Consumer, DefaultRefreshFooterCreator {
    public static void sssWsssssWw(Parcel parcel, int i, int i1, int i2, Parcel parcel1, int i3) {
        ParcelWriter.writeHeader(parcel, i, i1);
        parcel.writeInt(i2);
        ParcelWriter.finishHeader(parcel1, i3);
    }

    /**
     * Starts a new builder that already holds the single character c, e.g. 'x' gives a builder
     * reading "x".
     */
    public static StringBuilder ssssWssssssw(char c) {
        return new StringBuilder().append(c);
    }

    /** The footer every refresh layout shows while it loads more: a centred "Loading…" line. */
    @Override
    public final View createRefreshFooter(Context context, SmartRefreshLayout layout) {
        TextView footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setText(R.string.all_loading);
        return footer;
    }

    @Override
    public final Object apply(Object obj) {
        return ((SupportSQLiteDatabase) obj).getVersion();
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        BaseInfo response = (BaseInfo) obj;
        if (response.isSuccessful() && response.getValue() != null) {
            List resultList = ((BasePageInfo) response.getValue()).getResultList();
            // A null result list ends the handler without updating the cache or posting the event.
            if (resultList != null) {
                // Instruments missing from the cache are fetched before the orders are stored.
                ArrayList arrayList = new ArrayList();
                for (OrderInfo orderInfo : (List<OrderInfo>) resultList) {
                    if (OrderCacheHolder.orderCache.getInstrumentInfo(orderInfo.getInstrumentSymbol()) == null) {
                        arrayList.add(orderInfo.getInstrumentSymbol());
                    }
                }
                // For example, with orders for A and B and only A cached, the query is "B"; with
                // both cached, the cache is updated and the event is posted without any query.
                if (arrayList.size() > 0) {
                    QuoteRepository.queryInstruments(android.text.TextUtils.join(",", arrayList)).subscribe(new InstrumentObserver(resultList));
                } else {
                    OrderCacheHolder.orderCache.updateOrders(resultList);
                    EventBus.getDefault().post(new EventBusOrder());
                }
            }
        }
    }
}
