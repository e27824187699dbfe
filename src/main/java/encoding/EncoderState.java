package encoding;

import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

/**
 * One Data Matrix encoding run: the message, the read position, the codewords written so far,
 * the encodation to switch to (-1 while none is asked for) and the smallest symbol that holds
 * the codewords.
 */
public final class EncoderState {
    public final String message;
    public int pos;
    public int newEncoding = -1;
    public Capacity symbolInfo;
    private final StringBuilder codewords;

    public EncoderState(String message) {
        this.message = message;
        this.codewords = new StringBuilder(message.length());
    }

    public char getCurrentChar() {
        return message.charAt(pos);
    }

    public boolean hasMoreCharacters() {
        return pos < message.length();
    }

    public int getCodewordCount() {
        return codewords.length();
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    public String getCodewords() {
        return codewords.toString();
    }

    /** Picks a larger symbol when the current one cannot hold {@code length} data codewords. */
    public void updateSymbolInfo(int length) {
        if (symbolInfo == null || length > symbolInfo.dataCapacity) {
            SymbolInfo info = SymbolInfo.lookup(length, SymbolShapeHint.FORCE_NONE, null, null, true);
            symbolInfo = new Capacity(info.getDataCapacity());
        }
    }

    public static final class Capacity {
        public final int dataCapacity;

        Capacity(int dataCapacity) {
            this.dataCapacity = dataCapacity;
        }
    }
}
