/*
 * Holds a single shared DeeplinkRouter whose deeplinks list callers fill.
 */
package app.deeplink

object DeeplinkRouterHolder {
    @JvmField
    val router: DeeplinkRouter = DeeplinkRouter()
}
