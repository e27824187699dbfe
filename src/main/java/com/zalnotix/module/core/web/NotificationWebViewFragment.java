/*
 * Fragment that shows notification content in an EasyBridgeWebView. initView reads notify_type and
 * notify_data from the arguments, configures the view, registers the JavaScript bridge handlers,
 * and loads notify_data as HTML when it is not empty. onCreate registers activity-result launchers
 * into the shared PhotoUploader instance and into static CameraPermissionHelper fields, and
 * onDestroy clears that shared state. onActivityResult hands chosen or captured files to the
 * pending filePathCallback. The web view is torn down in onDestroyView, or in onDestroy if it is
 * still present.
 */
package com.zalnotix.module.core.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.ixrerex.nv.NetverifySDK;
import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.module.base.ui.fragment.BaseFragment;
import com.zalnotix.module.core.R;
import com.zalnotix.module.core.faceliveness.FaceLiveResultCallback;
import com.zalnotix.module.core.model.PictureParamInfo;
import com.zalnotix.module.core.provider.IUserProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.camera.CameraPermissionHelper;

import app.deeplink.PhotoUploader;
import app.deeplink.CameraResultCallback;

import app.ui.dialogs.LoadingDialog;

import app.web.bridge.ExecuteH5NativeHandler2;
import app.web.bridge.SendTrackingEventHandler2;
import app.web.bridge.GetUserStatusHandler2;
import app.web.bridge.SetSessionHandler;
import app.web.bridge.GetHeaderHandler;
import app.web.bridge.CanGoBackHandler;
import app.web.bridge.SendErrorHandler;
import app.web.bridge.ChangeRootHandler2;
import app.web.bridge.SocialShareHandler2;
import app.web.bridge.OpenNativePageHandler2;
import app.web.bridge.GetBaseHostAltHandler;
import app.web.bridge.CustomerDetailHandler;
import app.web.bridge.ShareImageConsumer;
import app.web.bridge.OpenH5DetailHandler2;
import app.web.bridge.ClosePageHandler2;
import app.web.bridge.PushOpenHandler;
import app.web.bridge.FragmentChromeClient2;
import app.web.bridge.SwitchAccountHandler2;
import app.web.bridge.BackToNativeFundsHandler2;
import app.web.bridge.SetCustomerDetailHandler2;
import app.web.bridge.TakePictureHandler2;
import app.web.bridge.UploadCallback2;
import app.web.bridge.BackToNativeHandler2;

import permissions.PermissionRequester;

import photo.PhotoType;

/**
 * 打开通知详情界面
 */
public class NotificationWebViewFragment extends BaseFragment implements EasyBridgeWebView.Listener {


    /**
     * Holds the pending result for a web file chooser. onActivityResult delivers it once and then
     * sets it to null, so it is never answered twice.
     */
    public ValueCallback<Uri[]> filePathCallback;
    @Autowired(name = "/user/provider")
    public IUserProvider userProvider;
    public PermissionRequester permissionRequester;
    public EasyBridgeWebView webView;
    /**
     * The camera output file, checked for request code 6 in onActivityResult.
     */
    public File photoFile;
    public ResultCallBack resultCallBack;
    public Dialog progressDialog;
    public Dialog alertDialog;
    public Dialog dialog;
    public LoadingDialog helper;
    public boolean pendingFlag = false;
    public int pendingRequest = -1;
    public static final int REQUEST_NONE = 0;

    public String notifyType;//通知类型
    public String notifyData;//通知内容


    public FragmentActivity hostActivity;

