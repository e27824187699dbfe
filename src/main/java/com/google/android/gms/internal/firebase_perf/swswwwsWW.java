package com.google.android.gms.internal.firebase_perf;

import java.nio.charset.StandardCharsets;

/**
 * App code under a library package name. As an instance it is a plain marker object (an event and a
 * login-screen marker carry nothing); its static {@link #sssWsssssw} reads the bundled area files.
 */
public final class swswwwsWW {

    /** The UTF-8 text of {@code bytes} (the unzipped area JSON). */
    public static String sssWsssssw(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
