package event

/** Posted once a notification shown in detail was marked read on the server. */
object NotificationReadEvent
