/*
 * Hosts a bridged web page inside a fragment. initView reads launch options from the arguments,
 * optionally builds three area pickers, configures the EasyBridgeWebView and registers its
 * JavaScript handlers, then either loads the URL or hands it to an external app. Page callbacks
 * drive the progress bar and the secure title, and onActivityResult answers the page's pending
 * file-chooser callback with a picked or photographed file. Static helpers let the handlers
 * request storage permission for image sharing, push a picked address back to the page and start
 * document photo capture. onDestroyView and onDestroy tear down the WebView and clear what this
 * fragment left in the photo and verification singletons.
 */
package com.zalnotix.module.core.web;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.google.android.gms.internal.firebase_perf.swswwwsWW;
import com.ixrerex.nv.NetverifySDK;
import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.module.base.ui.fragment.BaseFragment;
import com.zalnotix.module.core.R;
import com.zalnotix.module.core.faceliveness.FaceLiveResultCallback;
import com.zalnotix.module.core.model.PictureParamInfo;
import com.zalnotix.module.core.provider.IUserProvider;
import com.zalnotix.module.core.widgets.TitleView;
import com.zalnotix.module.core.widgets.citypicker.bean.ThModel;
import com.zalnotix.module.core.widgets.citypicker.bean.ViModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import json.JsonConverter;

import app.camera.CameraPermissionHelper;

import app.deeplink.CameraResultCallback;
import app.deeplink.PhotoUploader;

import app.ui.dialogs.LoadingDialog;

import app.citypicker2.CityPickerPopup;
import app.citypicker2.PickerUtils;
import app.citypicker2.PickerConfig;
import app.citypicker2.ThModelListToken;
import app.citypicker2.AreaRepository;

import citypicker.th.ThCityPicker;

import address.AddressPicker;

import app.web.bridge.ChangeSecureTitleHandler;
import app.web.bridge.ChangeTitleHandler;
import app.web.bridge.SendTrackingEventHandler;
import app.web.bridge.RealMoneyCountryHideHandler;
import app.web.bridge.ImageDownloadListener;
import app.web.bridge.GetUserStatusHandler;
import app.web.bridge.SetCustomerDetailHandler;
import app.web.bridge.GetCustomerDetailHandler;
import app.web.bridge.SocialShareHandler;
import app.web.bridge.OpenNativePageHandler;
import app.web.bridge.ExecuteH5NativeHandler;
import app.web.bridge.OpenH5DetailHandler;
import app.web.bridge.ChildFragmentHolder;
import app.web.bridge.ChangeRootHandler;
import app.web.bridge.ClosePageHandler;
import app.web.bridge.TakePictureHandler;
import app.web.bridge.UploadCallback;
import app.web.bridge.FragmentChromeClient;
import app.web.bridge.GoDemoTradeHandler;
import app.web.bridge.FragmentWrapper;
import app.web.bridge.WebViewFragmentHolder;
import app.web.bridge.GoLoginHandler;
import app.web.bridge.GetAppStatusHandler;
import app.web.bridge.BackToNativeHandler;
import app.web.bridge.BackToNativeFundsHandler;
import app.web.bridge.IsPushOpenHandler;
import app.web.bridge.GetBaseHostHandler;
import app.web.bridge.SwitchAccountHandler;
import app.web.bridge.SendErrorHandler2;
import app.web.bridge.CanGoBackHandler2;
import app.web.bridge.SetSessionHandler2;
import app.web.bridge.PickAddressHandler;
import app.web.bridge.GetHeaderHandler2;
import app.web.bridge.ImageShareTask;

import permission.CodeCountDownTimer;

import photo.PhotoType;

public class WebViewFragment extends BaseFragment implements EasyBridgeWebView.Listener {

    public static final int STATE_IDLE = 0;
    public FrameLayout container;
    public EasyBridgeWebView webView;
    /**
     * Page address from the URL argument, null until initView reads it; onShow calls contains on
     * it, so it must be set before the fragment is shown.
     */
    public String url = null;
    public View emptyView = null;
    public boolean showTitle = true;
    public boolean showCustomerService = false;
    /**
     * Set in initView when the URL contains the deposit channel path; onShow uses it to decide
     * whether to close the phone tip.
     */
    public boolean isDepositChannel = false;
    public boolean showProgress = false;
    public FragmentActivity activity;
    public ProgressBar progressBar;

    public int primaryColor = -1;
    public int errorColor = -1;


    public String saveImageSucceedMessage;
    public String saveImageFailedMessage;
    public Dialog firstDialog;
    public Dialog secondDialog;
    public Dialog thirdDialog;
    public TitleView titleView;

