package encoding;

/** One Data Matrix encodation: consumes characters of the state's message and writes codewords. */
public interface SymbolEncoder {
    void encode(EncoderState state);
}
