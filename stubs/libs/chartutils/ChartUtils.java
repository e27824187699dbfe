// Stands in for MPAndroidChart's Utils, under the name the code imports: unit conversion for chart sizes.
package chartutils;

import android.content.res.Resources;

public final class ChartUtils {
    private ChartUtils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
