/*
 * Click listener for one company-event row. It shows a snackbar anchored on that row's view, with
 * the confirm text taken from the adapter's context and the event's description.
 */
package listeners;

import android.view.View;

import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.trade.model.CompanyEventInfo;
import com.zalnotix.module.trade.widgets.CompanyEventView;

import app.handlers.SnackbarHelper;

public final class CompanyEventClickListener implements View.OnClickListener {
    /**
     * The adapter is held only for its mContext, which resolves the localized snackbar text at
     * click time.
     */
    public final CompanyEventView.CompanyEventAdapter2 adapter;
    public final View itemView;
    public final CompanyEventInfo.InnerEvent event;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CompanyEventView.CompanyEventAdapter2 companyEventAdapter2 = this.adapter;
        View itemView = this.itemView;
        CompanyEventInfo.InnerEvent innerEvent2 = this.event;
        SnackbarHelper.showSnackbar(companyEventAdapter2.mContext.getString(R.string.snackbar_tip_confirm), itemView, innerEvent2.getInfoDesc());
    }

    /**
     * Each row gets its own instance, so the view and event captured here decide which description
     * a click shows.
     */
    public CompanyEventClickListener(CompanyEventView.CompanyEventAdapter2 companyEventAdapter2, View view, CompanyEventInfo.InnerEvent companyEvent) {
        this.adapter = companyEventAdapter2;
        this.itemView = view;
        this.event = companyEvent;
    }
}
