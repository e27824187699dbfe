package app.dialog2;

import android.app.Activity;
import android.view.KeyEvent;

import com.zalnotix.module.trade.widgets.ZalnotixProfitLossView;

import io.reactivex.functions.Predicate;

import io.reactivex.ObservableEmitter;

import io.reactivex.ObservableOnSubscribe;

// Each constructor serves one use: the view filter or the activity's registration check.
public final class ProfitLossFilter
    implements ObservableOnSubscribe, Predicate {

    public final KeyEvent.Callback owner;
    public final boolean isReduce;

    public ProfitLossFilter(ZalnotixProfitLossView owner, boolean isReduce) {
        this.owner = owner;
        this.isReduce = isReduce;
    }

    public ProfitLossFilter(Activity activity, boolean isReduce) {
        this.isReduce = isReduce;
        this.owner = activity;
    }

    @Override
    public final boolean test(Object v) {
        // Valid only for an instance built from a ZalnotixProfitLossView; an Activity owner throws
        // ClassCastException here.
        ZalnotixProfitLossView view = (ZalnotixProfitLossView) owner;
        return isReduce ? view.reduceEnabled : view.addEnabled;
    }

    @Override
    public final void subscribe(ObservableEmitter callback) {
        // Valid only for an instance built from an Activity. The emitter gets its result through
        // ErrorDialogCallback.
        Activity activity = (Activity) owner;
        boolean reduce = isReduce;
        DeviceRegisterHelper.register(reduce, new ErrorDialogCallback(callback, activity));

    }
}
