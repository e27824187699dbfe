/*
 * Wraps a name whose pinyin, equality and hash all use its lowercase form, so "Abc" and "aBC" are
 * equal and hash alike.
 */
package pinyin.sort;

import androidx.annotation.NonNull;

public final class PinyinString implements PinyinSortable {
    public final String name;

    public PinyinString(String s) {
        name = s;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj != null && getClass() == obj.getClass()) {
            // A null name throws NullPointerException in these lowercase calls.
            return name.toLowerCase().equals(((PinyinString) obj).name.toLowerCase());
        }
        return false;
    }

    @Override
    @NonNull
    public final String getPinyin() {
        return name.toLowerCase();
    }

    @Override
    public final int hashCode() {
        return name.toLowerCase().hashCode();
    }
}
