package login;

/**
 * The account mode a user is logged in with: the demo account, the real-money account, or not
 * known yet. The upper-cased name is what the app sends as "mode".
 */
public enum InitializableView {
    demo, real_money, unknown
}
