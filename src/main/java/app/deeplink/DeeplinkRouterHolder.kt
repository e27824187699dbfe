package app.deeplink

object DeeplinkRouterHolder {
    val router: DeeplinkRouter = DeeplinkRouter()
}
