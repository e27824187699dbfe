package com.github.jalvitra.klinechart.utils;

import java.util.Arrays;
import java.util.Collection;

/**
 * Largest and smallest of chart values. NaN (a value not computed yet) and null are skipped, so
 * a missing average does not spoil a range; only when every value is missing is NaN returned.
 */
public class MathUtils {

    public static float max(float... values) {
        float result = Float.NaN;
        for (float value : values) {
            if (!Float.isNaN(value) && (Float.isNaN(result) || value > result)) {
                result = value;
            }
        }
        return result;
    }

    public static float min(float... values) {
        float result = Float.NaN;
        for (float value : values) {
            if (!Float.isNaN(value) && (Float.isNaN(result) || value < result)) {
                result = value;
            }
        }
        return result;
    }

    public static float maxF(Float... values) {
        return maxF(Arrays.asList(values));
    }

    public static float maxF(Collection<Float> values) {
        float result = Float.NaN;
        for (Float value : values) {
            if (value != null) {
                result = max(result, value);
            }
        }
        return result;
    }

    public static float minF(Float... values) {
        return minF(Arrays.asList(values));
    }

    public static float minF(Collection<Float> values) {
        float result = Float.NaN;
        for (Float value : values) {
            if (value != null) {
                result = min(result, value);
            }
        }
        return result;
    }
}
