package app.paging

import com.zalnotix.module.base.utils.ext.OneTimeLiveData

/**
 * Page, error message and finish events observed by binders.
 */
interface BaseEvents {
    fun getPageEvent(): OneTimeLiveData<Int>

    fun getErrorMessage(): OneTimeLiveData<String>

    fun getFinishEvent(): OneTimeLiveData<Boolean>
}
