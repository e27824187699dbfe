package photo;

/**
 * Kind of document the KYC camera photographs; its code travels in the camera intent ("PHOTO_TYPE").
 */
public enum PhotoType {
    TYPE_DEFAULT(0),
    TYPE_ID(1),
    TYPE_HEALTH(2),
    TYPE_PA(3),
    TYPE_TIN(4),
    TYPE_DL(5),
    TYPE_ID_NEW(6),
    TYPE_PASSPORT(7),
    TYPE_HOLDING(8),
    TYPE_POST(9);

    private final int code;

    PhotoType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The type with {@code code}; an unknown code gives {@link #TYPE_DEFAULT}. */
    public static PhotoType resolve(int code) {
        for (PhotoType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return TYPE_DEFAULT;
    }
}
