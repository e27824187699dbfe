package tasks;

import java.util.ArrayList;
import java.util.List;

import app.deeplink.WatchlistFavourites;

/**
 * Background list work for the trade provider. Kind 1: the given symbols become the watchlist
 * favourites, saved to storage.
 */
public final class ListTask implements Runnable {
    public final List list;
    public final int kind;

    public ListTask(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            WatchlistFavourites favourites = WatchlistFavourites.getInstance();
            favourites.favourites = list == null ? new ArrayList<>() : new ArrayList<String>(list);
            favourites.save();
        }
    }
}
