/*
 * Supplies the label for one leverage picker row, using the value at index in the pop's
 * leverageList. A value other than 1 gives a label like 5 → "5X". A value of 1 gives "1X(", then
 * the free-overnight-funding or low-risk string chosen by hasFreeOvernight, then ")".
 */
package app.trade.cancelorder;

import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.dialog.SelectLeveragePop;
import com.zalnotix.module.trade.dialog.SelectLeveragePop.PickerHolder;

import top.defaults.view.PickerView;

public final class LeverageTextProvider implements PickerView.sssWsssssws_2 {
    public final PickerHolder pop;
    public final int index;

    @Override
    public final String getText() {
        PickerHolder holder = pop;
        int index = this.index;
        Integer leverage = holder.pop.leverageList.get(index);
        StringBuilder builder;
        String suffix;
        // a leverage of 1 carries an extra label in parentheses
        if (leverage.intValue() == 1) {
            builder = new StringBuilder();
            builder.append(leverage);
            builder.append("X(");
            SelectLeveragePop dialog = holder.pop;
            builder.append(dialog.getString(dialog.hasFreeOvernight ? R.string.free_overnight_funding : R.string.low_risk));
            suffix = ")";
        } else {
            builder = new StringBuilder();
            builder.append(leverage);
            suffix = "X";
        }
        // Both branches end here. The suffix is ")" after the label for 1, or "X" for any other
        // value.
        return builder.append(suffix).toString();
    }

    public LeverageTextProvider(PickerHolder holder, int i) {
        pop = holder;
        index = i;
    }
}
