package app.bridge;

import android.net.Uri;

import java.math.BigDecimal;
import java.util.List;

import flags.ConfigFlags;
import flags.ConfigFlagsHolder;
import mapping.MappingInput;
import mapping.ResultMapper;
import markers.Marker;

public final class MathUtils2 implements ValueSource, ResultMapper, Marker {
    public static final MathUtils2 INSTANCE = new MathUtils2();
    public static final MathUtils2 INSTANCE_ALT = new MathUtils2();
    public static final MathUtils2 INSTANCE_THIRD = new MathUtils2();

    // Subtracts the step and keeps the result at or above the minimum; rounds up only at the minimum.
    public static String formatScale(int scale, String value, BigDecimal step, BigDecimal minimum) {
        // A null or empty value counts as 0, and non-numeric text throws NumberFormatException. At
        // scale 2, "1.005" minus 0.001 is 1.004, which rounds down to 1.00.
        BigDecimal result = new BigDecimal(value == null || value.length() == 0 ? "0" : value).subtract(step).max(minimum);
        return result.setScale(scale, result.compareTo(minimum) == 0 ? 0 : 1).toPlainString();
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    // Adds the step and keeps the result at or below the maximum.
    public static String formatPlainUp(int scale, String value, BigDecimal step, BigDecimal maximum) {
        // Rounding up can overshoot the maximum: with maximum 1.005 at scale 2 the result is 1.01,
        // so the unscaled maximum is returned instead.
        BigDecimal result = new BigDecimal(value == null || value.length() == 0 ? "0" : value).add(step).min(maximum)
                .setScale(scale, 0);
        return result.compareTo(maximum) > 0 ? maximum.toPlainString() : result.toPlainString();
    }

    // Clamps into [minimum, maximum]; rounds up at either bound, down inside.
    public static String formatPlainDown(int scale, String value, BigDecimal minimum, BigDecimal maximum) {
        BigDecimal result = new BigDecimal(value == null || value.length() == 0 ? "0" : value).min(maximum).max(minimum);
        // Uses toString rather than toPlainString, so the result may be in exponent notation.
        return result.setScale(scale, (result.compareTo(minimum) != 0 && result.compareTo(maximum) != 0 ? 0 : 1) ^ 1)
                .toString();
    }

    public static int decimalPlaces(BigDecimal value) {
        // Gives the scale after trailing zeros are dropped, never negative: 1.2500 gives 2, and
        // 100 gives 0.
        return Math.max(value.stripTrailingZeros().scale(), 0);
    }

    // The smallest step at this many decimal places: 2 gives 0.01.
    public static double decimalPower(int places) {
        return Math.pow(10, -places);
    }

    public static BigDecimal scaleStep(long count, BigDecimal step) {
        // Under 200 the step is unchanged, under 2000 it is times 10, otherwise times 30. A step
        // of 0.01 at count 5000 gives 0.30.
        if (count < 200L) {
            return step;
        }
        if (count < 2000L) {
            return step.multiply(BigDecimal.TEN);
        }
        return step.multiply(BigDecimal.TEN.multiply(new BigDecimal(3)));
    }

    @Override
    public Object resolve() {
        List items = SourceRegistry.ALL;
        return ((ConfigFlags)ConfigFlagsHolder.SUPPLIER.get()).amountSetting();
    }

    public static double stepForScale(int scale) {
        double step;
        // Negative scales and scales above 7 fall back to 1e-08. These are doubles, so the steps
        // are not exact.
        switch (scale) {
            case 0:
                step = 1.0;
                break;
            case 1:
                step = 0.1;
                break;
            case 2:
                step = 0.01;
                break;
            case 3:
                step = 0.001;
                break;
            case 4:
                step = 0.0001;
                break;
            case 5:
                step = 1e-05;
                break;
            case 6:
                step = 1e-06;
                break;
            case 7:
                step = 1e-07;
                break;
            default:
                step = 1e-08;
                break;
        }
        return step;
    }

    @Override
    public Object map(MappingInput input) {
        return null;
    }
}
