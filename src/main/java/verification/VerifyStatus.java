package verification;

/**
 * The state of one verification (identity, address, e-mail, phone) as the server names it; Gson
 * maps the server's text onto these constants by name.
 */
public enum VerifyStatus {
    UNVERIFIED, PENDING, INCOMPLETE, VALID, INVALID, REJECTED, FORBIDDEN
}
