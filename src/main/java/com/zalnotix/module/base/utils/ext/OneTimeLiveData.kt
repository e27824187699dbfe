/*
 * Stores values of T wrapped in ValueHolder, and observeEvent registers observers wrapped in
 * OneTimeObserver. Null inputs are stored as null, not as a holder.
 */
package com.zalnotix.module.base.utils.ext

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.quotation.state.OneTimeObserver
import app.quotation.state.ValueHolder

class OneTimeLiveData<T> : MutableLiveData<ValueHolder<T>> {

    constructor() : super()

    /**
     * Generics are erased, so this cast never fails here; a mismatch surfaces only where the value
     * is later used as T.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(b: Boolean) : super(ValueHolder(b as T))

    @SuppressLint("NullSafeMutableLiveData")
    @Suppress("UNCHECKED_CAST")
    fun postIntValue(t: Int?) {
        // postValue may be called from any thread; the value is delivered later on the main
        // thread.
        super.postValue(t?.let { ValueHolder(it as T) })
    }

    @SuppressLint("NullSafeMutableLiveData")
    fun setEventValue(t: T?) {
        // setValue must run on the main thread.
        super.setValue( t?.let { ValueHolder(it) })
    }

    fun observeEvent(owner: LifecycleOwner, observer: Observer<in T?>) {
        super.observe(owner, OneTimeObserver(observer))
    }

}
