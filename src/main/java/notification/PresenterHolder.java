package notification;

/** The kinds of notification a customer can subscribe to (the sections of the preferences list). */
public enum PresenterHolder {
    ALERTS, MARGIN_CALL_WARNING, OPEN_POSITION, CLOSE_POSITION, ANNOUNCEMENTS
}
