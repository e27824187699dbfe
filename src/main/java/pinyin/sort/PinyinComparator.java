/*
 * Orders pinyin-sortable entries by comparing their lowercase pinyin strings, keeping a reference
 * to the adapter it serves.
 */
package pinyin.sort;

import com.zalnotix.module.core.widgets.countrypicker.PyAdapter;

import java.util.Comparator;

// Items starting with a letter come first, then '#' header items, then the rest by text.
public final class PinyinComparator implements Comparator
{
    public final PyAdapter adapter;

    @Override
    public final int compare(Object obj1, Object obj2)
    {
        PinyinSortable pinyinSortable = (PinyinSortable)obj1;
        PinyinSortable pinyinSortable2 = (PinyinSortable)obj2;
        PyAdapter pyAdapter = adapter;
        int capturedBitmap = PyAdapter.capturedBitmap;

        pyAdapter.getClass();
        String s = pinyinSortable.getPinyin().toLowerCase();
        String s1 = pinyinSortable2.getPinyin().toLowerCase();
        // An empty pinyin string makes charAt throw StringIndexOutOfBoundsException.
        char c = s.charAt(0);
        char c1 = s1.charAt(0);
        if (PyAdapter.isAsciiLetter(c) && PyAdapter.isAsciiLetter(c1)) {
            return s.compareTo(s1);
        }
        // Reached when at most one entry starts with a letter; a letter-first entry against a
        // non-letter one skips to -1, so "abc" sorts before "1x".
        if (!PyAdapter.isAsciiLetter(c) || PyAdapter.isAsciiLetter(c1)) {
            if (!PyAdapter.isAsciiLetter(c) && PyAdapter.isAsciiLetter(c1)) {
                return 1;
            }
            // With neither starting with a letter, a header beginning with '#' sorts first: header
            // "#" against "1abc" returns -1.
            if (c != '#' || !(pinyinSortable instanceof PyAdapter.HeaderItem)) {
                if (c1 == '#' && (pinyinSortable2 instanceof PyAdapter.HeaderItem)) {
                    return 1;
                }
                return s.compareTo(s1);
            }
        }
        return -1;
    }

    public PinyinComparator(PyAdapter pyAdapter){
        adapter = pyAdapter;
    }
}
