/*
 * Gives the picker one row's label by resolving the string resource id stored at that row's
 * position in the popup's optionValues list.
 */
package picker;

import com.zalnotix.module.information.economics.dialog.SelectOptionPop;

import top.defaults.view.PickerView;

public final class PickerItemText implements PickerView.sssWsssssws_2 {
    public final SelectOptionPop.PickerAdapter pop;
    public final int position;

    /**
     * Throws when the position is beyond the size of optionValues.
     */
    @Override
    public final String getText() {
        SelectOptionPop.PickerAdapter adapter = pop;
        int position = this.position;
        SelectOptionPop selectOptionPop = adapter.outer;
        return selectOptionPop.getString(selectOptionPop.optionValues.get(position).intValue());
    }

    public PickerItemText(SelectOptionPop.PickerAdapter pop, int i) {
        this.pop = pop;
        this.position = i;
    }
}
