/*
 * Computes technical indicators for a list of candlestick entries and writes the results into
 * fields of each entry. calculate clears every entry, then reads the main and sub chart tab
 * positions and runs one main-chart indicator (MA, EMA or BOLL) and one sub-chart indicator, with
 * periods taken from the DataFactory held by KLineChartManager. Most calculators copy prices into
 * arrays and call routines on the shared static lib, passing holders whose value fields receive
 * the first output index and the output count. They then pass the status and arrays to usingData,
 * which fills NaN before the first output and hands each value to setValue by UsingState. ATR,
 * TRIX and DMA results are averaged again by calculateOtherMa, which reads the values just stored
 * on the entries, so the first pass must finish before it runs.
 */
package com.github.jalvitra.klinechart;

import com.github.jalvitra.klinechart.interfaces.DataFactory;
import com.github.jalvitra.klinechart.tab.TabChildView;
import com.github.jalvitra.klinechart.tab.TabMainView;

import java.math.BigDecimal;
import java.util.List;

import indicator.GoogleLoginManager;
import indicator.FacebookManager;
import indicator.OrderUpdateEvent;

import DEFAULT_VALUE.TokenTypeTable;

/**
 * All members are static, and the entries passed in are changed in place with nothing returned.
 * Most calculations use the shared lib instance declared below.
 */
public class DataHelper {

    /**
     * Shared helper. Values in its table feed the lookback lengths, its instance methods compute
     * EMA, RSI, ADX and smoothed series, and static methods of the same class are called directly
     * for SMA and ATR ranges.
     */
    private static FacebookManager lib = new FacebookManager();

    /**
     * 计算相关指标
     */
    public static void calculate(List<KLineEntity> dataList) {
        // clear() runs on the whole list before any indicator writes, so every calculation below
        // starts from entries that clear has reset.
        for (KLineEntity entity : dataList) {

            entity.clear();
        }
        // Periods for every indicator come from this factory; the switches below only read from
        // it.
        DataFactory dataFactory = KLineChartManager.instantiate().getDataFactory();

        System.currentTimeMillis();
        // The main chart position picks one overlay: 0 is MA, 1 is EMA and 2 is BOLL. Any other
        // value runs no main-chart calculation.
        switch (TabMainView.POSTION) {
            case 0:
                /**
                 * 计算MA
                 */
                DataFactory.MaFactory maFactory = dataFactory.getMaFactory();
                calculateMA(dataList, maFactory.ma());
                break;
            case 1:
                /**
                 * 计算EMA
                 */
                DataFactory.EmaFactory emaFactory = dataFactory.getEmaFactory();
                calculateEma(dataList, emaFactory.ema());
                break;
            case 2:
                /**
                 * 计算BOLL
                 */
                DataFactory.BollFactory bollFactory = dataFactory.getBollFactory();
                // BOLL receives the period and the width, and the width becomes the deviation
                // multiplier for both bands.
                calculateBOLL(dataList, bollFactory.getPeriods(), bollFactory.getWidth());
                break;
        }
        // The sub chart position picks one oscillator independently of the main chart, 0 for MACD
        // through 7 for DMA. Any other value runs no sub-chart calculation.
        switch (TabChildView.POSTION) {
            case 0:
                /**
                 * 计算MACD
                 */
                DataFactory.MacdFactory macdFactory = dataFactory.getMacdFactory();
                calculateMACD(dataList, macdFactory.getShort(), macdFactory.getLong(), macdFactory.getM());
                break;
            case 1:
                /**
                 * 计算KDJ
                 */
                DataFactory.KdjFactory kdjFactory = dataFactory.getKdjFactory();

                // The K, D and J getters feed calculateKDJ's fastk, slowd and slowk in that order.
                // The first is the high/low window, the second smooths raw K, and the third
                // smooths that result into D.
                calculateKDJ(dataList, kdjFactory.getK(), kdjFactory.getD(), kdjFactory.getJ());
                break;
            case 2:
                /**
                 * 计算RSI
                 */
                DataFactory.RsiFactory rsiFactory = dataFactory.getRsiFactory();
                calculateRSI(dataList, rsiFactory.getRsi1(), rsiFactory.getRsi2(), rsiFactory.getRsi3());
                break;
            case 3:
                /**
                 * 计算WR
                 */
                DataFactory.WrFactory wrFactory = dataFactory.getWrFactory();
                calculateWR(dataList, wrFactory.getWr1(), wrFactory.getWr2());
                break;
            case 4:
                /**
                 * 计算ATR
                 */
                DataFactory.AtrFactory atrFactory = dataFactory.getAtrFactory();
                // getAtr1 is passed as the window of the simple average taken over the ATR values,
                // which is stored in atr2; it is not an ATR period.
                calculateAtr(dataList, atrFactory.getTr1(), atrFactory.getAtr1());
                break;
            case 5:
                /**
                 * 计算CCI
                 */
                DataFactory.CciFactory cciFactory = dataFactory.getCciFactory();
                calculateCCI(dataList, cciFactory.getCci());
                break;

            case 6:
                /**
                 * 计算TRIX
                 */
                DataFactory.TrixFactory trixFactory = dataFactory.getTrixFactory();
                // getN is the TRIX EMA period, and getM is the window of the average of TRIX that
                // is stored in trima.
                calculateTRIX(dataList, trixFactory.getN(), trixFactory.getM());
                break;

            case 7:
                /**
                 * 计算DMA
                 */
                DataFactory.DmaFactory dmaFactory = dataFactory.getDmaFactory();
                // getM is the window of the average of the DMA difference, and that average is
                // stored in ama.
                calculateDMA(dataList, dmaFactory.getShort(), dmaFactory.getLong(), dmaFactory.getM());
                break;

        }
    }

    /**
     * Names the destination field for setValue, so usingData can use one fill loop for every
     * indicator. EMA1-EMA8 and SMA1-SMA8 map to indexes 0-7 of the EMA and MA arrays, which caps
     * storage at eight periods.
     */
    public enum UsingState {
        PDI, MDI, ADX, ADXR, RSI, RSI2, RSI3, WR, WR2, ATRMA, TRMA, TRIX, ATR, CCI, MACD, DIF, DEA, BOLL_UP, BOLL_MID, DMA, BOLL_LOW,
        EMA1, EMA2, EMA3, EMA4, EMA5, EMA6, EMA7, EMA8,
        SMA1, SMA2, SMA3, SMA4, SMA5, SMA6, SMA7, SMA8,
    }

    /**
     * Does nothing unless ret is Success, so a failed calculation leaves the entries untouched.
     * Otherwise it writes NaN to entries 0 through outBegIdx-1 and the outNBElement values of out
     * from entry outBegIdx on. Entries past outBegIdx + outNBElement keep their old values.
     * Example: outBegIdx 13 and outNBElement 87 on 100 entries gives NaN on entries 0-12 and
     * out[0..86] on 13-99. out may be null when outNBElement is 0.
     */
    private static void usingData(OrderUpdateEvent ret,
                                  UsingState usingState,
                                  List<KLineEntity> list,
                                  GoogleLoginManager outBegIdx,
                                  GoogleLoginManager outNBElement,
                                  double[] out) {
        if (OrderUpdateEvent.Success != ret) {
            return;
        }
        // NaN, not 0, marks the entries that come before the first output.
        for (int idx = 0; idx < outBegIdx.value; ++idx) {
            setValue(list.get(idx), Double.NaN, usingState);
        }
        // out is indexed from 0 while the list is indexed from outBegIdx, so output slot 0 belongs
        // to the first bar that has enough history.
        for (int idx0 = 0; idx0 < outNBElement.value; ++idx0) {
            setValue(list.get(outBegIdx.value + idx0), out[idx0], usingState);
        }
    }

    /**
     * Converts the value to float and applies any scale-back the indicator needs before storing
     * it. NaN passes through the casts, divisions and abs unchanged, which is how the lead-in
     * markers from usingData reach the entries.
     */
    private static void setValue(KLineEntity entity, double value, UsingState usingState) {
        switch (usingState) {
            case MDI:
                entity.mdi = getDoubleFloat(value);
                break;
            case PDI:
                entity.pdi = getDoubleFloat(value);
                break;
            case ADX:
                entity.adx = getDoubleFloat(value);
                break;
            case ADXR:
                entity.adxr = getDoubleFloat(value);
                break;
            case RSI:
                entity.rsi1 = getDoubleFloat(value);
                break;
            case RSI2:
                entity.rsi2 = getDoubleFloat(value);
                break;
            case RSI3:
                entity.rsi3 = getDoubleFloat(value);
                break;
            case WR:
                // WR and WR2 store the magnitude, so a negative result from computeWr is kept as a
                // positive number.
                entity.r = Math.abs(getDoubleFloat(value));
                break;
            case WR2:
                entity.r2 = Math.abs(getDoubleFloat(value));
                break;
            case ATR:
                entity.atr = getDoubleFloat(value);
                break;
            case ATRMA:
                entity.atr2 = getDoubleFloat(value);
                break;
            case DMA:
                // The DMA state stores the moving average of the DMA difference into ama.
                // calculateDMA writes the difference itself into dma directly.
                entity.ama = getDoubleFloat(value);
                break;
            case TRIX:
                entity.trix = getDoubleFloat(value);
                break;
            case TRMA:
                entity.trima = getDoubleFloat(value);
                break;
            case CCI:
                entity.cci = getDoubleFloat(value);
                break;
            case BOLL_LOW:
                // BOLL bands were computed from closes multiplied by 10000, so each band is
                // divided back here. A scaled mid of 12345.0 becomes 1.2345.
                entity.dn = getDoubleFloat(value) / 10000.0F;
                break;
            case BOLL_UP:
                entity.up = getDoubleFloat(value) / 10000.0F;
                break;
            case BOLL_MID:
                entity.mb = getDoubleFloat(value) / 10000.0F;
                break;
            case MACD:
                // MACD inputs were scaled by 20000. DIF and DEA divide by 20000 to return to price
                // units, while the histogram divides by 10000, so the stored macd equals twice dif
                // minus dea. Example: a scaled histogram of 200 gives macd 0.02 while dif - dea is
                // 0.01.
                entity.macd = (float) value / 10000;
                break;
            case DIF:
                entity.dif = (float) value / 20000;
                break;
            case DEA:
                entity.dea = (float) value / 20000;
                break;
            case EMA1:
                // EMA and MA values go in unscaled. The arrays must already have a slot at that
                // index, which calculateEma and calculateSma ensure by allocating one slot per
                // requested period.
                entity.EMA[0] = (float) value;
                break;
            case EMA2:
                entity.EMA[1] = (float) value;
                break;
            case EMA3:
                entity.EMA[2] = (float) value;
                break;
            case EMA4:
                entity.EMA[3] = (float) value;
                break;
            case EMA5:
                entity.EMA[4] = (float) value;
                break;
            case EMA6:
                entity.EMA[5] = (float) value;
                break;
            case EMA7:
                entity.EMA[6] = (float) value;
                break;
            case EMA8:
                entity.EMA[7] = (float) value;
                break;
            case SMA1:
                entity.MA[0] = (float) value;
                break;
            case SMA2:
                entity.MA[1] = (float) value;
                break;
            case SMA3:
                entity.MA[2] = (float) value;
                break;
            case SMA4:
                entity.MA[3] = (float) value;
                break;
            case SMA5:
                entity.MA[4] = (float) value;
                break;
            case SMA6:
                entity.MA[5] = (float) value;
                break;
            case SMA7:
                entity.MA[6] = (float) value;
                break;
            case SMA8:
                entity.MA[7] = (float) value;
                break;

        }
    }

