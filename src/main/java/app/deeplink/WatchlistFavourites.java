/*
 * Holds a process-wide watchlist of strings in Hawk under WATCHLIST_FAVOURITES, using the same
 * "__"-terminated format as LocalFavourites. The constructor reads the stored string once. Later
 * changes to favourites persist only when save is called.
 */
package app.deeplink;

import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public final class WatchlistFavourites {
    public static volatile WatchlistFavourites instance;
    public List<String> favourites = new ArrayList<>();

    /**
     * A stored "x__y__" loads as [x, y]; empty segments and a missing key leave the list empty.
     */
    public WatchlistFavourites() {
        String string = Hawk.get("WATCHLIST_FAVOURITES", null);
        if (!TextUtils.isEmpty(string)) {
            for (String str : string.split("__")) {
                if (!TextUtils.isEmpty(str)) {
                    favourites.add(str);
                }
            }
        }
    }

    public static WatchlistFavourites getInstance() {
        if (instance == null) {
            synchronized (WatchlistFavourites.class) {
                if (instance == null) {
                    instance = new WatchlistFavourites();
                }
            }
        }
        return instance;
    }

    public final void save() {
        List<String> list = this.favourites;
        // An empty list removes the key, yet the put below still stores an empty string, which the
        // constructor reads back as an empty list.
        if (list == null || list.size() == 0) {
            Hawk.delete("WATCHLIST_FAVOURITES");
        }
        StringBuilder sb = new StringBuilder();
        for (String str : this.favourites) {
            sb.append(str);
            sb.append("__");
        }
        Hawk.put("WATCHLIST_FAVOURITES", sb.toString());
    }
}
