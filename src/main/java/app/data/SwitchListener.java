/*
 * Serves two roles through one target. As an ObservableOnSubscribe it loads a CacheDataResource's
 * cached value. As a switch listener it turns stop-loss or take-profit editing on and off in one
 * of two trade screens. If type does not match the target's class, a switch change throws
 * ClassCastException.
 */
package app.data;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.zalnotix.module.trade.position.view.EditPendingOrderActivity;
import com.zalnotix.module.trade.position.view.UpdatePositionsActivity;
import com.zalnotix.module.trade.widgets.NewSwitchLayout;

import ssWswWWss.ssWsssswsW_2;

/**
 * subscribe ignores type and always treats target as a CacheDataResource; type only selects the
 * branch in onCheckedChange.
 */
public final class SwitchListener implements ObservableOnSubscribe, NewSwitchLayout.CheckListener {
    public final int type;
    public final Object target;

    public SwitchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        CacheDataResource.invokeLocalLoad((CacheDataResource) this.target, emitter);
    }

    @Override
    public final void onCheckedChange(boolean checked) {
        // Type 1 handles stop-loss on the pending-order screen. Every other value, including the 0
        // passed by CacheDataResource, handles take-profit on the position screen.
        switch (this.type) {
            case 1:
                EditPendingOrderActivity editActivity = (EditPendingOrderActivity) this.target;
                ssWsssswsW_2.sssWssssswW(editActivity, "this$0");
                // Turning the switch off clears the stored value and the flag before switchSl
                // runs, so both are already reset when the presenter is called.
                if (!checked) {
                    editActivity.stopLossInput = null;
                    editActivity.stopLossDisabled = false;
                }
                editActivity.getPresenter().switchSl(checked);
                return;
            default:
                UpdatePositionsActivity updateActivity = (UpdatePositionsActivity) this.target;
                ssWsssswsW_2.sssWssssswW(updateActivity, "this$0");
                if (!checked) {
                    updateActivity.takeProfitPrice = null;
                    updateActivity.takeProfitDescHidden = false;
                }
                updateActivity.getPresenter().switchTp(checked);
                return;
        }
    }
}