    /**
     * A narrowing cast only. Magnitudes beyond float range become infinity, and fine fractions
     * lose precision.
     */
    private static float getDoubleFloat(double value) {
        return (float) value;
    }

    /**
     * Computes Wilder's average true range into atr, then a simple moving average of those ATR
     * values, with window maType, into atr2. timePeriod must be 1-100000, or Integer.MIN_VALUE for
     * 14; otherwise ret is BadParam and usingData writes no ATR. The do/while(false) lets each
     * check break straight to the single usingData call at the end.
     */
    private static void calculateAtr(List<KLineEntity> dataList, int timePeriod, int maType) {
        int len = dataList.size();
        double closeArray[] = new double[len];
        double highArray[] = new double[len];
        double lowArray[] = new double[len];
        for (int idx = 0; idx < len; idx++) {
            KLineEntity point = dataList.get(idx);
            closeArray[idx] = point.Close;
            highArray[idx] = point.High;
            lowArray[idx] = point.Low;
        }

        GoogleLoginManager outBegIdx = new GoogleLoginManager();
        GoogleLoginManager outNBElement = new GoogleLoginManager();
        double[] out = new double[len];
        FacebookManager lib = DataHelper.lib;
        int endIdx = len - 1;
        GoogleLoginManager outBegIdx2 = new GoogleLoginManager();
        GoogleLoginManager outNBElement2 = new GoogleLoginManager();
        // Starts at 1 because out[0] receives the seed ATR before the loop that writes the rest.
        int outIdx = 1;
        double[] firstAtr = new double[1];
        OrderUpdateEvent ret = OrderUpdateEvent.InternalError;
        do {
            if (endIdx < 0) {
                ret = OrderUpdateEvent.OutOfRangeEndIndex;
                break;
            }
            int defaultPeriod = 14;
            // Integer.MIN_VALUE selects the default period
            if (timePeriod == Integer.MIN_VALUE) {
                timePeriod = 14;
            } else if ((timePeriod < 1) || (timePeriod > 100000)) {
                ret = OrderUpdateEvent.BadParam;
                break;
            }
            // Both counts are zeroed before any early success, so a too-short list makes usingData
            // write nothing.
            outBegIdx.value = 0;
            outNBElement.value = 0;
            /* Identify the minimum number of price bar needed
             * to have at-least one output.
             */
            int lookbackTotal;
            if (timePeriod != Integer.MIN_VALUE) {
                if ((timePeriod < 1) || (timePeriod > 100000)) {
                    lookbackTotal = -1;
                } else {
                    defaultPeriod = timePeriod;
                    // The lookback is the period plus a value read from lib.table, the same value
                    // later used as unstablePeriod. With a period of 14 and a table value of 0,
                    // the first ATR lands on entry 14.
                    lookbackTotal = defaultPeriod + lib.table[TokenTypeTable.tokenIndex(3)];
                }
            } else {
                lookbackTotal = defaultPeriod + lib.table[TokenTypeTable.tokenIndex(3)];
            }
            int startIdx;
            if (lookbackTotal > 0) {
                startIdx = lookbackTotal;
            } else {
                startIdx = 0;
            }
            /* Make sure there is still something to evaluate. */
            if (startIdx > endIdx) {
                // With too few bars, ret is Success with zero outputs, so the atr fields keep
                // whatever clear left.
                ret = OrderUpdateEvent.Success;
            } else if (timePeriod <= 1) {
                /* No smoothing is needed. */
                ret = FacebookManager.computeAtr(startIdx, endIdx, highArray, lowArray, closeArray,
                        outBegIdx, outNBElement, out);
            } else {
                /* Use an intermediate buffer for the true range. */
                int remaining = endIdx - startIdx;
                // tempArray receives true ranges from bar startIdx - lookbackTotal + 1 to endIdx,
                // which is bar 1 onward when startIdx equals lookbackTotal. Its length of endIdx +
                // 1 leaves one more slot than those values need.
                double[] tempArray = new double[lookbackTotal + remaining + 1];
                ret = FacebookManager.computeAtr(startIdx - lookbackTotal + 1, endIdx,
                        highArray, lowArray, closeArray,
                        outBegIdx2, outNBElement2,
                        tempArray);
                if (OrderUpdateEvent.Success != ret)
                    break;
                int periodMinusOne = timePeriod - 1;
                // The seed ATR is a single output at index periodMinusOne over tempArray, with the
                // window ending there. It is written into firstAtr[0].
                ret = FacebookManager.computeSmaRange(periodMinusOne, periodMinusOne, tempArray, timePeriod,
                        outBegIdx2, outNBElement2, firstAtr);
                if (OrderUpdateEvent.Success != ret)
                    break;
                double tempReal = firstAtr[0];
                int unstablePeriod = lib.table[TokenTypeTable.tokenIndex(3)];
                int today = timePeriod;
                while (unstablePeriod != 0) {
                    // Wilder smoothing: new ATR = (previous * (n - 1) + today's true range) / n.
                    // With n 14, previous 2.0 and true range 3.0, this gives (26 + 3) / 14 ≈
                    // 2.071. These steps consume bars without emitting output.
                    tempReal = (tempReal * periodMinusOne + tempArray[today]) / timePeriod;
                    unstablePeriod--;
                    today++;
                    outIdx = 1;
                }
                // The value left after the unstable steps becomes the output for startIdx.
                out[0] = tempReal;
                // The increment here and the pre-decrement in the loop test make the body run
                // exactly endIdx - startIdx times, filling out[1] onward, so the total count is
                // endIdx - startIdx + 1.
                remaining++;
                while (--remaining != 0) {
                    tempReal = (tempReal * periodMinusOne + tempArray[today]) / timePeriod;
                    out[outIdx] = tempReal;
                    today++;
                    outIdx++;
                }
                outBegIdx.value = startIdx;
                outNBElement.value = outIdx;
            }
        } while (false);
        usingData(ret, UsingState.ATR, dataList, outBegIdx, outNBElement, out);
        // Reads the atr values usingData has just stored, from outBegIdx for outNBElement entries,
        // so it must follow that call.
        calculateOtherMa(UsingState.ATRMA, dataList, outBegIdx.value, outNBElement.value, maType);
    }

