/*
 * Acts on the item picked in the file-chooser list built by FragmentChromeClient2: camera, gallery
 * or file. Each choice stores its index in the fragment's pendingRequest. The camera choice then
 * requests permissions; the other two launch a GET_CONTENT picker whose result returns to the
 * fragment.
 */
package app.web.bridge;

import android.content.DialogInterface;
import android.content.Intent;

import com.zalnotix.module.core.web.NotificationWebViewFragment;

import handlers.StrategyActivityHandler;

import permission.CodeCountDownTimer;

/**
 * 文件选择对话框项目点击监听器。
 * <p>
 * 用户选择"拍照"/"相册"/"文件"后触发。
 * 选中"拍照"时申请 Camera + Storage 权限，结果交给 {@link StrategyActivityHandler} 处理。
 * "相册"→ 直接选图（无需权限），"文件"→ 文件选择器（PDF+图片）。
 * </p>
 */
public final class ImagePickerClickListener implements DialogInterface.OnClickListener {

    public final NotificationWebViewFragment fragment;

    public ImagePickerClickListener(NotificationWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        NotificationWebViewFragment fragment = this.fragment;
        switch (which) {
            case 0:
                // The camera choice asks for camera and storage permissions first, and the
                // permission stream is handed to StrategyActivityHandler along with the fragment.
                fragment.pendingRequest = 0;
                new CodeCountDownTimer(fragment).request(
                        "android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE").subscribe(
                        new StrategyActivityHandler(fragment));
                return;

            case 1:
                fragment.pendingRequest = 1;
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                // The gallery picker launches with request code 0 while pendingRequest holds 1.
                fragment.startActivityForResult(intent, 0);
                break;

            case 2:
                String[] mimeTypes = new String[]{"image/*", "application/pdf"};
                fragment.pendingRequest = 2;
                Intent intent2 = new Intent("android.intent.action.GET_CONTENT");
                // EXTRA_MIME_TYPES lists both the image and PDF types for the picker, and
                // CATEGORY_OPENABLE limits results to content that can be opened as a stream.
                intent2.setType("image/*|application/pdf");
                intent2.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
                intent2.addCategory("android.intent.category.OPENABLE");
                fragment.startActivityForResult(intent2, 2);
                break;

            default:
                // Any other index leaves pendingRequest at the -1 set when the chooser opened.
                return;
        }
    }
}
