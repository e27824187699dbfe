/*
 * Observes an integer position and asks the owning fragment's RecyclerView adapter to refresh the
 * item at that position. It passes the payload "orderList" rather than calling for a plain full
 * change.
 */
package app.quotation;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnotix.module.trade.quotation.QuotationListFragment;

import runtime.NullChecks;

public final class QuotationOrderObserver implements Observer<Integer> {
  public final QuotationListFragment quotationListFragment;

  @Override
  public final void onChanged(Integer changed) {
    QuotationListFragment this$0 = this.quotationListFragment;
    Integer position = changed;
    int defaultPosition = QuotationListFragment.DEFAULT_POSITION;
    NullChecks.checkParameterNotNull(this$0, "this$0");
    RecyclerView.Adapter adapter = this$0.getAdapter();
    NullChecks.checkValueNotNull(position, "it");
    // A non-null payload reaches the adapter's onBindViewHolder payload list, so a bind that
    // checks for "orderList" can update just the order part of that row.
    adapter.notifyItemChanged(position.intValue(), "orderList");
  }

  public QuotationOrderObserver(QuotationListFragment quotationListFragment) {
    this.quotationListFragment = quotationListFragment;
  }
}
