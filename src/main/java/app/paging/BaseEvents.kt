/*
 * Declares the one-time page, error and finish events a view model exposes.
 */
package app.paging

import com.zalnotix.module.base.utils.ext.OneTimeLiveData

interface BaseEvents {
    val pageEvent: OneTimeLiveData<Int>

    val errorMessage: OneTimeLiveData<String>

    val finishEvent: OneTimeLiveData<Boolean>
}
