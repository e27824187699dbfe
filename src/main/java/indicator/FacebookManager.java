package indicator;

import DEFAULT_VALUE.TokenTypeTable;

/**
 * The indicator functions DataHelper builds on. Each one reads the inputs from startIdx (moved up
 * to its lookback when needed) to endIdx, writes out[0..] for bars outBegIdx.value onward, sets
 * outNBElement.value to the number written, and returns Success; a period of Integer.MIN_VALUE
 * selects the function's default. Outputs may be the input array: every value is read before
 * its slot is written.
 */
public class FacebookManager {
    /**
     * computeSmoothed types: a simple average, or Wilder-style smoothing (weight 1/period, seeded
     * with the simple average of the first period values).
     */
    public static final int MA_SIMPLE = 1;
    public static final int MA_SMOOTHED = 2;

    /**
     * Extra smoothing bars per function, indexed through TokenTypeTable.tokenIndex; all 0 by
     * default.
     */
    public int[] table = new int[TokenTypeTable.size()];

    private int unstable(int id) {
        return table[TokenTypeTable.tokenIndex(id)];
    }

    private static int period(int period, int defaultValue, int min) {
        if (period == Integer.MIN_VALUE) {
            return defaultValue;
        }
        return (period < min || period > 100000) ? -1 : period;
    }

    private static OrderUpdateEvent checkRange(int startIdx, int endIdx) {
        if (startIdx < 0) {
            return OrderUpdateEvent.OutOfRangeStartIndex;
        }
        if (endIdx < 0 || endIdx < startIdx) {
            return OrderUpdateEvent.OutOfRangeEndIndex;
        }
        return OrderUpdateEvent.Success;
    }

    private static OrderUpdateEvent empty(GoogleLoginManager outBegIdx, GoogleLoginManager outNBElement) {
        outBegIdx.value = 0;
        outNBElement.value = 0;
        return OrderUpdateEvent.Success;
    }

    private static double trueRange(double high, double low, double prevClose) {
        double range = high - low;
        range = Math.max(range, Math.abs(high - prevClose));
        return Math.max(range, Math.abs(low - prevClose));
    }

    /**
     * True range of each bar: the largest of high - low and the distances of high and low from the
     * previous close. The first output is bar 1 at the earliest.
     */
    public static OrderUpdateEvent computeAtr(int startIdx, int endIdx, double[] high, double[] low, double[] close,
                                              GoogleLoginManager outBegIdx, GoogleLoginManager outNBElement,
                                              double[] out) {
        OrderUpdateEvent ret = checkRange(startIdx, endIdx);
        if (ret != OrderUpdateEvent.Success) {
            return ret;
        }
        if (startIdx < 1) {
            startIdx = 1;
        }
        if (startIdx > endIdx) {
            return empty(outBegIdx, outNBElement);
        }
        int outIdx = 0;
        for (int today = startIdx; today <= endIdx; today++) {
            out[outIdx++] = trueRange(high[today], low[today], close[today - 1]);
        }
        outBegIdx.value = startIdx;
        outNBElement.value = outIdx;
        return OrderUpdateEvent.Success;
    }

    /**
     * Simple moving average over period values, outputs for bars startIdx..endIdx.
     */
    public static OrderUpdateEvent computeSmaRange(int startIdx, int endIdx, double[] in, int period,
                                                   GoogleLoginManager outBegIdx, GoogleLoginManager outNBElement,
                                                   double[] out) {
        OrderUpdateEvent ret = checkRange(startIdx, endIdx);
        if (ret != OrderUpdateEvent.Success) {
            return ret;
        }
        period = period(period, 30, 1);
        if (period < 0) {
            return OrderUpdateEvent.BadParam;
        }
        int lookback = period - 1;
        if (startIdx < lookback) {
            startIdx = lookback;
        }
        if (startIdx > endIdx) {
            return empty(outBegIdx, outNBElement);
        }
        double sum = 0;
        for (int i = startIdx - lookback; i < startIdx; i++) {
            sum += in[i];
        }
        int outIdx = 0;
        for (int today = startIdx; today <= endIdx; today++) {
            sum += in[today];
            double value = sum / period;
            sum -= in[today - lookback];
            out[outIdx++] = value;
        }
        outBegIdx.value = startIdx;
        outNBElement.value = outIdx;
        return OrderUpdateEvent.Success;
    }

    public static OrderUpdateEvent computeSma(int endIdx, double[] in, int period,
                                              GoogleLoginManager outBegIdx, GoogleLoginManager outNBElement,
                                              double[] out) {
        return computeSmaRange(0, endIdx, in, period, outBegIdx, outNBElement, out);
    }

    /**
     * Number of bars computeSmoothed needs before its first output, or -1 for a bad period or type.
     */
    public int selectPhotoType(int period, int maType) {
        period = period(period, 30, 1);
        if (period < 0 || (maType != MA_SIMPLE && maType != MA_SMOOTHED)) {
            return -1;
        }
        return period - 1;
    }

