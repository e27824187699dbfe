/*
 * Two roles share one target. As a button callback, target is treated as a TitleInfoPop and
 * OpenAccountDialog type 5 is shown. As an RxJava consumer, target is treated as a
 * BaseChartPresenter and each emitted List goes to its refresh handler. The role being called
 * decides the cast, so a mismatched target throws ClassCastException.
 */
package app.flow;

import com.zalnotix.module.core.widgets.TitleInfoPop;
import com.zalnotix.module.trade.market.presenter.BaseChartPresenter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import app.handlers.DialogUtils;

import io.reactivex.functions.Consumer;

public final class ShowDialogType5Action implements DialogUtils.ButtonCallback, Consumer {
    public final Object target;

    public ShowDialogType5Action(Object target) {
        this.target = target;
    }

    @Override
    public final void onButtonClick() {
        BasePopupWindow popupWindow = (TitleInfoPop) this.target;
        int zeroCode = TitleInfoPop.DEFAULT_VALUE;
        popupWindow.getClass();
        new OpenAccountDialog(popupWindow.getContext(), 5).show();
    }

    @Override
    public final void accept(Object t) {
        BaseChartPresenter.callOnRefreshed((BaseChartPresenter) this.target, (List) t);
    }
}
