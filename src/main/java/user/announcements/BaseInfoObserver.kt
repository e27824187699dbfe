package user.announcements

import com.zalnotix.module.base.models.BaseInfo
import io.reactivex.Observer as Observer2
import reactive.disposables.Disposable

/**
 * Every callback is empty, so subscribing with this discards values, completion and errors alike.
 */
class BaseInfoObserver : Observer2<BaseInfo<*>> {
    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(listBaseInfo: BaseInfo<*>) {
    }

    override fun onError(e: Throwable) {
    }
}
