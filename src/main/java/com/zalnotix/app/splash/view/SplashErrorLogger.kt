/*
 * An RxJava observer that ignores every event except errors, whose message it prints to standard
 * output.
 */
package com.zalnotix.app.splash.view

import io.reactivex.disposables.Disposable
import io.reactivex.Observer as Observer2

class SplashErrorLogger : Observer2<Any> {
    override fun onSubscribe(it: Disposable) {
    }

    override fun onNext(it: Any) {
    }

    override fun onError(it: Throwable) {
        print(it.message);
    }

    override fun onComplete() {
    }

}
