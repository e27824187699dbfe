/*
 * Supplies one picker row's label on demand. getText reads the reason resource id at this item's
 * position in the enclosing popup's list and resolves it to a string.
 */
package app.user.reason;

import com.zalnotix.module.user.setting.delete.widget.SelectReasonPop;

import top.defaults.view.PickerView;

public final class PickerItemText implements PickerView.PickerItem {
    public final SelectReasonPop.ReasonPickerAdapter adapter;
    public final int position;

    @Override 
    public final String getText() {
        SelectReasonPop.ReasonPickerAdapter reasonPickerAdapter = this.adapter;
        int position = this.position;
        // The position must be inside reasonResIds, or get throws.
        int intValue = reasonPickerAdapter.this$0.reasonResIds.get(position).intValue();
        return reasonPickerAdapter.this$0.getString(intValue);
    }
    
    
    public PickerItemText(final SelectReasonPop.ReasonPickerAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