    /**
     * Average of in[0..endIdx] of the given type (MA_SIMPLE or MA_SMOOTHED).
     */
    public OrderUpdateEvent computeSmoothed(int endIdx, double[] in, int period, int maType,
                                            GoogleLoginManager outBegIdx, GoogleLoginManager outNBElement,
                                            double[] out) {
        if (maType == MA_SIMPLE) {
            return computeSma(endIdx, in, period, outBegIdx, outNBElement, out);
        }
        if (maType != MA_SMOOTHED) {
            return OrderUpdateEvent.BadParam;
        }
        OrderUpdateEvent ret = checkRange(0, endIdx);
        if (ret != OrderUpdateEvent.Success) {
            return ret;
        }
        period = period(period, 30, 1);
        if (period < 0) {
            return OrderUpdateEvent.BadParam;
        }
        int startIdx = period - 1;
        if (startIdx > endIdx) {
            return empty(outBegIdx, outNBElement);
        }
        double prev = 0;
        for (int i = 0; i < period; i++) {
            prev += in[i];
        }
        prev /= period;
        out[0] = prev;
        int outIdx = 1;
        for (int today = period; today <= endIdx; today++) {
            prev += (in[today] - prev) / period;
            out[outIdx++] = prev;
        }
        outBegIdx.value = startIdx;
        outNBElement.value = outIdx;
        return OrderUpdateEvent.Success;
    }

    /**
     * Bars an EMA of period needs before its first output, or -1 for a bad period.
     */
    public int periodOffset(int period) {
        period = period(period, 30, 1);
        if (period < 0) {
            return -1;
        }
        return period - 1 + unstable(TokenTypeTable.EMA);
    }

    /**
     * EMA with factor 2 / (period + 1) over in[0..endIdx].
     */
    public OrderUpdateEvent computeEma(int endIdx, double[] in, int period,
                                       GoogleLoginManager outBegIdx, GoogleLoginManager outNBElement,
                                       double[] out) {
        int p = period(period, 30, 1);
        if (p < 0) {
            return OrderUpdateEvent.BadParam;
        }
        return computeEmaDouble(0, endIdx, in, p, 2.0 / (p + 1), outBegIdx, outNBElement, out);
    }

    public OrderUpdateEvent computeEmaFloat(int startIdx, int endIdx, float[] in, int period, double k,
                                            GoogleLoginManager outBegIdx, GoogleLoginManager outNBElement,
                                            double[] out) {
        double[] values = new double[in.length];
        for (int i = 0; i < in.length; i++) {
            values[i] = in[i];
        }
        return computeEmaDouble(startIdx, endIdx, values, period, k, outBegIdx, outNBElement, out);
    }

    /**
     * EMA with factor k. It is seeded with the simple average of the first period values of the
     * window and then smoothed bar by bar (through the EMA unstable bars) up to startIdx.
     */
    public OrderUpdateEvent computeEmaDouble(int startIdx, int endIdx, double[] in, int period, double k,
                                             GoogleLoginManager outBegIdx, GoogleLoginManager outNBElement,
                                             double[] out) {
        OrderUpdateEvent ret = checkRange(startIdx, endIdx);
        if (ret != OrderUpdateEvent.Success) {
            return ret;
        }
        int lookback = periodOffset(period);
        if (lookback < 0) {
            return OrderUpdateEvent.BadParam;
        }
        period = period(period, 30, 1);
        if (startIdx < lookback) {
            startIdx = lookback;
        }
        if (startIdx > endIdx) {
            return empty(outBegIdx, outNBElement);
        }
        int today = startIdx - lookback;
        double prev = 0;
        for (int i = 0; i < period; i++) {
            prev += in[today++];
        }
        prev /= period;
        while (today <= startIdx) {
            prev += (in[today++] - prev) * k;
        }
        out[0] = prev;
        int outIdx = 1;
        while (today <= endIdx) {
            prev += (in[today++] - prev) * k;
            out[outIdx++] = prev;
        }
        outBegIdx.value = startIdx;
        outNBElement.value = outIdx;
        return OrderUpdateEvent.Success;
    }

    /**
     * Wilder's RSI: 100 * average gain / (average gain + average loss), the averages seeded over
     * the first period changes and then smoothed with weight 1/period. Flat prices give 0.
     */
    public OrderUpdateEvent computeRsi(int endIdx, double[] in, int period,
                                       GoogleLoginManager outBegIdx, GoogleLoginManager outNBElement,
                                       double[] out) {
        OrderUpdateEvent ret = checkRange(0, endIdx);
        if (ret != OrderUpdateEvent.Success) {
            return ret;
        }
        period = period(period, 14, 2);
        if (period < 0) {
            return OrderUpdateEvent.BadParam;
        }
        int startIdx = period + unstable(TokenTypeTable.RSI);
        if (startIdx > endIdx) {
            return empty(outBegIdx, outNBElement);
        }
        double gain = 0;
        double loss = 0;
        int today = 1;
        for (; today <= period; today++) {
            double diff = in[today] - in[today - 1];
            if (diff > 0) {
                gain += diff;
            } else {
                loss -= diff;
            }
        }
        gain /= period;
        loss /= period;
        int outIdx = 0;
        while (true) {
            if (today - 1 >= startIdx) {
                out[outIdx++] = (gain + loss) == 0 ? 0 : 100.0 * gain / (gain + loss);
            }
            if (today > endIdx) {
                break;
            }
            double diff = in[today] - in[today - 1];
            gain = (gain * (period - 1) + Math.max(diff, 0)) / period;
            loss = (loss * (period - 1) + Math.max(-diff, 0)) / period;
            today++;
        }
        outBegIdx.value = startIdx;
        outNBElement.value = outIdx;
        return OrderUpdateEvent.Success;
    }