    /**
     * 计算boll
     */
    private static void calculateBOLL(List<KLineEntity> dataList, int maPeriod, int n) {
        // Computes Bollinger bands over maPeriod closes, with n as the deviation multiplier.
        // maPeriod must be 2-100000, or Integer.MIN_VALUE for 5; otherwise ret is BadParam and no
        // band is written.
        int len = dataList.size();
        double dayarray[] = new double[len];
        for (int i = 0; i < len; i++) {
            KLineEntity point = dataList.get(i);
            // Closes are scaled by 10000 before any arithmetic, and setValue divides each band
            // back. The variance cutoff below therefore applies to scaled squares, which is 1e-16
            // in price units.
            dayarray[i] = point.Close * 10000;
        }
        GoogleLoginManager outBegIdx = new GoogleLoginManager();
        GoogleLoginManager outNBElement = new GoogleLoginManager();
        double[] upValue = new double[len];
        double[] midValue = new double[len];
        double[] lowValue = new double[len];
        int endIdx = len - 1;
        double nbDev = n;
        OrderUpdateEvent ret = OrderUpdateEvent.InternalError;
        do {
            if (endIdx < 0) {
                ret = OrderUpdateEvent.OutOfRangeEndIndex;
                break;
            }
            if (maPeriod == Integer.MIN_VALUE) {
                maPeriod = 5;
            } else if ((maPeriod < 2) || (maPeriod > 100000)) {
                ret = OrderUpdateEvent.BadParam;
                break;
            }
            double optInNbDevDn = 2.0;
            double optInNbDevUp;
            // -4E37 selects the default deviation
            if (nbDev == -4E37) {
                optInNbDevUp = 2.0;
            } else {
                if ((nbDev < -3.000e+37) || (nbDev > 3.000e+37)) {
                    ret = OrderUpdateEvent.BadParam;
                    break;
                }
                optInNbDevUp = nbDev;
            }
            // The lower multiplier follows the same rule as the upper one. Both come from the same
            // nbDev, or both stay 2.0, so the two end up equal.
            if (nbDev != -4E37) {
                if ((nbDev < -3.000e+37) || (nbDev > 3.000e+37)) {
                    ret = OrderUpdateEvent.BadParam;
                    break;
                }
                optInNbDevDn = nbDev;
            }

            // midValue receives the middle band. Its outBegIdx is reused below to line up the
            // deviation window with it.
            ret = lib.computeSmoothed(endIdx, dayarray, maPeriod, 1, outBegIdx, outNBElement,
                    midValue);
            if ((OrderUpdateEvent.Success != ret) || (outNBElement.value == 0)) {
                outNBElement.value = 0;
                break;
            }
            final int nbElement = outNBElement.value;
            // The deviation window mirrors the middle band's window: startIdx is the oldest bar of
            // the first window and endIdx its newest. The loop sums the squares of the maPeriod -
            // 1 bars before the newest, so each later pass can add one square and drop one.
            int startIdx = outBegIdx.value + 1 - maPeriod;
            endIdx = outBegIdx.value;
            double periodTotal2 = 0.0;
            for (int i = startIdx; i < endIdx; i++) {
                double tempReal2 = dayarray[i];
                periodTotal2 += tempReal2 * tempReal2;
            }
            // Each pass adds the newest square and takes variance as the mean of squares minus the
            // mid squared. It then drops the oldest square. Example with maPeriod 2, scaled closes
            // 10 and 12 and a mid of 11: mean of squares (100 + 144) / 2 = 122, variance 122 - 121
            // = 1, deviation 1.
            for (int outIdx = 0; outIdx < nbElement; startIdx++, endIdx++, outIdx++) {
                double tempReal2 = dayarray[endIdx];
                double meanValue2 = tempReal2 * tempReal2 + periodTotal2;
                double tempReal = dayarray[startIdx];
                periodTotal2 = meanValue2 - tempReal * tempReal;
                tempReal2 = midValue[outIdx];
                tempReal = (meanValue2 / maPeriod) - (tempReal2 * tempReal2);
                // Variances below 1e-8, including small negative results from rounding, become 0,
                // so sqrt never receives a negative number.
                if (tempReal < 0.00000001)
                    tempReal = 0.0;
                else
                    tempReal = Math.sqrt(tempReal);

                // upValue holds the standard deviation for now. The band loops below overwrite it
                // with the upper band.
                upValue[outIdx] = tempReal;
            }

            /* Multiple the standard dev by the up/down deviations
             * and shift by time period mean value to get upper/lower bands.
             */
            if ((optInNbDevUp == optInNbDevDn) && (optInNbDevUp == 1.0)) {
                for (int outIdx = 0; outIdx < outNBElement.value; outIdx++) {
                    double tempReal = upValue[outIdx];
                    double tempReal2 = midValue[outIdx];
                    upValue[outIdx] = tempReal2 + tempReal;
                    lowValue[outIdx] = tempReal2 - tempReal;
                }
            } else if (optInNbDevUp == optInNbDevDn) {
                for (int outIdx = 0; outIdx < outNBElement.value; outIdx++) {
                    double tempReal = upValue[outIdx] * optInNbDevUp;
                    double tempReal2 = midValue[outIdx];
                    upValue[outIdx] = tempReal2 + tempReal;
                    lowValue[outIdx] = tempReal2 - tempReal;
                }
            } else if (optInNbDevUp == 1.0) {
                for (int outIdx = 0; outIdx < outNBElement.value; outIdx++) {
                    double tempReal = upValue[outIdx];
                    double tempReal2 = midValue[outIdx];
                    upValue[outIdx] = tempReal2 + tempReal;
                    lowValue[outIdx] = tempReal2 - tempReal * optInNbDevDn;
                }
            } else if (optInNbDevDn == 1.0) {
                for (int outIdx = 0; outIdx < outNBElement.value; outIdx++) {
                    double tempReal = upValue[outIdx];
                    double tempReal2 = midValue[outIdx];
                    lowValue[outIdx] = tempReal2 - tempReal;
                    upValue[outIdx] = tempReal * optInNbDevUp + tempReal2;
                }
            } else {
                for (int outIdx = 0; outIdx < outNBElement.value; outIdx++) {
                    double tempReal = upValue[outIdx];
                    double tempReal2 = midValue[outIdx];
                    upValue[outIdx] = tempReal * optInNbDevUp + tempReal2;
                    lowValue[outIdx] = tempReal2 - tempReal * optInNbDevDn;
                }
            }

            ret = OrderUpdateEvent.Success;
        } while (false);
        // All three bands share the first index and count of the middle band.
        usingData(ret, UsingState.BOLL_UP, dataList, outBegIdx, outNBElement, upValue);
        usingData(ret, UsingState.BOLL_MID, dataList, outBegIdx, outNBElement, midValue);
        usingData(ret, UsingState.BOLL_LOW, dataList, outBegIdx, outNBElement, lowValue);
    }

    /**
     * 计算CCI
     */
    private static void calculateCCI(List<KLineEntity> dataList, int timePeriod) {
        // Computes the commodity channel index over the typical price (high + low + close) / 3.
        // timePeriod must be 2-100000, or Integer.MIN_VALUE for 14. The first value belongs to bar
        // timePeriod - 1, the first bar with a full window.
        int len = dataList.size();
        double closeArray[] = new double[len];
        double highArray[] = new double[len];
        double lowArray[] = new double[len];
        for (int idx = 0; idx < len; idx++) {
            KLineEntity point = dataList.get(idx);
            closeArray[idx] = point.Close;
            highArray[idx] = point.High;
            lowArray[idx] = point.Low;
        }

        GoogleLoginManager outBegIdx = new GoogleLoginManager();
        GoogleLoginManager outNBElement = new GoogleLoginManager();
        double[] out = new double[len];
        int endIdx = len - 1;
        OrderUpdateEvent ret = OrderUpdateEvent.InternalError;
        do {
            if (endIdx < 0) {
                ret = OrderUpdateEvent.OutOfRangeEndIndex;
                break;
            }
            if (timePeriod == Integer.MIN_VALUE) {
                timePeriod = 14; /* default value */
            } else if ((timePeriod < 2) || (timePeriod > 100000)) {
                ret = OrderUpdateEvent.BadParam;
                break;
            }

            int lookbackTotal = timePeriod - 1;
            int startIdx;
            if (lookbackTotal > 0)
                startIdx = lookbackTotal;
            else
                startIdx = 0;

            if (startIdx > endIdx) {
                outBegIdx.value = 0;
                outNBElement.value = 0;
                ret = OrderUpdateEvent.Success;
                break;
            }

            if (timePeriod <= 0) {
                ret = OrderUpdateEvent.AllocErr;
                break;
            }
            /* Circular buffer of the typical prices. */
            double[] tempBuffer1 = new double[timePeriod];
            final double timePeriodTotal = timePeriod;
            // Prefills the buffer with the lookbackTotal typical prices that come before the first
            // output bar. bufferIdx wraps to 0 after passing lookbackTotal, so once today's price
            // is written the buffer holds exactly the last timePeriod prices.
            int todayIdx = startIdx - lookbackTotal;
            int bufferIdx = 0;
            if (timePeriod > 1) {
                while (todayIdx < startIdx) {
                    tempBuffer1[bufferIdx] =
                            (highArray[todayIdx] +
                                    lowArray[todayIdx] +
                                    closeArray[todayIdx]) / 3.0;
                    todayIdx++;
                    if (++bufferIdx > lookbackTotal) {
                        bufferIdx = 0;
                    }
                }
            }

            int outIdx = 0;
            do {
                /* Calculate the Typical Price. */
                double typePrice = (highArray[todayIdx] +
                        lowArray[todayIdx] +
                        closeArray[todayIdx]) / 3.0;
                tempBuffer1[bufferIdx] = typePrice;

                /* Calculate the average typical price for the CCI period. */
                double averageTypePrice = 0.0d;
                // Mean and mean deviation are recomputed over the whole buffer on every bar, and
                // the order of the slots does not affect either sum.
                for (int i = 0; i < timePeriod; i++) {
                    averageTypePrice += tempBuffer1[i];
                }
                averageTypePrice = averageTypePrice / timePeriodTotal;

                double meanDeviation = 0.0d;
                for (int i = 0; i < timePeriod; i++) {
                    meanDeviation = Math.abs(tempBuffer1[i] - averageTypePrice) + meanDeviation;
                }

                /* Calculate the CCI and store it in the output. */
                typePrice -= averageTypePrice;
                // CCI = (typical - mean) / (0.015 * mean deviation). Example with period 3 and
                // typical prices 10, 11, 12: mean 11, deviations 1, 0, 1, mean deviation 2/3, and
                // (12 - 11) / (0.015 * 2/3) = 100. A zero numerator or zero deviation gives 0
                // instead of a division.
                if ((typePrice != 0.0) && (meanDeviation != 0.0))
                    out[outIdx++] = typePrice / (meanDeviation / timePeriodTotal * 0.015);
                else
                    out[outIdx++] = 0.0;
                // Advances the circular slot after use, so the next bar overwrites the oldest
                // price.
                if (++bufferIdx > lookbackTotal)
                    bufferIdx = 0;
                todayIdx++;
            } while (todayIdx <= endIdx);

            outBegIdx.value = startIdx;
            outNBElement.value = outIdx;
            ret = OrderUpdateEvent.Success;
        } while (false);
        usingData(ret, UsingState.CCI, dataList, outBegIdx, outNBElement, out);
    }

    /**
     * Stores the fast SMA of close minus the slow SMA in dma for each bar where both exist. It
     * then stores an SMA of that difference, with window maPeriod, in ama. Entries before the
     * later of the two start bars get no dma here.
     */
    private static void calculateDMA(List<KLineEntity> dataList, int fastPeriod, int slowPeriod, int maPeriod) {
        int len = dataList.size();
        double dayarray[] = new double[len];
        for (int i = 0; i < len; i++) {
            KLineEntity point = dataList.get(i);
            dayarray[i] = point.Close;
        }
        GoogleLoginManager fastBegIdx = new GoogleLoginManager();
        GoogleLoginManager fastNBElement = new GoogleLoginManager();
        GoogleLoginManager slowBegIdx = new GoogleLoginManager();
        GoogleLoginManager slowNBElement = new GoogleLoginManager();
        double[] fastMaValue = new double[len];
        double[] slowMaValue = new double[len];
        FacebookManager.computeSma(len - 1, dayarray, fastPeriod, fastBegIdx, fastNBElement, fastMaValue);
        FacebookManager.computeSma(len - 1, dayarray, slowPeriod, slowBegIdx, slowNBElement, slowMaValue);

        // The loop runs for the smaller of the two output counts.
        int outRealIdx = Math.min(fastNBElement.value, slowNBElement.value);
        int dist = Math.abs((slowBegIdx.value - fastBegIdx.value));
        // isFast means the fast average started first or at the same bar, so its array is shifted
        // by dist to line up. Example: fast 10 starts at bar 9 and slow 50 at bar 49, so dist is
        // 40 and beginIdx is 49. Bar 49 then gets fastMaValue[40] - slowMaValue[0], and both
        // values describe bar 49.
        boolean isFast = (slowBegIdx.value - fastBegIdx.value) >= 0;
        int beginIdx = slowBegIdx.value > fastBegIdx.value ? slowBegIdx.value : fastBegIdx.value;
        for (int i = 0; i < outRealIdx; i++) {
            KLineEntity point = dataList.get(beginIdx + i);
            if (isFast) {
                point.dma = getDoubleFloat(fastMaValue[i + dist] - slowMaValue[i]);
            } else {
                point.dma = getDoubleFloat(fastMaValue[i] - slowMaValue[i + dist]);
            }
        }
        // Reads the dma values just written from beginIdx on, so it must run after the loop.
        calculateOtherMa(UsingState.DMA, dataList, beginIdx, outRealIdx, maPeriod);
    }

