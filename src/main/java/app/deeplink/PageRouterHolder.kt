/*
 * Holds a single shared PageRouter whose pageRoutes map callers fill.
 */
package app.deeplink

object PageRouterHolder {
    @JvmField
    val router: PageRouter = PageRouter()
}
