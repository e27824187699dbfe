/*
 * Supplies moving-average colors by returning DefaultColorFactory.getMaColors(), a new eight-color
 * array on each call, and also implements two further callback interfaces.
 */
package com.github.jalvitra.klinechart.interfaces;

import com.jallelor.sdk.case_.catch_;
import com.jallelor.sdk.case_.goto_;
import com.zalnotix.module.base.models.BaseInfo;

import io.reactivex.functions.Consumer;

public final class ColorMaFactory implements ColorFactory.MaFactory, catch_.try_, Consumer {

    @Override
    public final double do__4(double d, char c, double d2) {
        return goto_.sssWsssssw(d, c, d2);
    }

    @Override
    public final int[] ma() {
        // A new array comes back each call, so a caller may modify it without affecting other
        // callers.
        return DefaultColorFactory.getMaColors();
    }


    @Override
    public final void accept(Object obj) {
        BaseInfo baseInfo = (BaseInfo) obj;
    }

}
