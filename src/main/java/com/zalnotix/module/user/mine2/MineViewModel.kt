/*
 * Holds a message service that the shared Retrofit client creates only on first access, and a live
 * data holder of announcement info for observers to watch.
 */
package com.zalnotix.module.user.mine2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.RetrofitClient
import app.message.read.MessageService
import com.zalnotix.module.user.message.announcements.model.AnnouncementsInfo

class MineViewModel : ViewModel() {
    val serviceLazy: Lazy<MessageService> = lazy {
        RetrofitClient.instance.getService(MessageService::class.java)
    }

    val announcementsLiveData : MutableLiveData<AnnouncementsInfo> = MutableLiveData<AnnouncementsInfo>()

}
