/*
 * Wraps one camera frame held as a Y plane followed by interleaved chroma pairs, and converts it
 * on demand into a downsampled grayscale or color Bitmap or into the chroma layout a video encoder
 * asks for. Every conversion reads the stored array and writes into a new array. The timestamp is
 * taken when the object is built, not from the camera.
 */
package com.jallelor.sdk.cameray.camera1;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaCodecInfo;

import androidx.annotation.NonNull;

import com.jallelor.sdk.cameray.Frame;
import com.jallelor.sdk.math.MathUtils2;

public class YuvFrame implements Frame {

    @NonNull
    private final byte[] data;

    private final int width;
    private final int height;
    private final long timestamp;

    public YuvFrame(int width, int height, @NonNull byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
        this.timestamp = System.currentTimeMillis();
    }

    @NonNull
    @Override
    public Bitmap toGrayscaleBitmap(int reducePower) {
        // Samples every reducePower-th pixel along both axes; 640x480 at reducePower 2 gives
        // 320x240, so 76800 entries. reducePower must be at least 1, as 0 divides by zero here.
        int[] pixels = new int[(width * height) / (reducePower * reducePower)];
        int x, y;
        int rowIndex = 0;
        int bIndex = 0;
        for (y = 0; y <= (height - reducePower); y += reducePower) {
            int yIndex = rowIndex;
            for (x = 0; x <= (width - reducePower); x += reducePower) {
                int greyscale = data[yIndex] & 0xFF;
                // Shifts luma so that 16 maps to black and anything below it stays at 0.
                greyscale = MathUtils2.clamp(greyscale - 16, 0, 255);
                pixels[bIndex++] = Color.rgb(greyscale, greyscale, greyscale);
                yIndex += reducePower;
            }
            // Moves down reducePower full rows of the Y plane, since yIndex only crossed one
            // sampled row.
            rowIndex += width * reducePower;
        }
        return Bitmap.createBitmap(pixels, width / reducePower, height / reducePower, Bitmap.Config.ARGB_8888);
    }

    @NonNull
    @Override
    public Bitmap toRgbBitmap(int reducePower) {

        final float imWidthHalf = width / (float) 2;
        int imgSize = width * height;
        int[] pixels = new int[imgSize / (reducePower * reducePower)];

        int x, y;

        int rowIndex = 0;
        int yIndex;
        int uvIndex;
        int pixelIndex = 0;

        for (y = 0; y <= (height - reducePower); y += reducePower) {
            yIndex = rowIndex;
            for (x = 0; x <= (width - reducePower); x += reducePower) {
                // Each 2x2 block of pixels shares one chroma pair after the Y plane; for width 4,
                // x 3 and y 3 this picks pair 1*2 + 1 = 3, so byte offset imgSize + 6.
                uvIndex = imgSize + (int) (x / (float) 2 + (int) (y / (float) 2) * imWidthHalf) * 2;

                int greyscale = (data[yIndex] & 0xFF);
                greyscale = MathUtils2.clamp(greyscale - 16, 0, 255);

                // The chroma offsets of 128 are folded into the constant terms below.
                int v = data[uvIndex] & 0xFF;
                int u = data[uvIndex + 1] & 0xFF;

                // Integer fixed-point coefficients; with v at 128, 128*1436/1024 is 179 and the
                // red term cancels, leaving red equal to the shifted luma.
                int r = greyscale + v * 1436 / 1024 - 179;
                int g = greyscale - v * 93604 / 131072 + 44 - u * 46549 / 131072 + 91;
                int b = greyscale + u * 1814 / 1024 - 227;
                r = MathUtils2.clamp(r, 0, 255);
                g = MathUtils2.clamp(g, 0, 255);
                b = MathUtils2.clamp(b, 0, 255);

                pixels[pixelIndex++] = Color.rgb(r, g, b);

                yIndex += reducePower;
            }
            rowIndex += width * reducePower;
        }
        return Bitmap.createBitmap(pixels, width / reducePower, height / reducePower, Bitmap.Config.ARGB_8888);
    }

    @NonNull
    @Override
    public byte[] toCodecBytes(int codecFormat) {
        // Planar input gets its chroma split into two separate planes, the two semi-planar formats
        // keep interleaving with each pair swapped, and any other format throws.
        if (codecFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {
            return rearrangeChroma(data);
        } else if (codecFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar || codecFormat == MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar) {
            return swapUvPairs(data);
        } else {
            throw new IllegalArgumentException("Unsupported codec format " + codecFormat);
        }
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Swaps U and V pairs from a YUV frame Bytes Array.
     */
    private static byte[] swapUvPairs(byte[] yuv) {
        byte[] out = new byte[yuv.length];
        // The Y size is two thirds of the array, so a 460800-byte 640x480 frame has 307200 luma
        // bytes and 153600 chroma bytes, all swapped by the loop.
        int YComponentSize = (int) (yuv.length / 1.5D);
        int UVComponentSize = YComponentSize / 2;

        // The "Y" components are the first chunk of X bytes.
        System.arraycopy(yuv, 0, out, 0, YComponentSize);

        // We have a chunk of Y / 2 bytes that contain the U and V pairs.
        // We want to swap each V and U pair.
        for (int i = YComponentSize; i < YComponentSize + UVComponentSize; i += 2) {
            byte uComponent = yuv[i];
            byte vComponent = yuv[i + 1];
            out[i] = vComponent;
            out[i + 1] = uComponent;
        }
        return out;
    }

    private static byte[] rearrangeChroma(byte[] yuv) {
        byte[] out = new byte[yuv.length];

        // The frame holds 1.5 times as many bytes as its Y component.
        int YComponentSize = (int) (yuv.length / 1.5D);
        // A quarter of the Y size is both the number of chroma pairs and the size of each output
        // plane.
        int UVComponentSize = YComponentSize / 4;

        // The "Y" components are the first chunk of X bytes.
        System.arraycopy(yuv, 0, out, 0, YComponentSize);

        for (int i = 0; i < UVComponentSize; i++) {
            // The interleaved chroma pairs follow the Y component; each pair is
            // split into two separate planes.
            byte uComponent = yuv[YComponentSize + i * 2];
            byte vComponent = yuv[YComponentSize + i * 2 + 1];

            out[YComponentSize + UVComponentSize + i] = uComponent;
            // The second byte of each pair fills the first plane and the first byte fills the
            // second, reversing their input order.
            out[YComponentSize + i] = vComponent;
        }

        return out;
    }
}