    /**
     * Computes -DI into mdi, +DI into pdi, ADX into adx and ADXR into adxr, each through
     * usingData. The four blocks share outBegIdx, outNBElement and out, so each usingData call
     * must run before the next block overwrites them. Prices are copied as floats, so the double
     * arithmetic starts from float-rounded values.
     */
    private static void calculateDMI(List<KLineEntity> dataList, int period, int adxPeriod) {
        int len = dataList.size();
        float highArray[] = new float[len];
        float lowArray[] = new float[len];
        float closeArray[] = new float[len];

        for (int i = 0; i < len; i++) {
            KLineEntity point = dataList.get(i);
            highArray[i] = point.High;
            lowArray[i] = point.Low;
            closeArray[i] = point.Close;
        }
        GoogleLoginManager outBegIdx = new GoogleLoginManager();
        GoogleLoginManager outNBElement = new GoogleLoginManager();
        double[] out = new double[len];
        int endIdx = len - 1;
        OrderUpdateEvent ret = OrderUpdateEvent.InternalError;
        // MDI
        do {
            if (endIdx < 0) {
                ret = OrderUpdateEvent.OutOfRangeEndIndex;
                break;
            }
            int optInTimePeriod;
            if (period == Integer.MIN_VALUE) {
                optInTimePeriod = 14; /* default value */
            } else {
                if ((period < 1) || (period > 100000)) {
                    ret = OrderUpdateEvent.BadParam;
                    break;
                }
                optInTimePeriod = period;
            }
            int lookbackTotal;
            // With a period above 1, the lookback is the period plus a value read from lib.table.
            // A period of 1 needs only one previous bar.
            if (optInTimePeriod > 1) {
                lookbackTotal = lib.table[TokenTypeTable.tokenIndex(16)] + optInTimePeriod;
            } else {
                lookbackTotal = 1;
            }
            int startIdx;
            if (lookbackTotal > 0)
                startIdx = lookbackTotal;
            else
                startIdx = 0;
            if (startIdx > endIdx) {
                outBegIdx.value = 0;
                outNBElement.value = 0;
                ret = OrderUpdateEvent.Success;
                break;
            }
            outBegIdx.value = startIdx;
            // A period of 1 has no smoothing: each output is that bar's -DM divided by its true
            // range, as a ratio rather than a percentage.
            if (optInTimePeriod <= 1) {
                int today = startIdx - 1;
                double prevHigh = highArray[today];
                double prevLow = lowArray[today];
                double prevClose = closeArray[today];
                int outIdx = 0;
                while (today < endIdx) {
                    today++;
                    double tempHigh = highArray[today];
                    double diffP = tempHigh - prevHigh;
                    double tempLow = lowArray[today];
                    double diffM = prevLow - tempLow;
                    // -DM counts only when the low fell (diffM > 0) by more than the high rose;
                    // otherwise the bar contributes 0. When both moves are equal, neither side
                    // counts.
                    if ((diffM > 0.0) && (diffP < diffM)) {
                        // True range is the largest of high - low, |high - previous close| and
                        // |low - previous close|. Example: high 12, low 10 and previous close 9
                        // give max(2, 3, 1) = 3.
                        double trueRange = tempHigh - tempLow;
                        double val2 = Math.abs(tempHigh - prevClose);
                        if (val2 > trueRange)
                            trueRange = val2;
                        val2 = Math.abs(tempLow - prevClose);
                        if (val2 > trueRange)
                            trueRange = val2;
                        // Divides only when the true range lies outside ±1e-8, so a flat bar gives
                        // 0 instead of a division by zero.
                        if (!(-0.00000001 < trueRange) || !(trueRange < 0.00000001))
                            out[outIdx++] = diffM / trueRange;
                        else
                            out[outIdx++] = 0.0;
                    } else {
                        out[outIdx++] = 0.0;
                    }
                    prevClose = closeArray[today];
                    prevHigh = tempHigh;
                    prevLow = tempLow;
                }
                outNBElement.value = outIdx;
                ret = OrderUpdateEvent.Success;
            } else {
                // today starts lookbackTotal bars before the first output, which is bar 0 when
                // startIdx equals lookbackTotal.
                int today = startIdx - lookbackTotal;
                double prevHigh = highArray[today];
                double prevLow = lowArray[today];
                double prevClose = closeArray[today];
                double prevMinusDM = 0.0;
                double prevTR = 0.0;
                /* Accumulate the initial -DM and true range. */
                int i = optInTimePeriod - 1;
                // Runs period - 1 times, summing raw -DM and true range as the seeds for Wilder
                // smoothing.
                while (i-- > 0) {
                    today++;
                    double tempHigh = highArray[today];
                    double tempLow = lowArray[today];
                    double diffM = prevLow - tempLow;
                    if ((diffM > 0.0) && (tempHigh - prevHigh < diffM))
                        prevMinusDM += diffM;
                    double trueRange = tempHigh - tempLow;
                    double val2 = Math.abs(tempHigh - prevClose);
                    if (val2 > trueRange)
                        trueRange = val2;
                    val2 = Math.abs(tempLow - prevClose);
                    if (val2 > trueRange)
                        trueRange = val2;
                    prevTR += trueRange;
                    prevClose = closeArray[today];
                    prevHigh = tempHigh;
                    prevLow = tempLow;
                }
                /* Skip the unstable period with Wilder's smoothing. */
                i = lib.table[TokenTypeTable.tokenIndex(16)] + 1;
                // Runs the table value plus one times, each step applying smoothed = previous -
                // previous / n + today's value. Example with n 14: a running TR of 28 and a new TR
                // of 3 gives 28 - 2 + 3 = 29. The last of these steps produces the first output.
                while (i-- != 0) {
                    today++;
                    double tempHigh = highArray[today];
                    double tempLow = lowArray[today];
                    double diffM = prevLow - tempLow;
                    if ((diffM > 0.0) && (tempHigh - prevHigh < diffM))
                        prevMinusDM = prevMinusDM - prevMinusDM / optInTimePeriod + diffM;
                    else
                        prevMinusDM -= prevMinusDM / optInTimePeriod;
                    double trueRange = tempHigh - tempLow;
                    double val2 = Math.abs(tempHigh - prevClose);
                    if (val2 > trueRange)
                        trueRange = val2;
                    val2 = Math.abs(tempLow - prevClose);
                    if (val2 > trueRange)
                        trueRange = val2;
                    prevTR = prevTR - prevTR / optInTimePeriod + trueRange;
                    prevClose = closeArray[today];
                    prevHigh = tempHigh;
                    prevLow = tempLow;
                }
                // -DI = 100 * smoothed -DM / smoothed TR, or 0 when TR is within 1e-8 of zero.
                if ((-0.00000001 < prevTR) && (prevTR < 0.00000001))
                    out[0] = 0.0;
                else
                    out[0] = prevMinusDM / prevTR * 100.0;
                int outIdx = 1;
                // Continues the same smoothing one bar at a time to the end, emitting one -DI per
                // bar after out[0].
                while (today < endIdx) {
                    today++;
                    double tempHigh = highArray[today];
                    double tempLow = lowArray[today];
                    double diffM = prevLow - tempLow;
                    if ((diffM > 0.0) && (tempHigh - prevHigh < diffM))
                        prevMinusDM = prevMinusDM - prevMinusDM / optInTimePeriod + diffM;
                    else
                        prevMinusDM -= prevMinusDM / optInTimePeriod;
                    double trueRange = tempHigh - tempLow;
                    double val2 = Math.abs(tempHigh - prevClose);
                    if (val2 > trueRange)
                        trueRange = val2;
                    val2 = Math.abs(tempLow - prevClose);
                    if (val2 > trueRange)
                        trueRange = val2;
                    prevTR = prevTR - prevTR / optInTimePeriod + trueRange;
                    prevClose = closeArray[today];
                    if ((-0.00000001 < prevTR) && (prevTR < 0.00000001))
                        out[outIdx++] = 0.0;
                    else
                        out[outIdx++] = prevMinusDM / prevTR * 100.0;
                    prevLow = tempLow;
                    prevHigh = tempHigh;
                }
                outNBElement.value = outIdx;
                ret = OrderUpdateEvent.Success;
            }
        } while (false);
        usingData(ret, UsingState.MDI, dataList, outBegIdx, outNBElement, out);
        // PDI
        do {
            if (endIdx < 0) {
                ret = OrderUpdateEvent.OutOfRangeEndIndex;
                break;
            }
            // The +DI block repeats the -DI steps with the roles of the high and low moves
            // swapped, using its own lib.table value for the lookback. Here period itself is
            // replaced by the default.
            if (period == Integer.MIN_VALUE) {
                period = 14; /* default value */
            } else if ((period < 1) || (period > 100000)) {
                ret = OrderUpdateEvent.BadParam;
                break;
            }
            int lookbackTotal;
            if (period > 1)
                lookbackTotal = lib.table[TokenTypeTable.tokenIndex(19)] + period;
            else
                lookbackTotal = 1;
            int startIdx;
            if (lookbackTotal > 0)
                startIdx = lookbackTotal;
            else
                startIdx = 0;
            if (startIdx > endIdx) {
                outBegIdx.value = 0;
                outNBElement.value = 0;
                ret = OrderUpdateEvent.Success;
                break;
            }
            outBegIdx.value = startIdx;
            if (period <= 1) {
                int today = startIdx - 1;
                double prevHigh = highArray[today];
                double prevLow = lowArray[today];
                double prevClose = closeArray[today];
                int outIdx = 0;
                while (today < endIdx) {
                    today++;
                    double tempHigh = highArray[today];
                    double diffP = tempHigh - prevHigh;
                    double tempLow = lowArray[today];
                    double diffM = prevLow - tempLow;
                    // +DM counts only when the high rose (diffP > 0) by more than the low fell.
                    if ((diffP > 0.0) && (diffP > diffM)) {
                        double trueRange = tempHigh - tempLow;
                        double val2 = Math.abs(tempHigh - prevClose);
                        if (val2 > trueRange)
                            trueRange = val2;
                        val2 = Math.abs(tempLow - prevClose);
                        if (val2 > trueRange)
                            trueRange = val2;
                        if (!(-0.00000001 < trueRange) || !(trueRange < 0.00000001))
                            out[outIdx++] = diffP / trueRange;
                        else
                            out[outIdx++] = 0.0;
                    } else {
                        out[outIdx++] = 0.0;
                    }
                    prevClose = closeArray[today];
                    prevLow = tempLow;
                    prevHigh = tempHigh;
                }
                outNBElement.value = outIdx;
                ret = OrderUpdateEvent.Success;
            } else {
                int today = startIdx - lookbackTotal;
                double prevHigh = highArray[today];
                double prevLow = lowArray[today];
                double prevClose = closeArray[today];
                double prevPlusDM = 0.0;
                double prevTR = 0.0;
                /* Accumulate the initial +DM and true range. */
                int i = period - 1;
                while (i-- > 0) {
                    today++;
                    double tempHigh = highArray[today];
                    double diffP = tempHigh - prevHigh;
                    double tempLow = lowArray[today];
                    if ((diffP > 0.0) && (diffP > prevLow - tempLow))
                        prevPlusDM += diffP;
                    double trueRange = tempHigh - tempLow;
                    double val2 = Math.abs(tempHigh - prevClose);
                    if (val2 > trueRange)
                        trueRange = val2;
                    val2 = Math.abs(tempLow - prevClose);
                    if (val2 > trueRange)
                        trueRange = val2;
                    prevTR += trueRange;
                    prevClose = closeArray[today];
                    prevHigh = tempHigh;
                    prevLow = tempLow;
                }
                /* Skip the unstable period with Wilder's smoothing. */
                i = lib.table[TokenTypeTable.tokenIndex(19)] + 1;
                while (i-- != 0) {
                    today++;
                    double tempHigh = highArray[today];
                    double diffP = tempHigh - prevHigh;
                    double tempLow = lowArray[today];
                    if ((diffP > 0.0) && (diffP > prevLow - tempLow))
                        prevPlusDM = prevPlusDM - prevPlusDM / period + diffP;
                    else
                        prevPlusDM -= prevPlusDM / period;
                    double trueRange = tempHigh - tempLow;
                    double val2 = Math.abs(tempHigh - prevClose);
                    if (val2 > trueRange)
                        trueRange = val2;
                    val2 = Math.abs(tempLow - prevClose);
                    if (val2 > trueRange)
                        trueRange = val2;
                    prevTR = prevTR - prevTR / period + trueRange;
                    prevClose = closeArray[today];
                    prevLow = tempLow;
                    prevHigh = tempHigh;
                }
                if ((-0.00000001 < prevTR) && (prevTR < 0.00000001))
                    out[0] = 0.0;
                else
                    out[0] = prevPlusDM / prevTR * 100.0;
                int outIdx = 1;
                while (today < endIdx) {
                    today++;
                    double tempHigh = highArray[today];
                    double diffP = tempHigh - prevHigh;
                    double tempLow = lowArray[today];
                    if ((diffP > 0.0) && (diffP > prevLow - tempLow))
                        prevPlusDM = prevPlusDM - prevPlusDM / period + diffP;
                    else
                        prevPlusDM -= prevPlusDM / period;
                    double trueRange = tempHigh - tempLow;
                    double val2 = Math.abs(tempHigh - prevClose);
                    if (val2 > trueRange)
                        trueRange = val2;
                    val2 = Math.abs(tempLow - prevClose);
                    if (val2 > trueRange)
                        trueRange = val2;
                    prevTR = prevTR - prevTR / period + trueRange;
                    prevClose = closeArray[today];
                    if ((-0.00000001 < prevTR) && (prevTR < 0.00000001))
                        out[outIdx++] = 0.0;
                    else
                        out[outIdx++] = prevPlusDM / prevTR * 100.0;
                    prevHigh = tempHigh;
                    prevLow = tempLow;
                }
                outNBElement.value = outIdx;
                ret = OrderUpdateEvent.Success;
            }
        } while (false);
        usingData(ret, UsingState.PDI, dataList, outBegIdx, outNBElement, out);
        // ADX
        ret = lib.computeAdx(0, endIdx, highArray, lowArray, closeArray, adxPeriod,
                outBegIdx, outNBElement, out);
        // ADX for the whole range comes straight from computeAdx with adxPeriod. It overwrites the
        // holders and out only after the +DI values have been stored.
        usingData(ret, UsingState.ADX, dataList, outBegIdx, outNBElement, out);

        // ADXR
        do {
            if (endIdx < 0) {
                ret = OrderUpdateEvent.OutOfRangeEndIndex;
                break;
            }
            // ADXR needs adxPeriod in 2-100000, or Integer.MIN_VALUE for 14.
            if (adxPeriod == Integer.MIN_VALUE) {
                adxPeriod = 14; /* default value */
            } else if ((adxPeriod < 2) || (adxPeriod > 100000)) {
                ret = OrderUpdateEvent.BadParam;
                break;
            }

            int lookbackTotal;
            // The labeled block works out the lookback as adxPeriod + (2 * adxPeriod + a lib.table
            // value - 1) - 1. With adxPeriod 14 and a table value of 0, that is 14 + 27 - 1 = 40,
            // so the first ADXR lands on bar 40.
            lookback:
            {
                int optInTimePeriod;
                if (adxPeriod == Integer.MIN_VALUE) {
                    optInTimePeriod = 14;
                } else {
                    if ((adxPeriod < 2) || (adxPeriod > 100000)) {
                        lookbackTotal = -1;
                        break lookback;
                    }
                    optInTimePeriod = adxPeriod;
                }
                if (optInTimePeriod > 1) {
                    int defaultAdxPeriod = 14;
                    int adxLookback;
                    if (optInTimePeriod != Integer.MIN_VALUE) {
                        if ((optInTimePeriod < 2) || (optInTimePeriod > 100000)) {
                            adxLookback = -1;
                        } else {
                            defaultAdxPeriod = optInTimePeriod;
                            adxLookback = defaultAdxPeriod * 2 + lib.table[TokenTypeTable.tokenIndex(1)] - 1;
                        }
                    } else {
                        adxLookback = defaultAdxPeriod * 2 + lib.table[TokenTypeTable.tokenIndex(1)] - 1;
                    }
                    lookbackTotal = optInTimePeriod + adxLookback - 1;
                } else {
                    lookbackTotal = 3;
                }
            }

            int startIdx = lookbackTotal;
            if (startIdx <= 0)
                startIdx = 0;

            if (startIdx > endIdx) {
                outBegIdx.value = 0;
                outNBElement.value = 0;
                ret = OrderUpdateEvent.Success;
                break;
            }

            /* Calculate the ADX. */
            int remaining = endIdx - startIdx;
            // tempArray holds ADX values starting adxPeriod - 1 bars before startIdx, so the
            // earlier partner of each averaged pair is available.
            double[] tempArray = new double[remaining + adxPeriod];
            int today = adxPeriod - 1;

            ret = lib.computeAdx(startIdx - today,
                    endIdx,
                    highArray, lowArray, closeArray,
                    adxPeriod,
                    outBegIdx, outNBElement, tempArray);

            if (ret != OrderUpdateEvent.Success)
                break;

            /* Average each ADX with the one a period before. */
            remaining += 2;
            int outIdx = 0;
            int trailingIdx = 0;
            // Each ADXR averages the ADX at today with the one adxPeriod - 1 slots earlier. With
            // adxPeriod 14, the first output is (tempArray[13] + tempArray[0]) / 2. remaining was
            // raised by 2 and the test pre-decrements, so the body runs endIdx - startIdx + 1
            // times.
            while (--remaining != 0) {
                out[outIdx] = (tempArray[today] + tempArray[trailingIdx]) / 2.0;
                outIdx++;
                today++;
                trailingIdx++;
            }

            outBegIdx.value = startIdx;
            outNBElement.value = outIdx;
            ret = OrderUpdateEvent.Success;
        } while (false);

        usingData(ret, UsingState.ADXR, dataList, outBegIdx, outNBElement, out);
    }

