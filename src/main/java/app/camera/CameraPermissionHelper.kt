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
import schedulers.SchedulerHolder
import stream.ApiCall2
import schedulers.SchedulerProvider

/**
 * @description Ixrerex 相机权限管理工具类
 */
object CameraPermissionHelper {
    var netverifySdk: NetverifySDK? = null
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    var callback: NetverifyCallback? = null

    @SuppressLint("CheckResult")
    fun requestCameraPermission(activity: FragmentActivity, params: PictureParamInfo) {
        val requester = PermissionRequester(activity)
        val permissions = arrayOf(Manifest.permission.CAMERA)
        ApiCall2.just(PermissionRequester.TRIGGER)
            .compose(ProtoDecoder(requester, permissions))
            .subscribeOn(SchedulerProvider.io)
            .observeOn(SchedulerHolder.mainThread())
            .subscribe(IxrerexStartCallback(params, activity))
    }
}
