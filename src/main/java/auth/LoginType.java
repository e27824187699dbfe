package auth;

/**
 * How an account signs up or logs in. The ordinal is what gets stored under "login_type", so the
 * order of the constants must stay as it is.
 */
public enum LoginType {
    REGISTER_EMAIL, REGISTER_PHONE, REGISTER_PHONE_CODE, REGISTER_GOOGLE, REGISTER_FACEBOOK;

    /**
     * The type stored under the given ordinal; an ordinal no constant has reads as e-mail.
     */
    public static LoginType resolve(int ordinal) {
        LoginType[] types = values();
        return ordinal >= 0 && ordinal < types.length ? types[ordinal] : REGISTER_EMAIL;
    }
}