    /**
     * 计算EMA
     */
    private static void calculateEma(List<KLineEntity> dataList, int[] emaDay) {
        // For each requested period, computes an EMA of close with lib.computeEma and stores it in
        // EMA[j]. Each entry's EMA array is first replaced with one slot per period.
        int len = dataList.size();
        double dayarray[] = new double[len];
        for (int i = 0; i < len; i++) {
            KLineEntity point = dataList.get(i);
            dayarray[i] = point.Close;
            point.EMA = new float[emaDay.length];
        }

        for (int j = 0; j < emaDay.length; j++) {
            UsingState value = null;
            // When the period exceeds the number of bars, every entry's slot is set to NaN:
            // usingData is asked to start at the list size with no outputs, and the null out is
            // never read. The EMA is still computed afterwards, and written if computeEma returns
            // Success.
            if (emaDay[j] > dataList.size()) {
                switch (j) {
                    case 0:
                        value = UsingState.EMA1;
                        break;
                    case 1:
                        value = UsingState.EMA2;
                        break;
                    case 2:
                        value = UsingState.EMA3;
                        break;
                    case 3:
                        value = UsingState.EMA4;
                        break;
                    case 4:
                        value = UsingState.EMA5;
                        break;
                    case 5:
                        value = UsingState.EMA6;
                        break;
                    case 6:
                        value = UsingState.EMA7;
                        break;
                    case 7:
                        value = UsingState.EMA8;
                        break;
                }
                GoogleLoginManager outBegIdx = new GoogleLoginManager();
                GoogleLoginManager outNBElement = new GoogleLoginManager();
                outBegIdx.value = dataList.size();
                outNBElement.value = 0;
                usingData(OrderUpdateEvent.Success, value, dataList, outBegIdx, outNBElement, null);
            }
            GoogleLoginManager outBegIdx = new GoogleLoginManager();
            GoogleLoginManager outNBElement = new GoogleLoginManager();
            double[] maValue = new double[len];
            OrderUpdateEvent start = lib.computeEma(len - 1, dayarray, emaDay[j], outBegIdx, outNBElement,
                    maValue);
            // Period j maps to EMA1..EMA8, which setValue stores at index j.
            switch (j) {
                case 0:
                    value = UsingState.EMA1;
                    break;
                case 1:
                    value = UsingState.EMA2;
                    break;
                case 2:
                    value = UsingState.EMA3;
                    break;
                case 3:
                    value = UsingState.EMA4;
                    break;
                case 4:
                    value = UsingState.EMA5;
                    break;
                case 5:
                    value = UsingState.EMA6;
                    break;
                case 6:
                    value = UsingState.EMA7;
                    break;
                case 7:
                    value = UsingState.EMA8;
                    break;
            }
            usingData(start, value, dataList, outBegIdx, outNBElement, maValue);
        }
    }

