package verify;

/** The states a verification (phone, e-mail, identity, address) is in, by the names the server sends. */
public enum VerifyStatus {
    UNVERIFIED,
    PENDING,
    VALID,
    INVALID,
    REJECTED
}
