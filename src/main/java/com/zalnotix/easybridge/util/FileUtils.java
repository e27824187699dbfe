package com.zalnotix.easybridge.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the local files that pages reference through the locale-file scheme.
 */
public class FileUtils {

    /** The file at {@code path}, or null when it can't be read (the web view then shows nothing). */
    public static InputStream getInputStream(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /** Whether {@code path}, with links and ".." resolved, lies inside one of {@code dirs}. */
    public static boolean isInside(String path, File... dirs) {
        try {
            String canonical = new File(path).getCanonicalPath();
            for (File dir : dirs) {
                if (dir != null && canonical.startsWith(dir.getCanonicalPath() + File.separator)) {
                    return true;
                }
            }
        } catch (IOException e) {
            return false;
        }
        return false;
    }
}
