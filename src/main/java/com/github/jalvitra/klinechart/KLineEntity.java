package com.github.jalvitra.klinechart;

import com.github.jalvitra.klinechart.draw.Status;
import com.github.jalvitra.klinechart.entity.IKLine;
import com.github.jalvitra.klinechart.utils.MathUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * k线实体
 */
public class KLineEntity implements IKLine {

    /**
     * Stored chart ranges, filled lazily by the matching range getters and reset to NaN by
     * clear(); while they hold a non-NaN value, later changes to the source fields are not seen.
     */
    public float macdMax = Float.NaN;
    public float macdMin = Float.NaN;
    public float kdjMax = Float.NaN;
    public float kdjMin = Float.NaN;
    public float wrMax = Float.NaN;
    public float wrMin = Float.NaN;
    public float rsiMax = Float.NaN;
    public float rsiMin = Float.NaN;
    public float mainMaMax = Float.NaN;
    public float mainMaMin = Float.NaN;
    public float mainEMaMax = Float.NaN;
    public float mainEMaMin = Float.NaN;
    public float mainBollMax = Float.NaN;
    public float mainBollMin = Float.NaN;

    /**
     * Raw bar data; left as NaN until the caller assigns real prices and volume.
     */
    public float Open = Float.NaN;
    public float High = Float.NaN;
    public float Low = Float.NaN;
    public float Close = Float.NaN;
    public String Date;
    public float Volume = Float.NaN;

    /**
     * Eight moving-average slots. getValue reads them by the index of each select flag, so a
     * select array longer than eight throws ArrayIndexOutOfBoundsException.
     */
    public float[] MA = {Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN};
    public float[] EMA = {Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN};
    public float dea = Float.NaN;
    public float dif = Float.NaN;

    public float macd = Float.NaN;
    public float k = Float.NaN;
    public float d = Float.NaN;
    public float j = Float.NaN;
    public float r = Float.NaN;
    public float r2 = Float.NaN;
    public float rsi1 = Float.NaN;
    public float rsi2 = Float.NaN;
    public float rsi3 = Float.NaN;
    public float up = Float.NaN;
    public float mb = Float.NaN;
    public float dn = Float.NaN;
    public float MA5Volume = Float.NaN;
    public float MA10Volume = Float.NaN;

    /**
     * These indicator values are only passed through getters; they are not part of any stored
     * range and clear() leaves them untouched.
     */
    public float atr = Float.NaN;
    public float atr2 = Float.NaN;
    public float cci = Float.NaN;
    public float trima = Float.NaN;
    public float trix = Float.NaN;
    public float mdi = Float.NaN;
    public float pdi = Float.NaN;
    public float adx = Float.NaN;
    public float adxr = Float.NaN;
    public float dma = Float.NaN;
    public float ama = Float.NaN;

    /**
     * Replaces NaN with 0 so a missing component still gives a usable bound, then returns the
     * largest magnitude, so the MACD range is symmetric around zero. Example: macd -3, dif 1, dea
     * NaN gives max(3, 1, 0) = 3, so getMACDMax returns 3 and getMACDMin returns -3.
     */
    private static float calMacdMax(float macd, float dif, float dea) {
        macd = Float.isNaN(macd) ? 0 : macd;
        dif = Float.isNaN(dif) ? 0 : dif;
        dea = Float.isNaN(dea) ? 0 : dea;
        return MathUtils.max(Math.abs(macd), Math.abs(dif), Math.abs(dea));
    }

    /**
     * Collects the selected, non-NaN averages in index order. SMA reads MA and any other status
     * reads EMA. Example: select {true, false, true} with MA starting {10, NaN, 12} gives [10,
     * 12]; if MA[2] were NaN, the result would be [10].
     */
    private List<Float> getValue(Status status, boolean[] select) {
        List<Float> list = new ArrayList<>();
        float[] maOrMan;
        if (status == Status.SMA) {
            maOrMan = getMA();
        } else {
            maOrMan = getEMA();
        }
        // An empty array yields an empty list, and the callers still append high and low to it.
        if (maOrMan.length == 0) return list;
        // Iteration follows the length of select, not the length of the array.
        for (int i = 0; i < select.length; i++) {
            if (select[i]) {
                float value;
                if (status == Status.SMA) {
                    value = getMA()[i];
                } else {
                    value = getEMA()[i];
                }
                if (!Float.isNaN(value)) {
                    list.add(value);
                }
            }
        }
        return list;
    }

    @Override
    public float getOpenPrice() {
        return Open;
    }

    @Override
    public float getHighPrice() {
        return High;
    }

    @Override
    public float getLowPrice() {
        return Low;
    }

    @Override
    public float getClosePrice() {
        return Close;
    }

    @Override
    public String getDate() {
        return Date;
    }

    @Override
    public float getVolume() {
        return Volume;
    }

    @Override
    public float getMA5Volume() {
        return MA5Volume;
    }

    @Override
    public float getMA10Volume() {
        return MA10Volume;
    }

    @Override
    public float getDea() {
        return dea;
    }

    @Override
    public float getDif() {
        return dif;
    }

    @Override
    public float getMacd() {
        return macd;
    }

    @Override
    public float getK() {
        return k;
    }

    @Override
    public float getD() {
        return d;
    }

    @Override
    public float getJ() {
        return j;
    }

    @Override
    public float getR() {
        return r;
    }

    @Override
    public float getR2() {
        return r2;
    }

    @Override
    public float getRsi1() {
        return rsi1;
    }

    @Override
    public float getRsi2() {
        return rsi2;
    }

    @Override
    public float getRsi3() {
        return rsi3;
    }

    @Override
    public float getUp() {
        return up;
    }

    @Override
    public float getMb() {
        return mb;
    }

