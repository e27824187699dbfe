/*
 * Click handler for the three-item chooser dialog. It records the picked option in the fragment's
 * chooserType and then starts the matching flow: the camera through a permission request, or a
 * gallery or file pick through startActivityForResult with request codes 0 and 2. Once chooserType
 * is no longer -1, FileChooserDismissListener leaves the page's pending file callback for the
 * result to answer.
 */
package app.web.bridge;

import android.content.DialogInterface;
import android.content.Intent;

import com.zalnotix.module.core.web.WebViewFragment;

import permission.PermissionHelper;

public final class FileChooserClickListener implements DialogInterface.OnClickListener {
    public final WebViewFragment fragment;

    public FileChooserClickListener(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        WebViewFragment webViewFragment = this.fragment;
        // which is the item index; any other value, such as a button code, changes nothing, and
        // chooserType keeps its old value.
        if (which == 0) {
            webViewFragment.chooserType = 0;
            PermissionHelper permissionHelper = new PermissionHelper(webViewFragment);
            // The camera itself opens only after PermissionResultConsumer kind 0 sees the grant,
            // and it uses request code 6.
            permissionHelper.requestPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").subscribe(new PermissionResultConsumer(webViewFragment, 0));
        } else if (which == 1) {
            webViewFragment.chooserType = 1;
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            webViewFragment.startActivityForResult(intent, 0);
        } else if (which == 2) {
            String[] mimeTypes = {"image/*", "application/pdf", "video/*", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-excel", "application/msword"};
            webViewFragment.chooserType = 2;
            Intent fileIntent = new Intent("android.intent.action.GET_CONTENT");
            // EXTRA_MIME_TYPES carries the same seven types as an array for pickers that read it;
            // OPENABLE keeps only items that can be opened as a stream.
            fileIntent.setType("image/*|application/pdf|video/*|application/vnd.openxmlformats-officedocument.wordprocessingml.document|application/vnd.openxmlformats-officedocument.spreadsheetml.sheet|application/vnd.ms-excel|application/msword");
            fileIntent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
            fileIntent.addCategory("android.intent.category.OPENABLE");
            webViewFragment.startActivityForResult(fileIntent, 2);
        }
    }
}
