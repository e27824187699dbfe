/*
 * Removes every alert whose id matches the given id by isSameText, so duplicate entries all go.
 */
package alert

import app.util.isSameText
import com.zalnotix.module.trade.alert.model.AlertInfo

class RemoveAlertByIdLambda(private val id: String) : Function1<MutableList<AlertInfo>, Unit> {
    override fun invoke(p1: MutableList<AlertInfo>) {
        p1.removeAll { id.isSameText(it.id) }
    }
}
