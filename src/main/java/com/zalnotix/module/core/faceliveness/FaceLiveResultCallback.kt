/*
 * Receives an activity result and reports it through CameraPermissionHelper.callback. On
 * RESULT_OK, the scan reference extra goes to onError with true, or an empty string with false
 * when that extra is absent. On RESULT_CANCELED, it sends an empty string with false. After either
 * branch, or any other code, the NetverifySDK held by CameraPermissionHelper is destroyed.
 */
package com.zalnotix.module.core.faceliveness

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.camera.CameraPermissionHelper
import com.ixrerex.nv.NetverifySDK

class FaceLiveResultCallback : ActivityResultCallback<ActivityResult?> {
    override fun onActivityResult(result: ActivityResult?) {
        val rResult = result as ActivityResult?
        val data: Intent? = rResult?.data
        if (rResult?.resultCode == Activity.RESULT_OK) {
            val scanReference = data?.getStringExtra("com.ixrerex.nv.NetverifySDK.EXTRA_SCAN_REFERENCE")

            //call back scanReference
            if (scanReference != null) {
                CameraPermissionHelper.callback?.onError(scanReference, true)
            } else {
                CameraPermissionHelper.callback?.onError("", false)
            }


        } else if (rResult?.resultCode == Activity.RESULT_CANCELED) {
            val error = data?.getStringExtra("com.ixrerex.nv.NetverifySDK.EXTRA_ERROR_MESSAGE")
            val errorCode = data?.getStringExtra("com.ixrerex.nv.NetverifySDK.EXTRA_ERROR_CODE")

            //call back error
            CameraPermissionHelper.callback?.onError("", false)
        }
        // This runs for every result code, including a null result, so the SDK instance is
        // released whenever this callback fires.
        val netverifySdk: NetverifySDK? = CameraPermissionHelper.netverifySdk
        netverifySdk?.destroy()

    }
}
