package delete.task

import com.zalnotix.module.user.setting.delete.vm.DeleteViewModel

/**
 * The close-account check as a coroutine body, for Java callers that start it in the view model's
 * scope (CoroutineLauncher). The continuation argument is the compiled form's and is always null.
 */
class CheckCloseCoroutine(
    private val viewModel: DeleteViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.checkCloseAccount()
}