    public ThCityPicker districtPicker;
    public ThModel.CityBean.CountryBean selectedCountry;
    public ThModel.CityBean selectedCity;

    public ThModel thModel;
    public ViModel viModel;
    public ViModel.DistrictsBean selectedDistrict;
    public ViModel.DistrictsBean.WardsBean selectedWard;
    public CityPickerPopup cityPicker;
    public AddressPicker cityPickerView;

    public ResultCallBack cityCallback;
    public boolean initPicker = false;
    /**
     * Created on the first checkStoragePermission call and reused by later calls.
     */
    public CodeCountDownTimer permissionHelper;
    /**
     * Callback handed to the page's setAddress handler in sendAddressToWeb; null is passed if
     * nothing has set it.
     */
    public ResultCallBack addressCallback;
    public LoadingDialog loadingDialogHelper;

    /**
     * Filled by WebViewFragment$$ARouter$$Autowired.inject from the /user/provider route; onShow
     * dereferences it without a null check, so injection must run before the fragment is shown.
     */
    @Autowired(name = "/user/provider")
    public IUserProvider userProvider;

    /**
     * Pending WebView file-chooser callback; onActivityResult answers it once with the chosen Uri
     * or null and then clears it.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /** The file-chooser option picked (0 camera, 1 gallery, 2 file); -1 while none is. */
    public int chooserType = -1;
    public String imageFilePath;

    /**
     * Empty: all setup happens in initView.
     */
    @Override
    public final void initData() {

    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void initView() {
        // Cached for the cache branch below, so initView assumes the fragment is attached.
        activity = getActivity();
        // These locals, not the like-named fields, decide the setup below. With arguments present
        // each missing key reads as false; with no arguments the title and progress bar are shown
        // and every other option is off.
        boolean showTitle;
        boolean showCustomerService;
        boolean cache;
        boolean showProgress;
        boolean action;
        boolean initPicker;
        if (getArguments() != null) {
            url = getArguments().getString("URL");
            showTitle = getArguments().getBoolean("SHOW_TITLE");
            showCustomerService = getArguments().getBoolean("SHOW_CUSTOMER_SERVICE");
            cache = getArguments().getBoolean("CACHE");
            showProgress = getArguments().getBoolean("SHOW_PROGRESS");
            action = getArguments().getBoolean("ACTION");
            initPicker = getArguments().getBoolean("INIT_PICKER");
        } else {
            showCustomerService = false;
            cache = false;
            action = false;
            initPicker = false;
            showTitle = true;
            showProgress = true;
        }

        // Guarded so a missing URL does not throw here; a URL containing
        // /h5/payment/deposit/channel/x sets the flag, while one containing only
        // /h5/payment/deposit does not.
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("/h5/payment/deposit/channel")) {
                isDepositChannel = true;
            }
        }

        // The title bar is looked up in the host activity's layout rather than the fragment's, and
        // stays null if the activity has none.
        if (getActivity() != null) {
            titleView = getActivity().findViewById(R.id.titleView);
        }

