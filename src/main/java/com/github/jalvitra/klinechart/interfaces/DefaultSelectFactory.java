/*
 * Supplies boolean selection flags for the MA and EMA settings. The MA provider reads
 * getMaSelection, and each static helper builds a new eight-flag array with the first five set.
 */
package com.github.jalvitra.klinechart.interfaces;

public class DefaultSelectFactory implements SelectFactory {

    private MaFactory defaultMaFactory = new SelectMaFactory();
    private EMaFactory defaultEmaFactory = new androidx.fragment.app.ssssWssssssw();

    @Override
    public MaFactory getMaFactory() {
        return defaultMaFactory;
    }

    @Override
    public EMaFactory getEMaFactory() {
        return defaultEmaFactory;
    }

    public static boolean[] getMaSelection() {
        // Eight flags, the same length as DefaultColorFactory.getMaColors.
        return new boolean[]{
                true, true, true, true,
                true, false, false, false
        };
    }

    public static boolean[] getEmaSelection() {
        return new boolean[]{
                true, true, true, true,
                true, false, false, false
        };
    }
}
