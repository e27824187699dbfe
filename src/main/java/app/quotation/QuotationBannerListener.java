/*
 * Pairs a quotation list fragment with a background drawable as a banner item source; both are set
 * once at construction and exposed as public final fields.
 */
package app.quotation;

import android.graphics.drawable.Drawable;

import com.zalnotix.module.trade.quotation.QuotationListFragment;
import com.zalnotix.module.trade.widgets.RBannerView;

public final class QuotationBannerListener implements RBannerView.BannerItemSource {
  public final Drawable background;
  public final QuotationListFragment fragment;

  public QuotationBannerListener(QuotationListFragment quotationListFragment, Drawable drawable) {
    this.fragment = quotationListFragment;
    this.background = drawable;
  }
}