    /**
     * 计算kdj
     */
    private static void calculateKDJ(List<KLineEntity> dataList, int fastk,
                                     int slowd, int slowk) {
        // Computes stochastic K, D and J. fastk is the high/low window for raw K, slowd the
        // smoothing applied to raw K, and slowk the smoothing that turns K into D. Each must be
        // 1-100000, or Integer.MIN_VALUE for its default of 5, 3 and 3.
        int len = dataList.size();
        double closeArray[] = new double[len];
        double highArray[] = new double[len];
        double lowArray[] = new double[len];
        for (int i = 0; i < len; i++) {
            KLineEntity point = dataList.get(i);
            closeArray[i] = point.Close;
            highArray[i] = point.High;
            lowArray[i] = point.Low;
        }
        GoogleLoginManager outBegIdx = new GoogleLoginManager();
        GoogleLoginManager outNBElement = new GoogleLoginManager();
        double[] outK = new double[len];
        double[] outD = new double[len];
        int endIdx = len - 1;
        OrderUpdateEvent ret = OrderUpdateEvent.InternalError;
        do {
            if (endIdx < 0) {
                ret = OrderUpdateEvent.OutOfRangeEndIndex;
                break;
            }
            /* Validate */
            if (fastk == Integer.MIN_VALUE)
                fastk = 5;
            else if ((fastk < 1) || (fastk > 100000)) {
                ret = OrderUpdateEvent.BadParam;
                break;
            }
            if (slowd == Integer.MIN_VALUE)
                slowd = 3;
            else if ((slowd < 1) || (slowd > 100000)) {
                ret = OrderUpdateEvent.BadParam;
                break;
            }
            if (slowk == Integer.MIN_VALUE)
                slowk = 3;
            else if ((slowk < 1) || (slowk > 100000)) {
                ret = OrderUpdateEvent.BadParam;
                break;
            }

            /* Identify the minimum number of price bar needed
             * to calculate at least one output.
             */
            int lookbackK = fastk - 1;
            // The lookbacks of the two smoothing passes come from lib.selectPhotoType, called with
            // the same second argument that computeSmoothed receives below. Their total plus fastk
            // - 1 is the number of bars before the first K/D pair.
            int lookbackKSlow = lib.selectPhotoType(slowd, 2);
            int lookbackDSlow = lib.selectPhotoType(slowk, 2);
            int lookbackTotal = lookbackK + lookbackDSlow + lookbackKSlow;

            int startIdx;
            if (lookbackTotal > 0)
                startIdx = lookbackTotal;
            else
                startIdx = 0;

            /* Make sure there is still something to evaluate. */
            if (startIdx > endIdx) {
                outBegIdx.value = 0;
                outNBElement.value = 0;
                ret = OrderUpdateEvent.Success;
                break;
            }

            // trailingIdx is the oldest bar of the first fastk window and today is its newest;
            // both advance together.
            int trailingIdx = startIdx - lookbackTotal;
            int today = lookbackK + trailingIdx;

            /* Allocate a working buffer */
            double[] outFast = new double[endIdx - today + 1];

            double lowest = 0.0;
            double highest = 0.0;
            double diffHighLow = 0.0;
            int lowestIdx = -1;
            int highestIdx = -1;
            int outIdx = 0;

            // Raw K = (close - lowest) / ((highest - lowest) / 100). Example: lowest 10, highest
            // 20 and close 15 give 5 / 0.1 = 50. A window whose high equals its low gives 0.
            for (; today <= endIdx; today++) {
                /* Evaluate the lowest value */
                double tempDouble = lowArray[today];
                // When the tracked lowest has slid out of the window, the window is rescanned;
                // otherwise a new low at or below it simply replaces it. The highest follows the
                // same pattern, and diffHighLow is refreshed whenever either extreme changes.
                if (lowestIdx < trailingIdx) {
                    lowest = lowArray[trailingIdx];
                    lowestIdx = trailingIdx;
                    int i = lowestIdx;
                    while (++i <= today) {
                        double value = lowArray[i];
                        if (value < lowest) {
                            lowestIdx = i;
                            lowest = value;
                        }
                    }
                    diffHighLow = (highest - lowest) / 100.0;
                } else if (tempDouble <= lowest) {
                    diffHighLow = (highest - tempDouble) / 100.0;
                    lowestIdx = today;
                    lowest = tempDouble;
                }

                /* Evaluate the highest value */
                tempDouble = highArray[today];
                if (highestIdx < trailingIdx) {
                    highest = highArray[trailingIdx];
                    highestIdx = trailingIdx;
                    int i = highestIdx;
                    while (++i <= today) {
                        double value = highArray[i];
                        if (value > highest) {
                            highestIdx = i;
                            highest = value;
                        }
                    }
                    diffHighLow = (highest - lowest) / 100.0;
                } else if (tempDouble >= highest) {
                    highestIdx = today;
                    diffHighLow = (tempDouble - lowest) / 100.0;
                    highest = tempDouble;
                }

                /* calculate the K. */
                if (diffHighLow != 0.0)
                    outFast[outIdx++] = (closeArray[today] - lowest) / diffHighLow;
                else
                    outFast[outIdx++] = 0.0;
                /* Move to the next price bar. */
                trailingIdx++;
            }

            /* Calculate the SlowK */
            ret = lib.computeSmoothed(outIdx - 1, outFast, slowd, 2,
                    outBegIdx, outNBElement, outFast);
            // Slow K is written back into outFast, so the same buffer serves as input and output.
            if ((ret != OrderUpdateEvent.Success) || (outNBElement.value == 0)) {
                outBegIdx.value = 0;
                outNBElement.value = 0;
                break;
            }
            // SlowD smooths the first nbElement slow-K values into outD. Its output begins
            // lookbackDSlow values later, so outK is copied from that offset to line K and D up
            // bar by bar.
            int nbElement = outNBElement.value;
            /* Calculate the SlowD */
            ret = lib.computeSmoothed(nbElement - 1, outFast, slowk, 2,
                    outBegIdx, outNBElement, outD);

            /* Slow K begins later, adjust the output accordingly. */
            System.arraycopy(outFast, lookbackDSlow, outK, 0, outNBElement.value);
            if (ret == OrderUpdateEvent.Success) {
                outBegIdx.value = startIdx;
            } else {
                outBegIdx.value = 0;
                outNBElement.value = 0;
            }
        } while (false);

        // Results are written directly rather than through usingData, so earlier entries get no
        // NaN lead-in. J = 3K - 2D, so K 60 and D 50 give J 80.
        if (OrderUpdateEvent.Success == ret) {
            for (int idx = 0; idx < outNBElement.value; idx++) {
                KLineEntity point = dataList.get(outBegIdx.value + idx);
                point.k = getDoubleFloat(outK[idx]);
                point.d = getDoubleFloat(outD[idx]);
                point.j = getDoubleFloat(outK[idx] * 3 - outD[idx] * 2);
            }
        }
    }

    /**
     * 计算MA
     */
    public static void calculateMA(List<KLineEntity> dataList, int[] maDayList) {
        // Keeps a running float sum for each period and stores close averages in MA[n], after each
        // entry's MA array is replaced with one slot per period. Slots stay NaN until the window
        // is full. Example with a period of 5: entry 4 gets the sum of closes 0-4 divided by 5,
        // and entry 5 first subtracts close 0.
        int len = maDayList.length;
        float maDayCount[] = new float[len];
        for (int i = 0; i < len; i++) {
            maDayCount[i] = 0;
        }

        for (int i = 0; i < dataList.size(); i++) {
            KLineEntity point = dataList.get(i);
            point.MA = new float[len];
            float closePrice = point.getClosePrice();

            for (int n = 0; n < len; n++) {
                point.MA[n] = Float.NaN;
                // The new close is added on every bar, and once the window is full the close maDay
                // bars back is subtracted, so the sum always holds exactly maDay closes. Float
                // accumulation can drift slightly from a fresh sum over long lists.
                maDayCount[n] += closePrice;
                int maDay = maDayList[n];
                if (i == maDay - 1) {
                    point.MA[n] = (maDayCount[n] / (float) 1 / (float) maDay);
                } else if (i >= maDay) {
                    maDayCount[n] -= dataList.get(i - maDay).getClosePrice();
                    point.MA[n] = (maDayCount[n] / (float) 1 / (float) maDayList[n]);
                }
            }
        }
    }

