/*
 * Acts on one of two targets, chosen by kind. For a WebViewFragment it either launches the camera
 * with its output going to a new image file or shows a toast on denial. For an OrderListPresenter
 * it ends the view's refresh.
 */
package app.web.bridge;

import android.content.Intent;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.core.R;
import com.zalnotix.module.core.web.WebViewFragment;
import com.zalnotix.module.trade.trade.presenter.OrderListPresenter;

import io.reactivex.functions.Consumer;
import app.handlers.ToastHelper;

/** Shared consumer: kind 0 handles the camera permission result of a web page, any other kind forwards to an order list presenter. */
public final class PermissionResultConsumer implements Consumer {
    /**
     * Selects the branch in accept; it must match the runtime type of target, or the cast there
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                Boolean granted = (Boolean) obj;
                if (granted.booleanValue()) {
                    webViewFragment.chooserType = 0;
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Both checks must pass before anything happens: an attached activity, and at
                    // least one app able to take a picture; otherwise the method returns quietly.
                    if (webViewFragment.getActivity() != null && intent.resolveActivity(webViewFragment.getActivity().getPackageManager()) != null) {
                        // The authority must match a FileProvider the app declares, or
                        // getUriForFile throws.
                        String authority = webViewFragment.requireContext().getPackageName() + ".fileProvider";
                        try {
                            webViewFragment.imageFile = webViewFragment.createImageFile();
                        } catch (Exception e) {
                            webViewFragment.imageFile = null;
                            Log.e("PermissionResultConsumer", "Failed to create image file for camera capture", e);
                        }
                        if (webViewFragment.imageFile != null) {
                            // "output" is MediaStore.EXTRA_OUTPUT, so the camera writes the full
                            // picture into imageFile; the result comes back with request code 6.
                            intent.putExtra("output", FileProvider.getUriForFile(webViewFragment.getActivity(), authority, webViewFragment.imageFile));
                            webViewFragment.startActivityForResult(intent, 6);
                            return;
                        }
                        return;
                    }
                    return;
                }
                ToastHelper.showToast(webViewFragment.getString(R.string.tip_permission_camera));
                return;
            default:
                ((OrderListPresenter) this.target).getMvpView().onRefreshFinished();
                return;
        }
    }

    public PermissionResultConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