    /**
     * Maps the type string from the page to a PhotoType and starts capture through the shared
     * PhotoUploader. An unrecognised non-empty string falls back to TYPE_DEFAULT, while a null or
     * empty type does nothing at all.
     */
    public static void startPictureCapture(NotificationWebViewFragment frg, PictureParamInfo pictureParamInfo) {
        PhotoType type = PhotoType.TYPE_DEFAULT;
        String type1 = pictureParamInfo.getType();
        if (!TextUtils.isEmpty(type1)) {
            switch (type1) {
                case "DrivingLicence":
                    type = PhotoType.TYPE_DL;
                    break;
                case "Passport":
                    type = PhotoType.TYPE_PASSPORT;
                    break;
                case "IdCard":
                    type = PhotoType.TYPE_ID;
                    break;
                case "NewIdCard":
                    type = PhotoType.TYPE_ID_NEW;
                    break;
                case "PhlpostCard":
                    type = PhotoType.TYPE_POST;
                    break;
                case "PhilhealthCard":
                    type = PhotoType.TYPE_HEALTH;
                    break;
                case "ProofofAddress":
                    type = PhotoType.TYPE_PA;
                    break;
                case "TinCard":
                    type = PhotoType.TYPE_TIN;
                    break;
                case "HoldingCard":
                    type = PhotoType.TYPE_HOLDING;
                    break;
            }

            PhotoUploader photoUploader = PhotoUploader.Holder.INSTANCE;
            photoUploader.takePhoto(frg, type, pictureParamInfo);
            // The listener is attached right after takePhoto and replaces any listener already set
            // on the shared instance.
            photoUploader.uploadListener = new UploadCallback2(frg);
        }
    }

