package pinyin.sort;

import app.handlers.StringUtils;

import com.zalnotix.module.core.widgets.countrypicker.PyAdapter;

import java.util.Comparator;

// Items starting with a letter come first, then '#' header items, then the rest by text.
public final class CountryComparator implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {
        PinyinSortable pinyinSortable = (PinyinSortable) obj1;
        PinyinSortable pinyinSortable2 = (PinyinSortable) obj2;
        String s = pinyinSortable.getPinyin().toLowerCase();
        String s2 = pinyinSortable2.getPinyin().toLowerCase();
        // An empty pinyin throws StringIndexOutOfBoundsException here, so every item needs at
        // least one character.
        char c = s.charAt(0);
        char c2 = s2.charAt(0);
        if (StringUtils.isAsciiLetter(c) && StringUtils.isAsciiLetter(c2)) {
            return s.compareTo(s2);
        }
        if (!StringUtils.isAsciiLetter(c) || StringUtils.isAsciiLetter(c2)) {
            if (!StringUtils.isAsciiLetter(c) && StringUtils.isAsciiLetter(c2)) {
                return 1;
            }
            // Neither item starts with a letter. Only a PyAdapter.HeaderItem starting with
            // '#' jumps ahead, and other '#' text falls through to compareTo.
            if (c != '#' || !(pinyinSortable instanceof PyAdapter.HeaderItem)) {
                if (c2 == '#' && (pinyinSortable2 instanceof PyAdapter.HeaderItem)) {
                    return 1;
                }
                return s.compareTo(s2);
            }
        }
        return -1;
    }
}