        // The three pickers are built only when INIT_PICKER is true, each with its own new
        // AreaRepository and each reporting selections back through a different holder that wraps
        // this fragment.
        if (initPicker) {

            this.cityPickerView = new AddressPicker();
            FragmentActivity pickerActivity = getActivity();
            this.cityPickerView.context = pickerActivity;
            this.cityPickerView.highlightColor = ContextCompat.getColor(pickerActivity, R.color.error);
            this.cityPickerView.normalColor = ContextCompat.getColor(pickerActivity, R.color.primary);
            // The repository is loaded from assets only if its twProvinces list is empty after
            // construction.
            if ((this.cityPickerView.state = new AreaRepository()).twProvinces.isEmpty()) {
                this.cityPickerView.state.load(pickerActivity, true);
            }
            PickerConfig config = new PickerConfig(new PickerConfig.Builder());
            config.type = 2;
            this.cityPickerView.config = config;
            cityPickerView.setOnCityItemClickListener(new WebViewFragmentHolder(this));

            districtPicker = new ThCityPicker();
            Context districtContext = getActivity();
            districtPicker.context = districtContext;
            districtPicker.normalColor = ContextCompat.getColor(districtContext, R.color.primary);
            districtPicker.highlightColor = ContextCompat.getColor(districtContext, R.color.error);
            // This repository is filled here instead of through load: the asset is unzipped by
            // PickerUtils, turned into a string by swswwwsWW.sssWsssssw and parsed into a list
            // with the ThModelListToken type.
            if ((districtPicker.state = new AreaRepository()).cachedAreas.isEmpty()) {
                AreaRepository repository = districtPicker.state;
                List list;
                // 从assets读取压缩的泰国地区数据
                try {
                    InputStream stream = districtContext.getAssets().open("th_area.gzip");
                    String json = swswwwsWW.sssWsssssw(PickerUtils.unzip(stream));
                    JsonConverter converter = new JsonConverter();
                    Type type = new ThModelListToken().getType();
                    stream.close();
                    list = (List) converter.fromJson(json, type);
                } catch (Exception e) {
                    e.printStackTrace();
                    list = null;
                }
                if (list != null) {
                    repository.cachedAreas.clear();
                    repository.cachedAreas.addAll(list);
                }
            }
            PickerConfig config2 = new PickerConfig(new PickerConfig.Builder());
            config2.type = 2;
            districtPicker.config = config2;
            districtPicker.setOnCityItemClickListener(new FragmentWrapper(this));

            cityPicker = new CityPickerPopup();
            FragmentActivity popupActivity = getActivity();
            cityPicker.context = popupActivity;
            cityPicker.normalColor = ContextCompat.getColor(popupActivity, R.color.primary);
            cityPicker.selectedColorValue = ContextCompat.getColor(popupActivity, R.color.error);
            // Same lazy load as the first picker, but checking viProvinces and passing false as
            // the second argument.
            if ((cityPicker.dataSource = new AreaRepository()).viProvinces.isEmpty()) {
                cityPicker.dataSource.load(popupActivity, false);
            }
            PickerConfig config3 = new PickerConfig(new PickerConfig.Builder());
            config3.type = 2;
            cityPicker.pickerConfig = config3;
            cityPicker.setOnCityItemClickListener(new ChildFragmentHolder(this));
        }

        loadingDialogHelper = new LoadingDialog(getContext());

        webView = findView(R.id.webView);
        progressBar = findView(R.id.progressBar);

        saveImageSucceedMessage = getString(R.string.save_image_succeed);
        saveImageFailedMessage = getString(R.string.save_image_failed);

        // The title is only ever hidden here; when showTitle is true it keeps whatever visibility
        // the layout gave it.
        if (titleView != null) {
            if (!showTitle) {
                titleView.setVisibility(View.GONE);
            }
        }
        // The chat entry replaces the right icon only when the title is shown.
        if (titleView != null && showTitle && showCustomerService) {
            titleView.rightImageView.setVisibility(View.GONE);
            titleView.chatView.setVisibility(View.VISIBLE);
        }
        if (progressBar != null) {
            if (!showProgress) {
                progressBar.setVisibility(View.GONE);
            }
        }
        // LOAD_DEFAULT lets cached pages be used according to their HTTP cache headers, while
        // LOAD_NO_CACHE always goes to the network.
        if (webView != null) {
            if (cache) {
                WebSettings settings = webView.getSettings();
                activity.getFilesDir().getAbsolutePath();
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            } else {
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            }
        }

        // Any failure is swallowed so the rest of the setup still runs.
        try {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        } catch (Exception ignored) {
        }

