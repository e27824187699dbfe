package com.google.android.gms.internal.firebase_perf;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import app.citypicker2.PickerUtils;

/**
 * App code under a library package name. As an instance it is a plain marker object (an event and a
 * login-screen marker carry nothing); its static {@link #sssWsssssw} reads the bundled area files.
 */
public final class swswwwsWW {

    /**
     * The UTF-8 text of {@code bytes}: the area JSON, given either unzipped or as the raw gzip file
     * (gzip bytes, told by their magic number 1f 8b, are unzipped first).
     */
    public static String sssWsssssw(byte[] bytes) {
        if (bytes.length >= 2 && (bytes[0] & 0xff) == 0x1f && (bytes[1] & 0xff) == 0x8b) {
            try {
                bytes = PickerUtils.unzip(new ByteArrayInputStream(bytes));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