    /**
     * 计算MACD
     */
    public static void calculateMACD(List<KLineEntity> dataList, int fast,
                                     int slow, int signalPeriod) {
        // Computes DIF (the shorter-period EMA minus the longer-period EMA), DEA (an EMA of DIF
        // over signalPeriod) and the histogram DIF - DEA. fast and slow must be 2-100000 (defaults
        // 12 and 26), and signalPeriod 1-100000 (default 9). Closes are scaled by 20000 and stored
        // as float before any EMA.
        int len = dataList.size();
        float closeArray[] = new float[len];
        for (int i = 0; i < len; i++) {
            KLineEntity point = dataList.get(i);
            closeArray[i] = point.Close * 20000;
        }
        GoogleLoginManager outBegIdx = new GoogleLoginManager();
        GoogleLoginManager outNBElement = new GoogleLoginManager();
        double[] outMACD = new double[len];
        double[] outMACDSignal = new double[len];
        double[] outMACDHist = new double[len];
        int endIdx = len - 1;
        OrderUpdateEvent ret = OrderUpdateEvent.InternalError;
        do {
            if (endIdx < 0) {
                ret = OrderUpdateEvent.OutOfRangeEndIndex;
                break;
            }
            int fastEmaPeriod = 12;
            if (fast == Integer.MIN_VALUE)
                fast = 12;
            else if ((fast < 2) || (fast > 100000)) {
                ret = OrderUpdateEvent.BadParam;
                break;
            }
            if (slow == Integer.MIN_VALUE)
                slow = 26;
            else if ((slow < 2) || (slow > 100000)) {
                ret = OrderUpdateEvent.BadParam;
                break;
            }
            if (signalPeriod == Integer.MIN_VALUE)
                signalPeriod = 9;
            else if ((signalPeriod < 1) || (signalPeriod > 100000)) {
                ret = OrderUpdateEvent.BadParam;
                break;
            }
            GoogleLoginManager outBegIdx1 = new GoogleLoginManager();
            GoogleLoginManager outNBElement1 = new GoogleLoginManager();
            GoogleLoginManager outBegIdx2 = new GoogleLoginManager();
            GoogleLoginManager outNBElement2 = new GoogleLoginManager();
            /* Order the periods so that optInSlowPeriod holds the longer one. */
            int optInSlowPeriod = fast;
            int optInFastPeriod = slow;
            // After this, optInSlowPeriod holds the longer period and optInFastPeriod the shorter,
            // whatever order the caller used, so 26 and 12 behave like 12 and 26.
            if (optInFastPeriod >= optInSlowPeriod) {
                int tempPeriod = optInFastPeriod;
                optInFastPeriod = optInSlowPeriod;
                optInSlowPeriod = tempPeriod;
            }
            double k1;
            if (optInSlowPeriod != 0) {
                // Smoothing factor 2 / (n + 1): 26 gives 2/27 ≈ 0.0741, and 12 gives 2/13 ≈
                // 0.1538.
                k1 = 2.0 / (optInSlowPeriod + 1);
            } else {
                k1 = 0.075;
                optInSlowPeriod = 26;
            }
            double k2;
            if (optInFastPeriod != 0) {
                k2 = 2.0 / (optInFastPeriod + 1);
                fastEmaPeriod = optInFastPeriod;
            } else {
                k2 = 0.15;
            }

            int lookbackSignal = lib.periodOffset(signalPeriod);
            // The first output needs the slow EMA's lookback plus the signal's lookback, both
            // taken from lib.periodOffset.
            int startIdx = lib.periodOffset(optInSlowPeriod) + lookbackSignal;
            if (startIdx <= 0)
                startIdx = 0;

            if (startIdx > endIdx) {
                outBegIdx.value = 0;
                outNBElement.value = 0;
                ret = OrderUpdateEvent.Success;
                break;
            }

            /* Allocate intermediate buffer for fast/slow EMA. */
            int outCount = endIdx - startIdx + 1;
            int nbElement = outCount + lookbackSignal;
            double[] fastEMABuffer = new double[nbElement];
            double[] slowEMABuffer = new double[nbElement];

            // Both EMAs start lookbackSignal bars before startIdx, so DIF exists early enough for
            // the signal EMA to produce its first value at startIdx.
            int tempStartIdx = startIdx - lookbackSignal;
            ret = lib.computeEmaFloat(tempStartIdx, endIdx, closeArray, optInSlowPeriod, k1,
                    outBegIdx1, outNBElement1, slowEMABuffer);

            if (ret != OrderUpdateEvent.Success) {
                outBegIdx.value = 0;
                outNBElement.value = 0;
                break;
            }

            ret = lib.computeEmaFloat(tempStartIdx, endIdx, closeArray, fastEmaPeriod, k2,
                    outBegIdx2, outNBElement2, fastEMABuffer);

            if (ret != OrderUpdateEvent.Success) {
                outBegIdx.value = 0;
                outNBElement.value = 0;
                break;
            }
            // Both buffers must start at tempStartIdx and hold nbElement values; otherwise the
            // element-wise subtraction would pair different bars. Any mismatch ends with
            // InternalError.
            if ((outBegIdx1.value != tempStartIdx) || (outBegIdx2.value != tempStartIdx)
                    || (outNBElement1.value != outNBElement2.value) || (outNBElement1.value != nbElement)) {
                outBegIdx.value = 0;
                outNBElement.value = 0;
                ret = OrderUpdateEvent.InternalError;
                break;
            }

            /* Calculate (short EMA - long EMA). */
            for (int today = 0; today < outNBElement1.value; today++)
                fastEMABuffer[today] -= slowEMABuffer[today];
            // DIF is copied from offset lookbackSignal, so outMACD[0] is the DIF of startIdx and
            // matches outMACDSignal[0].
            System.arraycopy(fastEMABuffer, lookbackSignal, outMACD, 0, outCount);

            /* Calculate the signal line as EMA of the MACD. */
            ret = lib.computeEmaDouble(0, outNBElement1.value - 1, fastEMABuffer,
                    signalPeriod, 2.0 / (signalPeriod + 1),
                    outBegIdx2, outNBElement2, outMACDSignal);

            if (ret != OrderUpdateEvent.Success) {
                outBegIdx.value = 0;
                outNBElement.value = 0;
                break;
            }

            /* Calculate the histogram. */
            for (int today = 0; today < outNBElement2.value; today++) {
                // Uses the signal output count, so the histogram, DIF and DEA all cover the same
                // bars.
                outMACDHist[today] = outMACD[today] - outMACDSignal[today];
            }

            outBegIdx.value = startIdx;
            outNBElement.value = outNBElement2.value;
            ret = OrderUpdateEvent.Success;
        } while (false);

        // All three series start at startIdx with the same count, and setValue rescales each one.
        usingData(ret, UsingState.MACD, dataList, outBegIdx, outNBElement, outMACDHist);
        usingData(ret, UsingState.DIF, dataList, outBegIdx, outNBElement, outMACD);
        usingData(ret, UsingState.DEA, dataList, outBegIdx, outNBElement, outMACDSignal);
    }

    /**
     * Takes len stored values of one indicator field, starting at startIdx: trix for TRMA, atr for
     * ATRMA or dma for DMA. It writes their simple moving average, with window maType, back
     * through usingData. Any other state leaves the input as zeros.
     */
    private static void calculateOtherMa(UsingState usingState,
                                         List<KLineEntity> dataList,
                                         int startIdx,
                                         int len,
                                         int maType) {
        double[] dayarray = new double[len];
        for (int i = 0; i < len; i++) {
            int index = startIdx + i;
            KLineEntity point = dataList.get(index);
            if (usingState == UsingState.TRMA) {
                dayarray[i] = point.trix;
            } else if (usingState == UsingState.ATRMA) {
                dayarray[i] = point.atr;
            } else if (usingState == UsingState.DMA) {
                dayarray[i] = point.dma;
            }
        }
        GoogleLoginManager outBegIdx = new GoogleLoginManager();
        GoogleLoginManager outNBElement = new GoogleLoginManager();
        double[] maValue = new double[len];
        OrderUpdateEvent ret = FacebookManager.computeSma(len - 1, dayarray, maType, outBegIdx, outNBElement,
                maValue);
        GoogleLoginManager startPtr = new GoogleLoginManager();
        // SMA indexes are relative to the slice, so the slice start is added. Example: ATR
        // starting at bar 14 with maType 5 gives an SMA start of 4 in the slice and bar 18 in the
        // list, and usingData then fills bars 0-17 with NaN.
        startPtr.value = startIdx + outBegIdx.value;
        usingData(ret, usingState, dataList, startPtr,
                outNBElement, maValue);
    }

    /**
     * 计算RSI
     */
    public static void calculateRSI(List<KLineEntity> dataList, int period1, int period2, int
            period3) {
        // Computes three RSIs of close with lib.computeRsi. The holders and maValue are reused for
        // each period, so each usingData call must come before the next computeRsi overwrites
        // them.
        int len = dataList.size();
        double dayarray[] = new double[len];
        for (int i = 0; i < len; i++) {
            KLineEntity point = dataList.get(i);
            dayarray[i] = point.Close;
        }
        GoogleLoginManager outBegIdx = new GoogleLoginManager();
        GoogleLoginManager outNBElement = new GoogleLoginManager();
        double[] maValue = new double[len];
        int endIdx = len - 1;

        OrderUpdateEvent ret = lib.computeRsi(endIdx, dayarray, period1, outBegIdx, outNBElement,
                maValue);
        usingData(ret, UsingState.RSI, dataList, outBegIdx, outNBElement, maValue);
        ret = lib.computeRsi(endIdx, dayarray, period2, outBegIdx, outNBElement,
                maValue);
        usingData(ret, UsingState.RSI2, dataList, outBegIdx, outNBElement, maValue);
        ret = lib.computeRsi(endIdx, dayarray, period3, outBegIdx, outNBElement, maValue);
        usingData(ret, UsingState.RSI3, dataList, outBegIdx, outNBElement, maValue);
    }