    /**
     * Williams %R: -100 * (highest high - close) / (highest high - lowest low) over period bars;
     * a window with no range gives 0.
     */
    public OrderUpdateEvent computeWr(int endIdx, double[] high, double[] low, double[] close, int period,
                                      GoogleLoginManager outBegIdx, GoogleLoginManager outNBElement,
                                      double[] out) {
        OrderUpdateEvent ret = checkRange(0, endIdx);
        if (ret != OrderUpdateEvent.Success) {
            return ret;
        }
        period = period(period, 14, 2);
        if (period < 0) {
            return OrderUpdateEvent.BadParam;
        }
        int startIdx = period - 1;
        if (startIdx > endIdx) {
            return empty(outBegIdx, outNBElement);
        }
        int outIdx = 0;
        for (int today = startIdx; today <= endIdx; today++) {
            double highest = high[today];
            double lowest = low[today];
            for (int i = today - startIdx; i < today; i++) {
                highest = Math.max(highest, high[i]);
                lowest = Math.min(lowest, low[i]);
            }
            double range = highest - lowest;
            out[outIdx++] = range == 0 ? 0 : -100.0 * (highest - close[today]) / range;
        }
        outBegIdx.value = startIdx;
        outNBElement.value = outIdx;
        return OrderUpdateEvent.Success;
    }

    /**
     * Wilder's ADX: +DM, -DM and true range are summed over period - 1 bars and then smoothed;
     * each bar's DX is 100 * |+DI - -DI| / (+DI + -DI). The first ADX is the mean of period DX
     * values, later ones are smoothed with weight 1/period.
     */
    public OrderUpdateEvent computeAdx(int startIdx, int endIdx, float[] high, float[] low, float[] close, int period,
                                       GoogleLoginManager outBegIdx, GoogleLoginManager outNBElement,
                                       double[] out) {
        OrderUpdateEvent ret = checkRange(startIdx, endIdx);
        if (ret != OrderUpdateEvent.Success) {
            return ret;
        }
        period = period(period, 14, 2);
        if (period < 0) {
            return OrderUpdateEvent.BadParam;
        }
        int unstable = unstable(TokenTypeTable.ADX);
        int lookback = 2 * period + unstable - 1;
        if (startIdx < lookback) {
            startIdx = lookback;
        }
        if (startIdx > endIdx) {
            return empty(outBegIdx, outNBElement);
        }
        int today = startIdx - lookback;
        double[] sums = new double[3]; // +DM, -DM, TR
        for (int i = 0; i < period - 1; i++) {
            today++;
            addMove(sums, high, low, close, today, 0);
        }
        double adx = 0;
        for (int i = 0; i < period; i++) {
            today++;
            addMove(sums, high, low, close, today, period);
            adx += dx(sums);
        }
        adx /= period;
        for (int i = 0; i < unstable; i++) {
            today++;
            addMove(sums, high, low, close, today, period);
            adx = (adx * (period - 1) + dx(sums)) / period;
        }
        out[0] = adx;
        int outIdx = 1;
        while (today < endIdx) {
            today++;
            addMove(sums, high, low, close, today, period);
            adx = (adx * (period - 1) + dx(sums)) / period;
            out[outIdx++] = adx;
        }
        outBegIdx.value = startIdx;
        outNBElement.value = outIdx;
        return OrderUpdateEvent.Success;
    }

    /**
     * Adds bar today's +DM, -DM and true range to sums; with a period the sums are first decayed
     * by 1/period (Wilder smoothing), with 0 they just accumulate.
     */
    private static void addMove(double[] sums, float[] high, float[] low, float[] close, int today, int period) {
        double diffP = high[today] - high[today - 1];
        double diffM = low[today - 1] - low[today];
        double plusDM = (diffP > 0 && diffP > diffM) ? diffP : 0;
        double minusDM = (diffM > 0 && diffM > diffP) ? diffM : 0;
        double tr = trueRange(high[today], low[today], close[today - 1]);
        double[] moves = {plusDM, minusDM, tr};
        for (int i = 0; i < 3; i++) {
            sums[i] = period > 0 ? sums[i] - sums[i] / period + moves[i] : sums[i] + moves[i];
        }
    }

    private static double dx(double[] sums) {
        if (sums[2] == 0) {
            return 0;
        }
        double plusDI = 100.0 * sums[0] / sums[2];
        double minusDI = 100.0 * sums[1] / sums[2];
        double total = plusDI + minusDI;
        return total == 0 ? 0 : 100.0 * Math.abs(plusDI - minusDI) / total;
    }
}
