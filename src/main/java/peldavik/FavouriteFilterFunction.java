package peldavik;

import com.zalnotix.module.base.models.BaseInfo;

import java.util.Iterator;
import java.util.List;

import app.deeplink.LocalFavourites;

import functions.ValueMapper;

import app.handlers.StringUtils;

import api3.MarketApi2;

import app.data.RetrofitClient;

import io.reactivex.Observable;

public final class FavouriteFilterFunction implements ValueMapper<BaseInfo<List<String>>, Observable<BaseInfo<String>>> {
    @Override
    public final Observable<BaseInfo<String>> apply(BaseInfo<List<String>> baseInfo) {
        List<String> list = baseInfo.getValue();
        List<String> symbols = LocalFavourites.getInstance().load();
        // Only upload local favourites the server does not already have
        if (baseInfo.isSuccessful() && list != null && list.size() > 0) {
            // Server symbols are removed in place from the list that load() returned.
            Iterator<String> iterator = symbols.iterator();
            while (iterator.hasNext()) {
                if (list.contains(iterator.next())) {
                    iterator.remove();
                }
            }
        }
        // Example: local [A, B, C] and server [B] upload A and C joined with commas.
        return RetrofitClient.instance.getService(MarketApi2.class).addWatchLists(StringUtils.joinWithComma(symbols));
    }
}
