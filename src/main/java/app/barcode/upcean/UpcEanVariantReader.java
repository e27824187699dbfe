/*
 * Adds a ten-entry table of check-digit patterns to the UPC/EAN pattern base class.
 */
package app.barcode.upcean;

public final class UpcEanVariantReader extends UpcEanReader {
    public static final int[] CHECK_DIGIT_PATTERNS = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
}
