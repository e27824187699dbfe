package handlers;

import java.util.HashMap;
import java.util.Map;

/**
 * File types a picked document photo may have, by upper-case extension. Codes 1 to 7 are photo
 * formats; 21 to 25 are image files that are not photos of a document (animated, vector, icon,
 * multi-page or layered) and are turned down.
 */
public final class ImageFormats {

    public enum Format {
        JPG(1), JPEG(2), PNG(3), BMP(4), WEBP(5), HEIC(6), HEIF(7),
        GIF(21), SVG(22), ICO(23), TIFF(24), PSD(25);

        public final int code;

        Format(int code) {
            this.code = code;
        }
    }

    public static final Map<String, Format> formatMap = new HashMap<>();

    static {
        for (Format format : Format.values()) {
            formatMap.put(format.name(), format);
        }
        formatMap.put("TIF", Format.TIFF);
    }

    private ImageFormats() {
    }
}
