/*
 * Supplies DefaultSelectFactory's MA flags, plus a helper that joins four strings.
 */
package com.github.jalvitra.klinechart.interfaces;

public final class SelectMaFactory implements SelectFactory.MaFactory {


    /**
     * Capacity only presizes the buffer: longer text still fits, and a null argument appends
     * "null".
     */
    public static StringBuilder buildString(int capacity, String string, String string2, String string3, String string4) {
        return new StringBuilder(capacity).append(string).append(string2).append(string3).append(string4);
    }

    @Override
    public boolean[] ma() {
        return DefaultSelectFactory.getMaSelection();
    }

}