    /**
     * 计算SMA
     */
    private static void calculateSma(List<KLineEntity> dayList, int[] maDayList) {
        // Follows the same pattern as calculateEma but uses computeSma. Each entry's MA array gets
        // one slot per period, and period j maps to SMA1..SMA8, which are stored at MA[j].
        int len = dayList.size();
        double dayarray[] = new double[len];
        for (int i = 0; i < len; i++) {
            KLineEntity point = dayList.get(i);
            dayarray[i] = point.Close;
            point.MA = new float[maDayList.length];
        }
        for (int j = 0; j < maDayList.length; j++) {
            GoogleLoginManager outBegIdx = new GoogleLoginManager();
            GoogleLoginManager outNBElement = new GoogleLoginManager();
            double[] maValue = new double[len];
            OrderUpdateEvent ret = FacebookManager.computeSma(len - 1, dayarray, maDayList[j], outBegIdx,
                    outNBElement, maValue);
            UsingState usingState = null;
            switch (j) {

                case 0:
                    usingState = UsingState.SMA1;

                    break;
                case 1:
                    usingState = UsingState.SMA2;
                    break;
                case 2:
                    usingState = UsingState.SMA3;
                    break;
                case 3:
                    usingState = UsingState.SMA4;
                    break;
                case 4:
                    usingState = UsingState.SMA5;
                    break;
                case 5:
                    usingState = UsingState.SMA6;
                    break;
                case 6:
                    usingState = UsingState.SMA7;
                    break;
                case 7:
                    usingState = UsingState.SMA8;
                    break;
            }

            usingData(ret, usingState, dayList, outBegIdx, outNBElement, maValue);

        }
    }

    /**
     * Computes TRIX, the one-bar percent change of a triple EMA of close, into trix, then its
     * simple average over maPeriod into trima. timePeriod must be 1-100000, or Integer.MIN_VALUE
     * for 30.
     */
    private static void calculateTRIX(List<KLineEntity> dataList, int timePeriod,
                                      int maPeriod) {
        int len = dataList.size();
        double closeArray[] = new double[len];
        for (int i = 0; i < len; i++) {
            KLineEntity point = dataList.get(i);
            closeArray[i] = point.Close;
        }
        GoogleLoginManager outBegIdx = new GoogleLoginManager();
        GoogleLoginManager outNBElement = new GoogleLoginManager();
        double[] maValue = new double[len];
        int endIdx = len - 1;
        GoogleLoginManager outNBElement1 = new GoogleLoginManager();
        GoogleLoginManager outBegIdx1 = new GoogleLoginManager();
        OrderUpdateEvent ret = OrderUpdateEvent.InternalError;
        do {
            if (endIdx < 0) {
                ret = OrderUpdateEvent.OutOfRangeEndIndex;
                break;
            }
            if (timePeriod == Integer.MIN_VALUE)
                timePeriod = 30;

            else if ((timePeriod < 1) || (timePeriod > 100000)) {
                ret = OrderUpdateEvent.BadParam;
                break;
            }
            int lookbackSingle = lib.periodOffset(timePeriod);
            // Three EMA lookbacks plus one bar for the rate of change.
            int lookbackTotal = lookbackSingle * 3 + 1;

            int startIdx;
            if (lookbackTotal > 0)
                startIdx = lookbackTotal;
            else
                startIdx = 0;

            if (startIdx > endIdx) {
                outNBElement.value = 0;
                outBegIdx.value = 0;
                ret = OrderUpdateEvent.Success;
                break;
            }
            outBegIdx.value = startIdx;
            // When startIdx equals lookbackTotal, the buffer has endIdx + 1 slots, one per bar,
            // because the first EMA starts at bar 0.
            int bufferLen = endIdx - startIdx + 1 + lookbackTotal;
            double[] tempBuffer = new double[bufferLen];

            // The same factor is used for all three passes; a period of 30 gives 2/31 ≈ 0.0645.
            final double k = 2.0 / (timePeriod + 1);

            /* First EMA */
            ret = lib.computeEmaDouble(startIdx - lookbackTotal, endIdx, closeArray,
                    timePeriod, k, outBegIdx1, outNBElement1, tempBuffer);
            // A failed or empty pass resets the counts, so usingData writes nothing; the later
            // passes check the same way.
            if (ret != OrderUpdateEvent.Success || outNBElement1.value == 0) {
                outNBElement.value = 0;
                outBegIdx.value = 0;
                break;
            }
            /* Second EMA, computed in place */
            int emaEndIdx = bufferLen - 1 - lookbackSingle;
            // Each later pass reads and writes tempBuffer from index 0, and its input end index is
            // lookbackSingle smaller than the previous pass's.
            ret = lib.computeEmaDouble(0, emaEndIdx, tempBuffer,
                    timePeriod, k, outBegIdx1, outNBElement1, tempBuffer);
            if (ret != OrderUpdateEvent.Success || outNBElement1.value == 0) {
                outNBElement.value = 0;
                outBegIdx.value = 0;
                break;
            }
            /* Third EMA, computed in place */
            emaEndIdx -= lookbackSingle;
            ret = lib.computeEmaDouble(0, emaEndIdx, tempBuffer,
                    timePeriod, k, outBegIdx1, outNBElement1, tempBuffer);
            if (ret != OrderUpdateEvent.Success || outNBElement1.value == 0) {
                outNBElement.value = 0;
                outBegIdx.value = 0;
                break;
            }

            /* Rate of change of the triple EMA. */
            int rocEndIdx = emaEndIdx - lookbackSingle;
            OrderUpdateEvent rocRet = OrderUpdateEvent.Success;
            // rocEndIdx is bufferLen - 1 - 3 * lookbackSingle, and the loop emits one value for
            // each index from 1 to rocEndIdx. With startIdx equal to lookbackTotal, that is endIdx
            // - startIdx + 1 values, one per bar from startIdx. Each value is (current / previous
            // - 1) * 100, so 100 followed by 100.5 gives 0.5, and a zero previous value gives 0.
            if (rocEndIdx >= 0) {
                if (1 <= rocEndIdx) {
                    int today = 1;
                    int trailingIdx = 0;
                    int outIdx = 0;
                    while (today <= rocEndIdx) {
                        double prevValue = tempBuffer[trailingIdx++];
                        if (prevValue != 0.0)
                            maValue[outIdx++] = ((tempBuffer[today] / prevValue) - 1.0) * 100.0;
                        else
                            maValue[outIdx++] = 0.0;
                        today++;
                    }
                    outNBElement.value = outIdx;
                    outBegIdx1.value = 1;
                } else {
                    outBegIdx1.value = 0;
                    outNBElement.value = 0;
                }
            } else {
                rocRet = OrderUpdateEvent.OutOfRangeEndIndex;
            }

            ret = OrderUpdateEvent.Success;
            // A failed or empty rate of change resets the counts; otherwise the outputs keep the
            // outBegIdx of startIdx set earlier.
            if (rocRet != ret || outNBElement.value == 0) {
                outNBElement.value = 0;
                outBegIdx.value = 0;
                ret = rocRet;
            }
        } while (false);

        usingData(ret, UsingState.TRIX, dataList, outBegIdx, outNBElement, maValue);

        // Averages the trix values just stored, from outBegIdx for outNBElement entries.
        calculateOtherMa(UsingState.TRMA, dataList, outBegIdx.value, outNBElement.value, maPeriod);
    }


    /**
     * 计算VOLUME 的MA
     */
    private static void calculateVolumeMA(List<KLineEntity> dataList) {
        // Running sums of volume give 5- and 10-bar averages in MA5Volume and MA10Volume. Entries
        // before a window is full get 0, not NaN. Example: entry 4 gets the sum of volumes 0-4
        // divided by 5, and entry 5 first drops volume 0.
        float volumeMa5 = 0;
        float volumeMa10 = 0;

        for (int i = 0; i < dataList.size(); i++) {
            KLineEntity point = dataList.get(i);
            volumeMa5 += point.getVolume();
            volumeMa10 += point.getVolume();

            if (i == 4) {
                point.MA5Volume = (volumeMa5 / 5f);
            } else if (i > 4) {
                volumeMa5 -= dataList.get(i - 5).getVolume();
                point.MA5Volume = (volumeMa5 / 5f);
            } else {
                point.MA5Volume = (0);
            }

            if (i == 9) {
                point.MA10Volume = (volumeMa10 / 10f);
            } else if (i > 9) {
                volumeMa10 -= dataList.get(i - 10).getVolume();
                point.MA10Volume = (volumeMa10 / 10f);
            } else {
                point.MA10Volume = (0);
            }

        }
    }


    /**
     * Computes Williams %R for two periods into r and r2. The holders are shared while each period
     * has its own output array, and the first usingData runs before the second computeWr
     * overwrites the holders.
     */
    public static void calculateWR(List<KLineEntity> dayList, int period1, int period2) {
        int len = dayList.size();
        double closeArray[] = new double[len];
        double highArray[] = new double[len];
        double lowArray[] = new double[len];
        for (int i = 0; i < len; i++) {
            KLineEntity point = dayList.get(i);
            closeArray[i] = point.Close;
            highArray[i] = point.High;
            lowArray[i] = point.Low;

        }
        GoogleLoginManager outBegIdx = new GoogleLoginManager();
        GoogleLoginManager outNBElement = new GoogleLoginManager();
        double[] maValue = new double[len];

        FacebookManager lib = new FacebookManager();
        int endIdx = len - 1;
        OrderUpdateEvent ret = lib.computeWr(endIdx, highArray, lowArray, closeArray, period1,
                outBegIdx, outNBElement,
                maValue);
        usingData(ret, UsingState.WR, dayList, outBegIdx, outNBElement, maValue);

        double[] maValue2 = new double[len];

        FacebookManager lib1 = new FacebookManager();
        OrderUpdateEvent ret2 = lib1.computeWr(endIdx, highArray, lowArray, closeArray, period2,
                outBegIdx, outNBElement,
                maValue2);
        usingData(ret2, UsingState.WR2, dayList, outBegIdx, outNBElement, maValue2);
    }


    /**
     * double保留小数
     *
     * @param scale 小数位数
     */
    public static float getDecimal(double s, int scale) {
        // NaN and zero both return 0; negative zero also compares equal to 0 here.
        if (Double.isNaN(s) || s == 0) {
            return 0;
        }
        // new BigDecimal(double) keeps the exact binary value, so a decimal half stored just below
        // itself rounds down: 1.005 to 2 places gives 1.0. An infinite input makes the constructor
        // throw NumberFormatException.
        return new BigDecimal(s).setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

}