        // Text zoom 100 keeps page text at its own size regardless of the system font scale, and
        // wide viewport with overview mode fits the page to the screen width.
        WebView.setWebContentsDebuggingEnabled(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // This fragment receives page start and finish events, and downloads started by the page
        // go to ImageDownloadListener.
        webView.setListener(this);
        webView.setDownloadListener(new ImageDownloadListener(this));

        // Every handler is registered before the first loadUrl below, so bridge calls the page
        // makes while loading find them; most get this fragment so they can act on its views and
        // fields.
        webView.registerHandler(new TakePictureHandler(this, webView));
        webView.registerHandler(new BackToNativeHandler(this, webView));
        webView.registerHandler(new GetHeaderHandler2(this, webView));
        webView.registerHandler(new SetSessionHandler2(webView));
        webView.registerHandler(new SendErrorHandler2(this, webView));
        webView.registerHandler(new CanGoBackHandler2(this, webView));
        webView.registerHandler(new BackToNativeFundsHandler(this, webView));
        webView.registerHandler(new ChangeTitleHandler(this, webView));
        webView.registerHandler(new ChangeSecureTitleHandler(this, webView));
        webView.registerHandler(new RealMoneyCountryHideHandler(this, webView));
        webView.registerHandler(new SendTrackingEventHandler(webView));
        webView.registerHandler(new ExecuteH5NativeHandler(this, webView));
        webView.registerHandler(new OpenH5DetailHandler(this, webView));
        webView.registerHandler(new OpenNativePageHandler(this, webView));
        webView.registerHandler(new GetBaseHostHandler(webView));
        webView.registerHandler(new SocialShareHandler(this, webView));
        webView.registerHandler(new ChangeRootHandler(this, webView));
        webView.registerHandler(new GetCustomerDetailHandler(this, webView));
        webView.registerHandler(new SetCustomerDetailHandler(this, webView));
        webView.registerHandler(new IsPushOpenHandler(this, webView));
        webView.registerHandler(new GetUserStatusHandler(this, webView));
        webView.registerHandler(new ClosePageHandler(this, webView));
        webView.registerHandler(new SwitchAccountHandler(this, webView));
        webView.registerHandler(new PickAddressHandler(this, webView));
        webView.registerHandler(new GetAppStatusHandler(webView));
        webView.registerHandler(new GoLoginHandler(this, webView));
        webView.registerHandler(new GoDemoTradeHandler(this, webView));

        webView.setWebChromeClient(new FragmentChromeClient(this, webView));
        webView.setWebViewClient(new WebViewFragmentClient(this, webView));

        // With ACTION set, the URL is opened by whatever app handles ACTION_VIEW, the title layout
        // is hidden and the host activity is finished, so the WebView never loads anything.
        if (action) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            if (titleView != null) {
                titleView.titleLayout.setVisibility(View.GONE);
            }
            getActivity().finish();
        } else {
            System.currentTimeMillis();
            webView.loadUrl(url);
        }
    }

    @Override
    public final void onShow() {
        // Runs each time the fragment is shown. For a deposit page (flag set in initView, or a URL
        // containing online-deposit-) whose user has a bound phone, the page's closeTelTip
        // function is called, and any exception from the call is ignored.
        if ((isDepositChannel || url.contains("online-deposit-")) && userProvider.getUserInfo().isPhoneBind()) {
            try {
                webView.evaluateJavascript("javascript:closeTelTip()");
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // Loading about:blank and disabling JavaScript stop the page before destroy. Nulling the
        // field makes the same block in onDestroy skip, so destroy runs once.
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
    public final int getLayout() {
        return R.layout.frg_webview;
    }

    @Override
    public final void onPageStarted(String url, Bitmap favicon) {
    }

    @Override
    public final void onPageFinished(String url) {
        // Every finished load hides the progress bar, including one the layout showed.
        progressBar.setVisibility(View.GONE);

        if (titleView == null)
            return;

        // The secure title changes only for URLs passing both checks and otherwise keeps its last
        // state. For a valid URL containing withdraw, b is true; for one containing none of the
        // three words, setTvSecureTitleName is called with false.
        if (Patterns.WEB_URL.matcher(url).matches() && URLUtil.isValidUrl(url)) {
            boolean b = url.contains("deposit") || url.contains("withdraw") || url.contains("telegraphic-transfer");
            titleView.setTvSecureTitleName(b);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled result or a missing intent sends null, which the WebView takes as no file
        // chosen.
        if (requestCode == 2 || requestCode == 0) {// 选择图片
            if (filePathCallback == null) {
                return;
            }
            Uri uri;
            if (intent == null || resultCode != Activity.RESULT_OK) {
                uri = null;
            } else {
                uri = intent.getData();
            }

            // The callback is answered once and then cleared; with the field null, a later result
            // that has no pending request returns early above.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
                filePathCallback = null;
            }
        } else if (requestCode == 6) {// 拍照
            // The camera output is read from imageFile, which must be set before the camera was
            // launched. A failed or cancelled shot, or a missing file, answers the page with null.
            if (resultCode == Activity.RESULT_OK && imageFile != null && imageFile.exists()){
                String imagePath = imageFile.getAbsolutePath();
                Uri uri = Uri.fromFile(imageFile);
                if(filePathCallback != null) {
                    filePathCallback.onReceiveValue(new Uri[] {uri});
                    filePathCallback = null;
                }
            }else{
                if(filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        }
    }

    /**
     * Camera output target read by the code 6 branch of onActivityResult.
     */
    public File imageFile;
    /**
     * Makes an empty .jpg in the app's external Pictures folder, named JPEG_ plus a
     * yyyyMMdd_HHmmss time stamp plus an underscore. createTempFile inserts a generated number
     * before .jpg, so two calls in the same second still get different files. If
     * getExternalFilesDir returns null, createTempFile uses the system temporary folder.
     */
    public final File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        image.getAbsolutePath();
        return image;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Activity-result launchers must be registered while the fragment is being created, so
        // they are made here rather than when a photo is requested. Both are stored in shared
        // places, so the most recently created fragment's launchers replace any earlier ones.
        super.onCreate(savedInstanceState);

        PhotoUploader photoUploader = PhotoUploader.Holder.INSTANCE;
        photoUploader.cameraLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        new CameraResultCallback(photoUploader, this));

        CameraPermissionHelper.resultLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        new FaceLiveResultCallback());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs only if onDestroyView did not already tear down and null the WebView.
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

        // The static loading dialog is dismissed and nulled, the upload listener is dropped, and
        // the verification SDK is destroyed along with its callback, so none of them outlives this
        // fragment.
        PhotoUploader photoUploader = PhotoUploader.Holder.INSTANCE;
        Dialog loadingDialog = PhotoUploader.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        PhotoUploader.loadingDialog = null;
        photoUploader.uploadListener = null;

        NetverifySDK netverifySDK = CameraPermissionHelper.netverifySdk;
        if (netverifySDK != null) {
            netverifySDK.destroy();
        }
        CameraPermissionHelper.netverifySdk = null;
        CameraPermissionHelper.callback = null;
    }

    /**
     * Requests storage write permission, then runs ImageShareTask with the result on the io
     * scheduler. ImageShareTask receives name before address, the reverse of this method's
     * parameter order.
     */
    public static void checkStoragePermission(WebViewFragment fragment, String address, String name) {
        if (fragment.permissionHelper == null) {
            fragment.permissionHelper = new CodeCountDownTimer(fragment);
        }

        // ImageShareTask loads the image synchronously, which Glide allows only off the main thread
        fragment.permissionHelper.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).observeOn(schedulers.SchedulerProvider.io)
                .subscribe(new ImageShareTask(fragment, name, address));
    }

    /**
     * Sends a picked three-level address to the page through its setAddress handler. address1 goes
     * under city, address2 under street and address3 under road, with the En variants under the
     * same keys plus _en; org.json drops any key whose value is null. If the WebView is already
     * destroyed, nothing is sent.
     */
    public static void sendAddressToWeb(
            WebViewFragment fragment,
            String address1, String addressEn1,
            String address2, String addressEn2,
            String address3, String addressEn3) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("city", address1);
            jsonObject.put("street", address2);
            jsonObject.put("road", address3);
            jsonObject.put("city_en", addressEn1);
            jsonObject.put("street_en", addressEn2);
            jsonObject.put("road_en", addressEn3);
            String data = jsonObject.toString();

            if(fragment.webView != null) {
                fragment.webView.callHandler("setAddress", data, fragment.addressCallback);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The type string picks a PhotoType by exact, case-sensitive match, and any other non-empty
     * value keeps TYPE_DEFAULT. For example, IdCard gives TYPE_ID while idcard stays TYPE_DEFAULT.
     * An empty or null type starts no photo at all.
     */
    public static void handlePictureParam(WebViewFragment fragment,PictureParamInfo param){
        PhotoType photoType = PhotoType.TYPE_DEFAULT;
        String photoTypeTemp = param.getType();
        if (!TextUtils.isEmpty(photoTypeTemp)) {
            //传递拍照类型给PhotoUploader模块
            switch (photoTypeTemp) {
                case "IdCard":
                    photoType = PhotoType.TYPE_ID;
                    break;
                case "PhilhealthCard":
                    photoType = PhotoType.TYPE_HEALTH;
                    break;
                case "ProofofAddress":
                    photoType = PhotoType.TYPE_PA;
                    break;
                case "TinCard":
                    photoType = PhotoType.TYPE_TIN;
                    break;
                case "DrivingLicence":
                    photoType = PhotoType.TYPE_DL;
                    break;
                case "NewIdCard":
                    photoType = PhotoType.TYPE_ID_NEW;
                    break;
                case "Passport":
                    photoType = PhotoType.TYPE_PASSPORT;
                    break;
                case "HoldingCard":
                    photoType = PhotoType.TYPE_HOLDING;
                    break;
                case "PhlpostCard":
                    photoType = PhotoType.TYPE_POST;
                    break;
                default:
                    break;
            }

            // PhotoUploader is one shared instance, so each call replaces the upload listener with
            // one bound to this fragment; onDestroy clears it again.
            PhotoUploader photoUploader = PhotoUploader.Holder.INSTANCE;
            photoUploader.takePhoto(fragment, photoType, param);
            photoUploader.uploadListener = new UploadCallback(fragment);
        }
    }
}
