/*
 * Declares MA and EMA providers of boolean flag arrays, the selection counterpart of
 * ColorFactory's color providers.
 */
package com.github.jalvitra.klinechart.interfaces;

/**
 * @desc: 选择配置
 */

public interface SelectFactory {

    MaFactory getMaFactory();

    EMaFactory getEMaFactory();

    interface MaFactory {
        boolean[] ma();
    }

    interface EMaFactory {
        boolean[] ema();
    }


}
