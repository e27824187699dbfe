package app.message.event

/** Posted on the app's event bus after a list load changed the unread counts. */
class UnreadCountChangedEvent
