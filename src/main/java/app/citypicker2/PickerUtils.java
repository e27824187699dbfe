/*
 * Static helpers for the picker: readStream drains a stream into a byte array, unzip wraps the
 * stream in GZIPInputStream before draining it, and dimWindow darkens or restores the host
 * activity through its root view's overlay.
 */
package app.citypicker2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public final class PickerUtils {

    /**
     * Reads in 4 KB chunks until read returns -1; a 10,000-byte stream takes reads of 4096, 4096
     * and 1808 bytes. The stream is left open.
     */
    public static byte[] readStream(InputStream inStream) throws IOException {
        ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024 * 4];
        int len;
        while ((len = inStream.read(buffer)) != -1) {
            outSteam.write(buffer, 0, len);
        }
        byte[] data = outSteam.toByteArray();
        return data;
    }

    /** The unzipped bytes of a gzip stream (the bundled area files); the caller closes {@code inStream}. */
    public static byte[] unzip(InputStream inStream) throws IOException {
        return readStream(new GZIPInputStream(inStream));
    }

    /**
     * context must be an Activity. Exactly 1 clears every drawable on the root overlay; any other
     * value adds a black layer at alpha (int)(255 * dimValue), so 0.5 gives 127.
     */
    public static void dimWindow(Context context, float dimValue) {
        if (dimValue == 1)
        {
            ViewGroup parent = (ViewGroup)((Activity)context).getWindow().getDecorView().getRootView();;
            ViewGroupOverlay overlay = parent.getOverlay();
            overlay.clear();
        }
        else
        {
            ViewGroup parent = (ViewGroup)((Activity)context).getWindow().getDecorView().getRootView();;
            ColorDrawable background = new ColorDrawable(0xff000000 );
            // The bounds are the root's size at this moment, so the layer does not follow later
            // resizes.
            background.setBounds(0, 0, parent.getWidth(), parent.getHeight());
            background.setAlpha( (int) (255 * dimValue) );

            ViewGroupOverlay overlay = parent.getOverlay();
            overlay.add( background);
        }
    }

}
