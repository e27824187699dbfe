package delete.task

import com.zalnotix.module.user.setting.delete.vm.DeleteViewModel

/**
 * The verification submit as a coroutine body, for Java callers that start it in the view model's
 * scope (CoroutineLauncher). The continuation argument is the compiled form's and is always null.
 */
class SubmitVerificationCoroutine(
    private val viewModel: DeleteViewModel,
    private val email: String?,
    private val countryCallingCode: String?,
    private val mobileNumber: String?,
    private val type: String,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.submitVerification(email, countryCallingCode, mobileNumber, type, code)
}
