/*
 * Binds a list of Integer items to the single text view tv_text in each row of the given layout.
 * MinutePopupWindow uses it for its list rows.
 */
package app.trade.cancelorder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnotix.module.trade.R;

import java.util.List;

public final class IntTextAdapter extends BaseQuickAdapter {
    public IntTextAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        // Every item must be an Integer, because any other type fails this cast.
        Integer value = (Integer) item;
        holder.setText(R.id.tv_text, value.intValue());
    }
}
