/*
 * Routes a click by type. For type 0 the two objects are a Dialog and an optional
 * DialogUtils.ButtonCallback: the dialog is dismissed before the callback runs, and a null
 * callback only dismisses. For any other type they are cast to a BaseBannerAdapter and a
 * BaseViewHolder, and the holder's adapter position is read.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public final class BannerItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object adapter;
    public final Object viewHolder;

    /**
     * The type comes first here, unlike ActionClickListener, followed by the two objects whose
     * runtime classes must match that type.
     */
    public BannerItemClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.adapter = obj;
        this.viewHolder = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Dialog dialog = (Dialog) this.adapter;
                DialogUtils.ButtonCallback finalCallback = (DialogUtils.ButtonCallback) this.viewHolder;
                dialog.dismiss();
                if (finalCallback != null) {
                    finalCallback.onButtonClick();
                    return;
                }
                return;
            default:
                BaseBannerAdapter bannerAdapter = (BaseBannerAdapter) this.adapter;
                RecyclerView.ViewHolder viewHolder = (BaseViewHolder) this.viewHolder;
                viewHolder.getAdapterPosition();
                return;
        }
    }
}