    @Override
    public float getDn() {
        return dn;
    }

    @Override
    public float getMACDMax() {
        // Computed once and then reused; a result that is itself NaN is not kept, so it is
        // computed again on the next call.
        if (Float.isNaN(macdMax)) {
            macdMax = calMacdMax(getMacd(), getDif(), getDea());
        }
        return macdMax;
    }

    @Override
    public float getMACDMin() {
        if (Float.isNaN(macdMin)) {
            // The same magnitude as the maximum, negated, so zero sits in the middle of the MACD
            // panel.
            macdMin = -calMacdMax(getMacd(), getDif(), getDea());
        }
        return macdMin;
    }

    @Override
    public float getDKJMax() {
        if (Float.isNaN(kdjMax)) {
            // The KDJ range spans K, D and J; any NaN among them is passed on to MathUtils as it
            // is.
            kdjMax = MathUtils.max(getK(), getD(), getJ());
        }
        return kdjMax;
    }

    @Override
    public float getKDJMin() {
        if (Float.isNaN(kdjMin)) {
            kdjMin = MathUtils.min(getK(), getD(), getJ());
        }
        return kdjMin;
    }

    @Override
    public float getWRMax() {
        if (Float.isNaN(wrMax)) {
            // The WR range covers both WR lines, r and r2.
            wrMax = MathUtils.max(getR(), getR2());
        }
        return wrMax;
    }

    @Override
    public float getWRMin() {
        if (Float.isNaN(wrMin)) {
            wrMin = MathUtils.min(getR(), getR2());
        }
        return wrMin;
    }

    @Override
    public float getRSIMax() {
        if (Float.isNaN(rsiMax)) {
            // The RSI range covers all three RSI lines.
            rsiMax = MathUtils.max(getRsi1(), getRsi2(), getRsi3());
        }
        return rsiMax;
    }

    @Override
    public float getRSIMin() {
        if (Float.isNaN(rsiMin)) {
            rsiMin = MathUtils.min(getRsi1(), getRsi2(), getRsi3());
        }
        return rsiMin;
    }

    @Override
    public float getMainMaMax(boolean[] select) {
        if (Float.isNaN(mainMaMax)) {
            List<Float> value = getValue(Status.SMA, select);
            // High and low are appended so the main-chart range always covers the candle itself;
            // with no average selected, the range is just low to high.
            value.add(getHighPrice());
            value.add(getLowPrice());
            mainMaMax = MathUtils.maxF(value.toArray(new Float[]{}));
        }
        return mainMaMax;
    }

    @Override
    public float getMainMaMin(boolean[] select) {
        // Unlike the other range getters, this one also recomputes when the stored minimum is zero
        // or negative, so a non-positive result is computed again on every call.
        if (Float.isNaN(mainMaMin) || mainMaMin <= 0) {
            List<Float> value = getValue(Status.SMA, select);
            value.add(getHighPrice());
            value.add(getLowPrice());
            mainMaMin = MathUtils.minF(value);
        }

        return mainMaMin;
    }

    @Override
    public float getMainEMaMax(boolean[] select) {
        if (Float.isNaN(mainEMaMax)) {
            // Same as the SMA range, but built from the EMA slots.
            List<Float> value = getValue(Status.EMA, select);
            value.add(getHighPrice());
            value.add(getLowPrice());
            mainEMaMax = MathUtils.maxF(value.toArray(new Float[]{}));
        }
        return mainEMaMax;
    }

    @Override
    public float getMainEMaMin(boolean[] select) {
        if (Float.isNaN(mainEMaMin)) {
            List<Float> value = getValue(Status.EMA, select);
            value.add(getHighPrice());
            value.add(getLowPrice());
            mainEMaMin = MathUtils.minF(value.toArray(new Float[]{}));
        }
        return mainEMaMin;
    }

    @Override
    public float getMainBollMax() {
        if (Float.isNaN(mainBollMax)) {
            // The Bollinger range covers the lower, middle and upper bands together with the bar's
            // high and low.
            mainBollMax = MathUtils.max(getDn(), getMb(), getUp(), getHighPrice(), getLowPrice());
        }
        return mainBollMax;
    }

    @Override
    public float getMainBollMin() {
        if (Float.isNaN(mainBollMin)) {
            mainBollMin = MathUtils.min(getDn(), getMb(), getUp(), getHighPrice(), getLowPrice());
        }
        return mainBollMin;
    }

    @Override
    public float[] getMA() {
        // Returns the field's own array, so writes by a caller change this bar's stored averages;
        // stored ranges pick up those writes only after clear().
        return MA;
    }

    @Override
    public float[] getEMA() {
        return EMA;
    }

    @Override
    public void clear() {
        // Resets exactly the fourteen stored range fields; prices, volume and indicator values are
        // kept.
        mainMaMax = mainMaMin = mainEMaMax = mainEMaMin = mainBollMax = mainBollMin =
                macdMax = macdMin = kdjMax = kdjMin =
                        rsiMax = rsiMin = wrMax = wrMin = Float.NaN;
    }

    @Override
    public float getAtr() {
        return atr;
    }

    @Override
    public float getAtr2() {
        return atr2;
    }

    @Override
    public float getCci() {
        return cci;
    }

    @Override
    public float getTrima() {
        return trima;
    }

    @Override
    public float getTrix() {
        return trix;
    }

    @Override
    public float getMDI() {
        return mdi;
    }

    @Override
    public float getPDI() {
        return pdi;
    }

    @Override
    public float getADX() {
        return adx;
    }

    @Override
    public float getADXR() {
        return adxr;
    }

    @Override
    public float getDDD() {
        // getDDD reports the dma field.
        return dma;
    }

    @Override
    public float getDDDMA() {
        // getDDDMA reports the ama field.
        return ama;
    }
}
