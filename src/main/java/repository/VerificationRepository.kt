package repository

import com.zalnotix.module.base.models.BaseInfo
import com.zalnotix.module.core.model.VerificationStatus
import io.reactivex.Observable
import user.repository.UserRepository

/** The account screen's verification statuses, from a fresh profile. */
object VerificationRepository {
    @JvmStatic
    fun fetchVerificationStatus(): Observable<BaseInfo<List<VerificationStatus>>> = UserRepository.getVerificationStatus()
}
