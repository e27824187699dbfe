package notification;

/** The channel a notification subscription is delivered on. */
public enum LoginType {
    APP
}
