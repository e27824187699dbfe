/*
 * Groups callbacks for the database, quotations and chart settings. A function returns a SQLite
 * database's attached databases. A consumer stores the quotations from a successful response in
 * the shared order cache. A moving-average factory reads the periods of the selected SMA
 * indicator. Static helpers fill a list and a map, and map codes 1 to 6 to flush-reason names.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.github.jalvitra.klinechart.interfaces.DataFactory;
import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.trade.market.model.IndicatorInfo;
import com.zalnotix.module.trade.market.model.QuotationInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.trade.config.OrderCacheHolder;
import chart.indicator.IndicatorManager;
import app.trade.chartmodel.IndicatorType;
import io.reactivex.functions.Consumer;

public final class ssWsssWsw_2 implements Function, DataFactory.MaFactory, Consumer {
    /**
     * Appends s to list and maps i to list1, replacing any earlier list for i, then returns a new
     * empty list with initial capacity i1; a negative i1 makes ArrayList throw.
     */
    public static ArrayList ssssWssssssw(ArrayList list, String s, int i, HashMap map, ArrayList list1, int i1) {
        list.add(s);
        map.put(i, list1);
        return new ArrayList<>(i1);
    }

    @Override
    public final Object apply(Object obj) {
        return ((SupportSQLiteDatabase) obj).getAttachedDbs();
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        BaseInfo response = (BaseInfo) obj;
        // Both checks guard the cast below: an unsuccessful response or a null value leaves the
        // cache untouched.
        if (response.isSuccessful() && response.getValue() != null) {
            Iterator it = ((List) response.getValue()).iterator();
            while (it.hasNext()) {
                OrderCacheHolder.orderCache.putQuotation((QuotationInfo) it.next());
            }
        }
    }

    @Override // com.github.jalvitra.klinechart.interfaces.DataFactory.MaFactory
    public final int[] ma() {
        IndicatorInfo selectedSMAIndicator = IndicatorManager.selectIndicator(IndicatorType.SMA, false);
        // With no SMA indicator selected, the result is null rather than an empty array. Otherwise
        // each period value is copied in list order, e.g. periods 5, 10 and 20 give [5, 10, 20].
        if (selectedSMAIndicator == null) {
            return null;
        }
        int size = selectedSMAIndicator.periodLists.size();
        int[] iArr = new int[size];
        for (int i = 0; i < size; i++) {
            iArr[i] = selectedSMAIndicator.periodLists.get(i).value;
        }
        return iArr;
    }

    public static String sssWsssssWw(int i) {
        switch (i) {
            case 1:
                return "EXPLICIT";
            case 2:
                return "TIMER";
            case 3:
                return "SESSION_CHANGE";
            case 4:
                return "PERSISTED_EVENTS";
            case 5:
                return "EVENT_THRESHOLD";
            case 6:
                return "EAGER_FLUSHING_EVENT";
            default:
                throw null;
        }
    }
}
