package app.event

import org.greenrobot.eventbus.EventBus

/** The app's event bus (greenrobot's default bus) as `EventDispatcher.instance`. */
object EventDispatcher {
    @JvmStatic
    val instance: EventBus
        get() = EventBus.getDefault()
}
