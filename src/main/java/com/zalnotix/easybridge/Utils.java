/*
 * Reads a text asset into one string, dropping every line whose first non-blank characters are //.
 */
package com.zalnotix.easybridge;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 简单的 IO 工具, 用于读取 asset 文件
 */

public class Utils {

    /**
     * Returns null if opening or reading fails; synchronized on the class, so concurrent calls run
     * one at a time.
     */
    public synchronized static String readAssetFile(Context context, String fileName) {
        StringBuilder buffer;
        InputStream in;
        String bridge = null;
        in = null;
        try {
            in = context.getAssets().open(fileName);
            BufferedReader read = new BufferedReader(new InputStreamReader(in));
            buffer = new StringBuilder();
            String line;
            // 跳过以 // 开头的注释行
            do {
                line = read.readLine();
                if (line != null && !line.matches("^\\s*//.*")) {
                    // Lines are appended with no separator, so the result is all kept lines joined
                    // into a single line.
                    buffer.append(line);
                }
            } while (line != null);
            read.close();
            // Right after this close, in is set to null so the finally block does not close it a
            // second time.
            in.close();
            in = null;
            bridge = buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null)
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return bridge;
    }
}
