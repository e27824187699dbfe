package storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the KYC camera keeps its photos: the app's own Pictures folder (shared through the app's
 * file provider), or its cache folder when external storage is not available.
 */
public final class PhotoStorage {

    private PhotoStorage() {
    }

    public static String getDirectory(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
