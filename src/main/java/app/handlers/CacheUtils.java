package app.handlers;

import java.io.File;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The app's file cache: the size shown in the settings, clearing it, and the photo files the app
 * writes outside the cache directory, which a clear removes too.
 */
public final class CacheUtils {
    private static final Set<File> recorded = new CopyOnWriteArraySet<>();

    private CacheUtils() {
    }

    /** Notes a file the app created (a taken or picked photo) as cache. */
    public static void record(File file) {
        recorded.add(file);
    }

    public static void saveFile(File file) {
        record(file);
    }

    /** Bytes in {@code dir} and everything under it (0 for a missing directory). */
    public static long getFolderSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0L;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0L;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** Deletes everything under {@code dir} (the directory itself stays) and the recorded files. */
    public static void clearCache(File dir) {
        deleteChildren(dir);
        for (File file : recorded) {
            if (file.delete() || !file.exists()) {
                recorded.remove(file);
            }
        }
    }

    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteChildren(child);
            }
            child.delete();
        }
    }
}
