/*
 * Handles the SDK's initiation result through CameraPermissionHelper's shared fields. Both
 * outcomes first call onFinish. Failure then reports onError with an empty id and no retry, while
 * success launches the SDK intent with the shared launcher.
 */
package app.camera

import android.content.Intent
import com.ixrerex.nv.NetverifyInitiateCallback
import com.orhanobut.hawk.Hawk

class NetverifyInitiateHandler(private val key: String) : NetverifyInitiateCallback {

    override fun onNetverifyInitiateError(
        errorCode: String,
        errorMessage: String,
        retryPossible: Boolean
    ) {

        CameraPermissionHelper.callback?.onFinish()
        CameraPermissionHelper.callback?.onError("", false)
    }

    override fun onNetverifyInitiateSuccess() {
        CameraPermissionHelper.callback?.onFinish()
        try {
            // 获取Intent并启动Activity
            val intent: Intent? = CameraPermissionHelper.netverifySdk?.intent
            if (intent != null) {
                CameraPermissionHelper.resultLauncher?.launch(intent)
                // Counts launches under key, starting from 0, so the first launch stores 1.
                Hawk.put(key, Hawk.get<Int>(key, 0) + 1)
            }else{
                CameraPermissionHelper.callback?.onError("", false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CameraPermissionHelper.callback?.onError("", false)
        }
    }
}
