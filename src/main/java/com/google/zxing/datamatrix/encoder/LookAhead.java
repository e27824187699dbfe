package com.google.zxing.datamatrix.encoder;

/** Opens ZXing's package-private Data Matrix look-ahead to the encoders outside this package. */
public final class LookAhead {
    private LookAhead() {
    }

    /** The encodation (0 ASCII ... 5 Base 256) that suits the message best from {@code startpos}. */
    public static int test(CharSequence message, int startpos, int currentMode) {
        return HighLevelEncoder.lookAheadTest(message, startpos, currentMode);
    }
}
