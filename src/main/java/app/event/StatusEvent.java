/*
 * Builds a StatusEvent from a code and an optional detail, then posts it on the default EventBus,
 * where subscribers read the public fields.
 */
package app.event;

import org.greenrobot.eventbus.EventBus;

/** Событие со статусом, рассылаемое через шину событий
 */
public final class StatusEvent {

    public int code = 0;
    /**
     * Events sent through emit keep detail at -1, meaning no detail was given.
     */
    public int detail = -1;

    public static void emit(final int code) {
        StatusEvent event = new StatusEvent();
        event.code = code;
        EventBus.getDefault().post(event);
    }

    public static void emitWithDetail(final int code, final int detail) {
        StatusEvent event = new StatusEvent();
        event.code = code;
        event.detail = detail;
        EventBus.getDefault().post(event);
    }
}
