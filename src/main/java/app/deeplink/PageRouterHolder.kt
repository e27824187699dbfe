package app.deeplink

object PageRouterHolder {
    val router: PageRouter = PageRouter()
}
