// Part of the stand-in for the broker backend: a refused request, answered as BaseInfo {successful:false, errCode, message}.
package broker;

final class Fail extends RuntimeException {
    static final int BAD_REQUEST = 10001, WRONG_CREDENTIALS = 10002, NOT_FOUND = 10003, CODE_INVALID = 10004,
            ALREADY_REGISTERED = 10005, MARKET_CLOSED = 20001, PRICE_INVALID = 20003,
            QUANTITY_INVALID = 20004, CLOSE_REFUSED = 20006;
    // Codes the app's interceptors act on.
    static final int MULTI_LOGIN = 10000, LOGGED_OUT = 10008, RELOGIN = 10009, SESSION_EXPIRED = 10010,
            MAINTENANCE = 20005, SIGN_UP_FAILED = 10021,
            NOT_ENOUGH_MARGIN = -1029, // CreateOrderPresenter: the order screen's deposit prompt
            OAUTH_REGISTERED = 10004, // oauth-signup of a registered account: LoginPresenter offers to sign in
            NEEDS_KYC = 10017, // TitleInfoPop / WithdrawCallback: the verify-identity prompt
            HAS_FUNDS = 20029, HAS_POSITIONS = 20030; // check-close refusals as ChangeObserver (DeleteCheckFragment) words them

    final int code;
    final transient Object value;

    Fail(int code, String message) {
        this(code, message, null);
    }

    Fail(int code, String message, Object value) {
        super(message);
        this.code = code;
        this.value = value;
    }
}
