package com.jallelor.sdk.cameray.camera1;

import com.zalnotix.module.trade.widgets.PriceFluctuateView;

/**
 * Places the current-price marker of a PriceFluctuateView over its bar, at the share of the way
 * from the minimum to the maximum (kept on the bar; a zero range puts it at the start). Posted
 * once the view is laid out.
 */
public final class sssWsssssWw_2 implements Runnable {
    public final PriceFluctuateView view;
    public final int kind;

    public sssWsssssWw_2(PriceFluctuateView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        double range = view.maxValue - view.minValue;
        double share = range <= 0 ? 0 : (view.currentValue - view.minValue) / range;
        share = Math.max(0, Math.min(1, share));
        float x = view.barView.getLeft() + (float) (share * view.barView.getWidth()) - view.indicator.getWidth() / 2f;
        view.indicator.setTranslationX(x);
    }
}