    public static void downloadFile(NotificationWebViewFragment frg, String url, String drawableBase64) {
        // The requester is created lazily on the first download and reused afterwards.
        if (frg.permissionRequester == null) frg.permissionRequester = new PermissionRequester(frg);
        // ShareImageConsumer loads the image synchronously, which Glide allows only off the main thread
        frg.permissionRequester.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).observeOn(schedulers.SchedulerProvider.io)
                .subscribe(new ShareImageConsumer(frg, drawableBase64, url));
    }

    @Override
    public final int getLayout() {
        return R.layout.frg_notify_webview;
    }

    @Override
    public final void initView() {
        hostActivity = getActivity();
        // Without arguments, both fields stay null and no content is loaded.
        if (getArguments() != null) {
            notifyType = getArguments().getString("notify_type");
            notifyData = getArguments().getString("notify_data");
        }

        helper = new LoadingDialog(getContext());
        webView = (EasyBridgeWebView) findView(R.id.webView);
        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookie acceptance is set per WebView, so it applies to this view only.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        // Color 0 makes the background transparent, so the fragment's layout shows through until
        // the page draws.
        webView.setBackgroundColor(0);
        WebView.setWebContentsDebuggingEnabled(false);
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        // Fixing text zoom at 100 percent keeps the system font-size setting from scaling the
        // page.
        settings.setTextZoom(100);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setListener(this);
        // Handlers are registered before the clients are set and before any content is loaded.
        initWebView();
        webView.setWebChromeClient(new FragmentChromeClient2(this, webView));
        webView.setWebViewClient(new NotificationWebViewClient(this, webView));
        if (!TextUtils.isEmpty(notifyData)) {
            // The HTML is loaded as data with UTF-8 encoding, with a null base URL and a null
            // history URL.
            webView.loadDataWithBaseURL(null,notifyData, "text/html", "UTF-8",null);
        }
    }


    /**
     * Registers every JavaScript bridge handler on the web view. Most of them also receive this
     * fragment; SetSessionHandler, SendTrackingEventHandler2 and GetBaseHostAltHandler get only
     * the view.
     */
    private void initWebView() {
        webView.registerHandler(new TakePictureHandler2(this, webView));//注册照片处理
        webView.registerHandler(new BackToNativeHandler2(this, webView));//退出当前页面
        webView.registerHandler(new GetHeaderHandler(this, webView));//获取header参数
        webView.registerHandler(new SetSessionHandler(webView));//重置session
        webView.registerHandler(new SendErrorHandler(this, webView));//发布错误
        webView.registerHandler(new CanGoBackHandler(this, webView));//页面返回事件
        webView.registerHandler(new BackToNativeFundsHandler2(this, webView));//返回账户资产页面
        webView.registerHandler(new SendTrackingEventHandler2(webView));//发布跟踪事件
        webView.registerHandler(new ExecuteH5NativeHandler2(this, webView));
        webView.registerHandler(new OpenH5DetailHandler2(this, webView));//打开H5详细界面
        webView.registerHandler(new OpenNativePageHandler2(this, webView));//打开原生界面
        webView.registerHandler(new GetBaseHostAltHandler(webView));
        webView.registerHandler(new SocialShareHandler2(this, webView));
        webView.registerHandler(new ChangeRootHandler2(this, webView));//切换根模块
        webView.registerHandler(new CustomerDetailHandler(this, webView));//获取到客户的详细信息
        webView.registerHandler(new SetCustomerDetailHandler2(this, webView));//客户详细资料部分信息
        webView.registerHandler(new PushOpenHandler(this, webView));
        webView.registerHandler(new GetUserStatusHandler2(this, webView));//获取用户信息
        webView.registerHandler(new ClosePageHandler2(this, webView));//关闭当前页面
        webView.registerHandler(new SwitchAccountHandler2(this, webView));
    }

    public final File createImageFile() throws IOException {
        // Create an image file name
        @SuppressLint("SimpleDateFormat")
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile inserts a random part between the timestamped "JPEG_" prefix and ".jpg",
        // so two calls within the same second still get distinct files. If getExternalFilesDir
        // returns null, the default temp directory is used. It throws IOException when the file
        // cannot be created.
        File imageFile = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        imageFile.getAbsolutePath();
        return imageFile;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoUploader instance = PhotoUploader.Holder.INSTANCE;
        // Launchers have to be registered in onCreate, before the fragment starts. Camera results
        // go to a CameraResultCallback holding both the shared uploader and this fragment.
        instance.cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new CameraResultCallback(instance, this));
        // This is a static field, so each newly created fragment replaces the launcher of any
        // earlier one.
        CameraPermissionHelper.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new FaceLiveResultCallback());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This runs only if onDestroyView has not already released the view, because that method
        // sets webView to null.
        if (webView != null) {
            webView.stopLoading();
            webView.loadUrl("about:blank");
            // The page is replaced with about:blank and JavaScript is disabled before destroy, so
            // no page script keeps running while the view is torn down.
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.freeMemory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        PhotoUploader photoUploader = PhotoUploader.Holder.INSTANCE;
        // The shared uploader's dialog and listener are cleared, so no later upload reports to
        // this screen once it is gone.
        if (PhotoUploader.loadingDialog != null) PhotoUploader.loadingDialog.dismiss();
        PhotoUploader.loadingDialog = null;
        photoUploader.uploadListener = null;

        // The static verification SDK is destroyed, and both it and its callback are cleared.
        NetverifySDK netverifySDK = CameraPermissionHelper.netverifySdk;
        if (netverifySDK != null) netverifySDK.destroy();
        CameraPermissionHelper.netverifySdk = null;
        CameraPermissionHelper.callback = null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            webView.stopLoading();
            webView.loadUrl("about:blank");
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.freeMemory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 0 and 2 carry a file chooser result. With RESULT_OK and data, the chosen Uri is
        // delivered; otherwise a fallback Uri is passed. Without a pending callback, the result is
        // dropped.
        if (requestCode == 0 || requestCode == 2) {
            if (null == filePathCallback) {
                return;
            }
            if (filePathCallback != null) {
                Uri result = data != null && resultCode == Activity.RESULT_OK ? data.getData() : Uri.parse("");
                filePathCallback.onReceiveValue(new Uri[]{result});
                filePathCallback = null;
            }
        } else if (requestCode == 6) {
            // open camera
            if (photoFile != null && photoFile.exists()) {
                photoFile.getAbsolutePath();
                // A captured file that exists is delivered as a file Uri built from photoFile.
                Uri result = Uri.fromFile(photoFile);
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(new Uri[]{result});
                    filePathCallback = null;
                }
            } else {
                if (filePathCallback != null) {
                    // If no photo file exists, null is delivered rather than an array, which the
                    // WebView file chooser API treats as a cancelled selection.
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        }
    }

    /**
     * Page start and finish events need no handling in this fragment.
     */
    @Override
    public final void onPageStarted(String url, Bitmap favicon) {
    }

    @Override
    public final void onPageFinished(String url) {
    }

    /**
     * All setup is done in initView and onCreate, so initListener and initData stay empty.
     */
    @Override
    public final void initListener() {
    }

    @Override
    public final void initData() {
    }
}
