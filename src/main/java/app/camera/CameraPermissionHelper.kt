/*
 * Requests the camera permission by pushing one trigger value through ProtoDecoder on the io
 * scheduler and delivering the outcome to BoundCallback on the main thread. The three static
 * fields are shared state that NetverifyInitiateHandler reads, so they must be set before
 * initiation completes, or its null-safe calls do nothing.
 */
package app.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.ixrerex.nv.NetverifySDK
import com.zalnotix.module.core.model.PictureParamInfo
import permissions.PermissionRequester
import permissions.ProtoDecoder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import schedulers.SchedulerProvider

/**
 * @description Ixrerex 相机权限管理工具类
 */
object CameraPermissionHelper {
    /**
     * Read for its intent after successful initiation.
     */
    @JvmField
    var netverifySdk: NetverifySDK? = null
    @JvmField
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField
    var callback: NetverifyCallback? = null

    @JvmStatic
    @SuppressLint("CheckResult")
    fun requestCameraPermission(activity: FragmentActivity, params: PictureParamInfo) {
        val requester = PermissionRequester(activity)
        val permissions = arrayOf(Manifest.permission.CAMERA)
        Observable.just(PermissionRequester.TRIGGER)
            .compose(ProtoDecoder(requester, permissions))
            .subscribeOn(SchedulerProvider.io)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BoundCallback(params, activity))
    }
}
