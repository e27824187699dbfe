/*
 * Supplies the non-null text used to sort entries.
 */
package pinyin.sort;

import androidx.annotation.NonNull;

public interface PinyinSortable {
    @NonNull
    String getPinyin();
}
