package baseinfo

import com.zalnotix.module.base.models.BaseInfo
import com.zalnotix.module.core.model.UserInfo
import io.reactivex.Observable
import user.repository.UserRepository

/** A profile refresh: subscribing fetches the customer's profile and saves it in UserSession. */
object BaseInfoRepository {
    @JvmStatic
    fun getInstance(): Observable<BaseInfo<UserInfo>> = UserRepository.fetchUserInfo()
}
