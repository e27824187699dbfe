/*
 * Holds a process-wide list of favourite strings, persisted through Hawk under LOCAL_FAVOURITES as
 * one string in which each entry is followed by "__". The constructor loads the list once. Callers
 * change favourites and call save to write it back.
 */
package app.deeplink;

import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public final class LocalFavourites {
    public static volatile LocalFavourites instance;
    public ArrayList<String> favourites;

    public LocalFavourites() {
        load();
    }

    public static LocalFavourites getInstance() {
        if (instance == null) {
            synchronized (LocalFavourites.class) {
                if (instance == null) {
                    instance = new LocalFavourites();
                }
            }
        }
        return instance;
    }

    public final void save() {
        ArrayList<String> arrayList = this.favourites;
        // An empty list deletes the key, but the put below still runs and stores an empty string,
        // which load reads back as no entries.
        if (arrayList == null || arrayList.size() == 0) {
            Hawk.delete("LOCAL_FAVOURITES");
        }
        StringBuilder sb = new StringBuilder();
        for (String str : this.favourites) {
            sb.append(str);
            // For example, ["a", "b"] is stored as "a__b__".
            sb.append("__");
        }
        Hawk.put("LOCAL_FAVOURITES", sb.toString());
    }

    public final List<String> load() {
        favourites = new ArrayList<>();
        String string = Hawk.get("LOCAL_FAVOURITES", null);
        if (!TextUtils.isEmpty(string)) {
            // Splitting "a__b__" yields a and b; empty pieces are skipped.
            for (String str : string.split("__")) {
                if (!TextUtils.isEmpty(str)) {
                    favourites.add(str);
                }
            }
        }
        return favourites;
    }
}
