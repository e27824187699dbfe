/*
 * Click listener for the favourite icon of a QuotationDetailView. Each click flips the view's
 * isFavourite flag and swaps the icon between the checked and unchecked drawables. When
 * onFavouriteClick is set, it receives the new state together with the captured symbol.
 */
package listeners;

import kotlin.jvm.functions.Function2;

import android.view.View;
import android.widget.ImageView;

import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.widgets.QuotationDetailView;

public final class FavouriteClickListener implements View.OnClickListener {
  @Override
  public void onClick(View it) {
    QuotationDetailView view = this.view;
    String symbol = this.symbol;

    view.isFavourite = !view.isFavourite;

    ((ImageView) view.findCachedView(R.id.ivFavourite)).setImageResource(view.isFavourite ? R.drawable.ic_favourite_checked : R.drawable.ic_favourite_unchecked);
    Function2 callback = view.onFavouriteClick;
    if (callback != null) {
      callback.invoke(view.isFavourite, symbol);
    }
  }

  public final QuotationDetailView view;
  public final String symbol;

  public FavouriteClickListener(QuotationDetailView view, String symbol) {
    this.view = view;
    this.symbol = symbol;
  }
}
