/*
 * Gives the chart library its EMA period lengths, read from the EMA indicator currently selected
 * in IndicatorManager. The same class also serves as an error listener for exceptions.
 */
package chart.indicator;

import com.github.jalvitra.klinechart.interfaces.DataFactory;
import com.google.android.gms.common.api.ApiException;
import com.zalnotix.module.trade.market.model.IndicatorInfo;

import app.trade.chartmodel.IndicatorType;

import callbacks.ErrorListener;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class EmaDataFactory implements DataFactory.EmaFactory, ErrorListener {
    /**
     * Appends the string and then the char, and returns the builder's whole contents, including
     * anything it already held; e.g. a builder holding "a", with "b" and ':', gives "ab:".
     */
    public static String appendChars(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Builds one int per EMA period entry, in list order; an empty list gives a zero-length array.
     * Returns null when no EMA is selected, so callers must handle a missing array.
     */
    @Override // com.github.jalvitra.klinechart.interfaces.DataFactory.EmaFactory
    public int[] ema() {
        IndicatorInfo selectIndicator = IndicatorManager.selectIndicator(IndicatorType.EMA, false);
        if (selectIndicator == null) {
            return null;
        }
        int size = selectIndicator.periodLists.size();
        int[] iArr = new int[size];
        for (int i = 0; i < size; i++) {
            iArr[i] = selectIndicator.periodLists.get(i).value;
        }
        return iArr;
    }

    @Override
    public void onError(Exception exc) {
        if (exc instanceof ApiException) {
            ApiException apiException = (ApiException) exc;
            apiException.getStatusCode();
            // Only ApiException status codes are looked up; other exceptions are dropped.
            CommonStatusCodes.getStatusCodeString(apiException.getStatusCode());
        } else {
            exc.getMessage();
        }
    }
}
