package event;

/** Posted on the event bus when what the main screen's top bar shows (login state, account) changed. */
public final class TopChangedEvent {
}
