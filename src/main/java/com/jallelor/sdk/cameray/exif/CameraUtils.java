/*
 * Static helpers for camera metadata: turning EXIF strings and boxed numbers into Double,
 * shrinking a rectangle about its center, reading the first focal length a camera2 device reports,
 * and mapping a normalized viewfinder rectangle onto the -1000 to 1000 grid of focus areas.
 */
package com.jallelor.sdk.cameray.exif;

import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.jallelor.sdk.logging.IPLog;
import com.jallelor.sdk.parsing.RationalParser;

public class CameraUtils {
    @Nullable
    public static Double parseExifValue(@Nullable String exifValue) {
        if (exifValue == null)
            return null;
        // Values with a slash go to RationalParser; anything else is read as a decimal, and text
        // that does not parse is logged and yields null rather than throwing.
        if (exifValue.contains("/")) {
            return new RationalParser().parse(exifValue);
        } else {
            try {
                return Double.valueOf(exifValue);
            } catch (NumberFormatException e) {
                IPLog.i("jalleLorCamera", "Exif Value NaN: " + exifValue);
                return null;
            }
        }
    }

    /**
     * Null in gives null out; any other value is widened to double.
     */
    public static Double integerToDouble(Integer exifValue) {
        if (exifValue == null)
            return null;
        else {
            try {
                return (double) exifValue;
            } catch (NumberFormatException e) {
                IPLog.i("jalleLorCamera", "Exif Value NaN: " + exifValue);
                return null;
            }
        }
    }

    public static Double floatToDouble(Float exifValue) {
        if (exifValue == null)
            return null;
        else {
            try {
                return (double) exifValue;
            } catch (NumberFormatException e) {
                IPLog.i("jalleLorCamera", "Exif Value NaN: " + exifValue);
                return null;
            }
        }
    }

    /**
     * Divides width and height by scaleFactor and centers the result in the original; a 100x200
     * rect at 0,0 with factor 2 becomes left 25, top 50, right 75, bottom 150. A factor below 1
     * enlarges it past the original bounds.
     */
    public static Rect scaleRect(Rect rect, Double scaleFactor) {
        int width = rect.width();
        int scaledWidth = (int) (width / scaleFactor);
        int offsetX = (width - scaledWidth) / 2;
        int height = rect.height();
        int scaledHeight = (int) (height / scaleFactor);
        int offsetY = (height - scaledHeight) / 2;

        Rect scaledRect = new Rect(rect.left + offsetX, rect.top + offsetY, (rect.left + offsetX) + scaledWidth, (rect.top + offsetY) + scaledHeight);
        return scaledRect;
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @Nullable
    public static Float getFocalLength(@NonNull CameraCharacteristics cameraCharacteristics) {
        float[] focalLengths = cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
        if (focalLengths == null) {
            return null;
        }
        return focalLengths[0];
    }

    // Transforms rectangle in Preview coordinates to Focus areas coordinates.
    public static Rect toFocusArea(@NonNull RectF viewFinderRect) {
        // Each edge maps 0 to -1000, 0.5 to 0 and 1 to 1000 by (v - 0.5) * 2000, then is clamped;
        // a left of 0.25 becomes -500 and a right of 1.2 is cut from 1400 to 1000.
        Rect orientedDisplayRect = new Rect(
                Math.max(-1000, (int) ((viewFinderRect.left - 0.5) * 2000)),
                Math.max(-1000, (int) ((viewFinderRect.top - 0.5) * 2000)),
                Math.min(1000, (int) ((viewFinderRect.right - 0.5) * 2000)),
                Math.min(1000, (int) ((viewFinderRect.bottom - 0.5) * 2000)));
        return orientedDisplayRect;
    }
}
