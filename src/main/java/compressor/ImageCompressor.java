/*
 * Decodes only the bounds first, picks a power-of-two sample size and decodes the subsampled
 * bitmap. It then scales that bitmap down exactly if it still exceeds the limits and writes it to
 * images/name in the cache directory. The public size, quality and format fields are read on each
 * call, so set them before calling compressToFile.
 */
package compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a photo to fit maxWidth x maxHeight (keeping its proportions) and writes it again in
 * compressFormat at quality, under the app's cache directory (images/).
 */
public final class ImageCompressor {
    public int maxWidth = 612;
    public int maxHeight = 816;
    public int quality = 80;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public final String destinationDirectoryPath;

    public ImageCompressor(Context context) {
        destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
    }

    public File compressToFile(File source, String name) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // The largest power-of-two step that still leaves both sides at or above the limits.
        while (bounds.outWidth / (options.inSampleSize * 2) >= maxWidth && bounds.outHeight / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            throw new IOException("not an image: " + source);
        }
        // Capped at 1 so smaller images are never enlarged; for 750x1000 both ratios are 0.816,
        // giving 612x816.
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        File target = new File(destinationDirectoryPath, name);
        File parent = target.getParentFile();
        // Creates the images directory on first use; an existing file with the same name is
        // overwritten.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(compressFormat, quality, out);
        }
        return target;
    }
}
