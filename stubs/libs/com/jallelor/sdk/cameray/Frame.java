// Stand-in for the face-liveness SDK's Frame interface (com.jallelor, not served by any registry).
package com.jallelor.sdk.cameray;

import android.graphics.Bitmap;

/** One preview frame of the capture camera. */
public interface Frame {
    Bitmap toGrayscaleBitmap(int reducePower);

    Bitmap toRgbBitmap(int reducePower);

    byte[] toCodecBytes(int codecFormat);

    long getTimestamp();
}
