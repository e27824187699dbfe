/*
 * Registers the common observers for a screen's base events: page events, error toasts and finish
 * events.
 */
package app.paging

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.handlers.ToastHelper
import app.ui.dialogs.LoadingDialog

open class PagingBinderBase {
    @JvmField var reloadCallback: LoadingDialog? = null

    fun bindObservers(
        context: Context,
        owner: LifecycleOwner,
        events: BaseEvents,
    ) {
        events.pageEvent.observeEvent(owner, StateObserver(context, 0))
        events.errorMessage.observeEvent(owner, ToastHelper::showToast)
        // The finish observer receives this binder along with the context.
        events.finishEvent.observeEvent(
            owner,
            LoadingDialogObserver(this, context),
        )
    }
}
