/*
 * Fills in a CoroutineCallback rather than running work itself. The block pings host.example on
 * the IO dispatcher and evaluates EmptyPingCoroutine() on IO in both branches. It then reports
 * success with UnionHostData, or failure, to the view model's hostCallback. onError reports the
 * same empty-message failure.
 */
package app.coroutine

import com.zalnotix.app.splash.model.UnionHostData
import com.zalnotix.app.splash.vm.SplashDataVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.coroutine.CoroutineCallback

class SplashInitLauncher(private val vm: SplashDataVM) : (CoroutineCallback) -> Unit {

    override fun invoke(safeLaunch: CoroutineCallback) {
        safeLaunch.block = {
            val result = withContext(Dispatchers.IO) {
                PingHostCoroutine("host.example", vm)()
            }
            when {

                result.isSuccess -> {
                    // 成功处理
                    withContext(Dispatchers.IO) {
                        EmptyPingCoroutine()
                    }
                    vm.hostCallback.onHostSuccess(UnionHostData(result))
                }
                else -> {
                    withContext(Dispatchers.IO) {
                        EmptyPingCoroutine()
                    }
                    vm.hostCallback.onHostFailure("")
                }
            }


        }
        safeLaunch.onError = {
            vm.hostCallback.onHostFailure("")
        }
    }
}
