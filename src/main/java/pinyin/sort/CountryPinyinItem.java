/*
 * Country entry for pinyin-sorted lists; getPinyin fills the pinyin field on its first call when
 * it is null and returns the cached value afterwards.
 */
package pinyin.sort;

import androidx.annotation.NonNull;

import com.google.android.play.core.assetpacks.sWsWswsW_2;

public final class CountryPinyinItem implements PinyinSortable {
    /** The dialing code and the country code, as code.json holds them. */
    public String code;
    public String flag;
    public String pinyin;

    @Override
    @NonNull
    public final String getPinyin() {
        // A non-null value set beforehand is returned unchanged.
        if (pinyin == null) {
            pinyin = sWsWswsW_2.sssWsssssw(null);
        }
        return pinyin;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Country{code='0'flag='0', name='null'}";
    }
}
