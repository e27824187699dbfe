/*
 * Runs a document-photo capture screen. onResume3 reads the photo type and parameters from the
 * launching Intent, sets the titles, may show a country-specific sample dialog and picks an
 * overlay mask. onClick then handles capture, retry, gallery pick and acceptance. Accepting saves
 * the bitmap field to a timestamped JPEG, rewrites it upright by its EXIF orientation, and
 * finishWithResult hands the path and the incoming parameters back to the caller. onResume and
 * onStop pair registering and removing the preview's sensor listener, and both camera switching
 * and capture depend on the preview's enabled flag.
 */
package com.zalnotix.module.core.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.media.ExifInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.firebase_perf.sWsWswss_2;
import com.zalnotix.module.core.R;
import com.zalnotix.module.core.databinding.ActivityMyCameraBinding;
import com.zalnotix.module.core.model.PictureParamInfo;
import com.zalnotix.module.core.provider.IUserProvider;
import com.zalnotix.module.core.widgets.CameraTitle;
import com.wildma.idcardcamera.camera.CameraPreview;
import com.wildma.idcardcamera.camera.sssWsssssWw_2;
import com.wildma.idcardcamera.camera.ssssWssssssw;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import camera.CameraHolder;

import imaging.BitmapSaver;

import storage.PhotoStorage;

import service.registry.ServiceRegistry;

import app.camera2.ClickDispatcher;
import app.camera2.CameraPreviewCallback;

import app.handlers.DialogAnimateListener;
import app.handlers.ScreenUtils;
import app.handlers.ActionClickListener;

import dialogs.DialogClickListener;
import app.dialog2.PromptDialogs;

import photo.PhotoType;

/**
 * Fills the PhotoActivity hooks (onCreate3, onResume3, onDestroy3, onPhotoSelected) and is the
 * click listener for the capture, use, retry, gallery and preview views wired in onCreate3.
 */
public class CameraActivity extends PhotoActivity<ActivityMyCameraBinding> {
    /**
     * Passed as the extra fallback, the EXIF fallback and the tag for the dialog and back
     * listeners; an EXIF value of 0 matches no rotation case, so it leaves the degree at 0.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Image shown for acceptance; the "use" branch of onClick saves it, and onDestroy recycles it
     * if it is still live.
     */
    public Bitmap bitmap;
    public PhotoType photoType;
    public PictureParamInfo photoParamInfo;
    /**
     * Copied from the SELECT_PHOTO_TYPE extra in onResume3 and echoed back unchanged in the result
     * Intent.
     */
    public int selectPhotoType;
    public IUserProvider userProvider;

    /**
     * A picked file is returned without the compress flag, while a camera shot goes back through
     * the "use" branch with the flag set to true.
     */
    @Override
    public final void onPhotoSelected(String path) {
        finishWithResult(path, false);
    }

    /**
     * Looks up a drawable by name in this app's package; getIdentifier returns 0 when none exists.
     * In that case the mask is made fully transparent rather than left showing the layout's
     * default image. Example: user token "ph" and TYPE_ID look up "ph_photo_mask_idcard".
     */
    public final void setMaskDrawable(String resName) {
        int layoutsSize = getResources().getIdentifier(resName, "drawable", getApplicationInfo().packageName);
        if (layoutsSize != 0) {
            binding.ivMask.setImageResource(layoutsSize);
        } else {
            binding.ivMask.setAlpha(0);
        }
    }

    /**
     * Stretches the view to full width and sets its height to 440dp in pixels, rounded by adding
     * 0.5 before truncation. At density 1.5 this gives 660.5, so 660 px; at density 2.75 it gives
     * 1210.5, so 1210 px.
     */
    public void getAddressLayoutParam(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = (int) (440 * getResources().getDisplayMetrics().density + 0.5f);
        view.setLayoutParams(params);
    }

    @Override
    public final void onDestroy3() {

    }

    @Override
    public final void onCreate3() {
        // The back button dispatches through ClickDispatcher with tag 0.
        binding.titleView.setBackClickListener(new ClickDispatcher(this, DEFAULT_VALUE));
        CameraTitle titleView = binding.titleView;
        ActionClickListener flashClickListener = new ActionClickListener(this, 1);
        // show the flash toggle, starting in the "off" state
        ImageView flashImageView = titleView.getFlashImage();
        if (flashImageView != null) {
            flashImageView.setVisibility(View.VISIBLE);
            flashImageView.setImageResource(R.drawable.ic_camera_shine_close);
            flashImageView.setOnClickListener(flashClickListener);
        }
        // Switches cameras only while the preview is enabled; the capture branch of onClick
        // disables it, so taps during a capture are ignored.
        binding.titleView.setCameraImgResClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (!binding.cameraPreview.isEnabled()) {
                    return;
                }
                CameraPreview cameraPreview = binding.cameraPreview;
                boolean hasFrontCamera = false;
                // Any front-facing camera makes switching possible; without one the tap does
                // nothing and the current camera keeps running.
                int numberOfCameras = Camera.getNumberOfCameras();
                Camera.CameraInfo info = new Camera.CameraInfo();
                for (int i = 0; i < numberOfCameras; i++) {
                    Camera.getCameraInfo(i, info);
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        hasFrontCamera = true;
                        break;
                    }
                }
                if (hasFrontCamera) {
                    // release the current camera before opening the other one
                    Camera camera = cameraPreview.sssWsssssw;
                    if (camera != null) {
                        camera.setPreviewCallback(null);
                        cameraPreview.sssWsssssw.stopPreview();
                        cameraPreview.sssWsssssw.release();
                        cameraPreview.sssWsssssw = null;
                    }
                    // Toggles between ids 0 and 1 by the id held in CameraHolder: 0 goes to 1, and
                    // any other value goes back to 0.
                    if (CameraHolder.cameraId == 0) {
                        cameraPreview.sssWssssswW(1);
                    } else {
                        cameraPreview.sssWssssswW(0);
                    }
                }
            }
        });
        // All five views share this activity's onClick, which tells them apart by view id.
        binding.phvPhoto.setOnClickListener(this);
        binding.phvCameraTake.setOnClickListener(this);
        binding.cameraPreview.setOnClickListener(this);
        binding.phvCameraUse.setOnClickListener(this);
        binding.phvPhotoRetry.setOnClickListener(this);
    }

    @Override
    public final void onResume3() {

        // The provider must be set before the token and country lookups below, which call it
        // without a null check.
        userProvider = ServiceRegistry.getInstance().userProvider;

        Intent intent = getIntent();
        // A missing PHOTO_TYPE extra reaches PhotoType.resolve as -1.
        int photoIntType = intent.getIntExtra("PHOTO_TYPE", -1);
        photoType = PhotoType.resolve(photoIntType);
        selectPhotoType = getIntent().getIntExtra("SELECT_PHOTO_TYPE", DEFAULT_VALUE);
        photoParamInfo = (PictureParamInfo) getIntent().getSerializableExtra("photo_total_param");
        // Runs after photoType and photoParamInfo are set, because the default title and
        // description strings depend on both.
        updateTitles();
        if (photoParamInfo != null && photoParamInfo.getShowSampleType() != null) {
            String countryCode = userProvider.getUserToken2().toLowerCase(Locale.ROOT);
            // 显示示例图
            if (!TextUtils.isEmpty(countryCode)) {
                // The sample dialog appears only when getShowSampleType() is 1 and the token is
                // "ph" or "id". It is not cancelable, so it stays until its close control is
                // tapped.
                if (countryCode.equalsIgnoreCase("ph")) {
                    if (photoParamInfo.getShowSampleType() == 1) {
                        Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
                        View view = LayoutInflater.from(this).inflate(R.layout.dialog_ph_photo_guide, null, false);
                        dialog.setContentView(view);
                        Window window = dialog.getWindow();
                        dialog.setCancelable(false);
                        if (null != window) {
                            // The dialog width is 92% of the screen width, truncated: a 1080 px
                            // screen gives 993 px.
                            PromptDialogs.configureDialogWindow(window, dialog, (int) (ScreenUtils.getScreenWidth() * 0.92));
                        }
                        ImageView iv_close_dialog = (ImageView) view.findViewById(R.id.ivClose);
                        TextView right_desc = (TextView) view.findViewById(R.id.tvRightDesc);
                        String right_address_desc = getString(R.string.umid_card_full_desc);
                        String address_raw = getString(R.string.umid_address_proof);
                        // Only the first occurrence of the proof string is made bold. If it is
                        // absent, the text view keeps its layout text.
                        int index = right_address_desc.indexOf(address_raw);
                        if (index >= 0) {
                            SpannableString targetSpan = new SpannableString(right_address_desc);
                            targetSpan.setSpan(
                                    new StyleSpan(Typeface.BOLD),
                                    index,
                                    index + address_raw.length(),
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            );
                            right_desc.setText(targetSpan);
                        }

                        iv_close_dialog.setOnClickListener(new DialogClickListener(view, dialog, DEFAULT_VALUE));
                        dialog.show();
                    }
                } else if (countryCode.equalsIgnoreCase("id")) {
                    if (photoParamInfo.getShowSampleType() == 1) {
                        Dialog dialog = new Dialog(this, R.style.AlertDialogStyle);
                        View view = LayoutInflater.from(this).inflate(R.layout.dialog_photo_guide_id, null, false);
                        dialog.setContentView(view);
                        Window window = dialog.getWindow();
                        dialog.setCancelable(false);
                        if (null != window) {
                            // For "id" the dialog width is the screen width less a 64dp margin on
                            // the pair of sides, converted to pixels.
                            PromptDialogs.configureDialogWindow(window, dialog, (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(64.0F)));
                        }
                        TextView tv_close = view.findViewById(R.id.tv_close);
                        tv_close.setOnClickListener(new DialogAnimateListener(dialog, view));
                        dialog.show();
                    }
                }
            }
        }
        // Compares getCountryCode(), ignoring case, with "ASIC". The result chooses between the
        // country-prefixed mask names and the plain ones below.
        final boolean isAsicGroup = "ASIC".equalsIgnoreCase(userProvider.getCountryCode());

        // For TYPE_PA in this group the preview frame is fixed at 440dp high and both title lines
        // are hidden, so the updateTitles text is not shown.
        if (photoType == PhotoType.TYPE_PA && isAsicGroup) {
            getAddressLayoutParam(binding.flPreview);
            binding.tvTitleDes.setVisibility(View.GONE);
            binding.tvTitleSecondDesc.setVisibility(View.GONE);
        }
        // Mask names are built as token + suffix. A token with no matching drawable makes
        // setMaskDrawable hide the mask, while types without a case use "def_photo_mask".
        if (isAsicGroup) {
            String countryCode = userProvider.getUserToken2().toLowerCase(Locale.ROOT);
            switch (photoType) {
                case TYPE_ID:
                    setMaskDrawable(countryCode + "_photo_mask_idcard");
                    break;
                case TYPE_PA:
                    binding.ivMask.setAlpha(0);
                    break;
                case TYPE_HEALTH:
                    setMaskDrawable(countryCode + "_photo_mask_health_card");
                    break;
                case TYPE_PASSPORT:
                    setMaskDrawable(countryCode + "_photo_mask_passport");
                    break;
                case TYPE_POST:
                    setMaskDrawable(countryCode + "_photo_mask_post_card");
                    break;
                case TYPE_DL:
                    setMaskDrawable(countryCode + "_photo_mask_driverlicense");
                    break;
                case TYPE_TIN:
                    setMaskDrawable(countryCode + "_photo_mask_tin_card");
                    break;
                default:
                    setMaskDrawable("def_photo_mask");
            }
        } else {
            // Outside the group only three types change the mask; any other type keeps the
            // drawable already in the layout.
            switch (photoType) {
                case TYPE_ID_NEW:
                    setMaskDrawable("photo_mask_id_card");
                    break;
                case TYPE_PA:
                    binding.ivMask.setAlpha(0);
                    break;
                case TYPE_HOLDING:
                    setMaskDrawable("photo_mask_holding_card");
                    break;
            }
        }

        binding.cameraPreview.setVisibility(View.VISIBLE);
    }

    /**
     * Restores the capture state: take button shown, use and retry hidden, mask shown, result
     * image hidden. Non-empty title and description from photoParamInfo win over the TYPE_ID or
     * generic string resources. The flash icon is synced with the preview's flash state.
     */
    public final void updateTitles() {
        if (photoParamInfo != null) {
            if (!TextUtils.isEmpty(photoParamInfo.getTitle())) {
                binding.tvTitleDes.setText(photoParamInfo.getTitle());
            } else {
                binding.tvTitleDes.setText(photoType == PhotoType.TYPE_ID ? R.string.camera_title_idcard : R.string.camera_title_other);
            }
            if (!TextUtils.isEmpty(photoParamInfo.getDescription())) {
                binding.tvTitleSecondDesc.setText(photoParamInfo.getDescription());
            } else {
                binding.tvTitleSecondDesc.setText(photoType == PhotoType.TYPE_ID ? R.string.camera_desc_idcard : R.string.camera_desc_other);
            }
        } else {
            binding.tvTitleDes.setText(photoType == PhotoType.TYPE_ID ? R.string.camera_title_idcard : R.string.camera_title_other);
            binding.tvTitleSecondDesc.setText(photoType == PhotoType.TYPE_ID ? R.string.camera_desc_idcard : R.string.camera_desc_other);
        }
        binding.phvCameraTake.setVisibility(View.VISIBLE);
        binding.phvCameraUse.setVisibility(View.GONE);
        binding.phvPhotoRetry.setVisibility(View.GONE);
        binding.ivMask.setVisibility(View.VISIBLE);
        binding.ivCameraResult.setVisibility(View.GONE);
        binding.titleView.setFlashImgRes(binding.cameraPreview.getFlashModel() ?  R.drawable.ic_camera_shine : R.drawable.ic_camera_shine_close);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Guards against recycling twice, and against a null bitmap when nothing was captured.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CameraPreview cameraPreview = binding.cameraPreview;
        // The surface callback is re-added on every resume so the preview can receive surface
        // events again.
        SurfaceHolder surfaceHolder = cameraPreview.sssWssssWsw;
        if (surfaceHolder != null) {
            surfaceHolder.addCallback(cameraPreview);
        }
        // reset the sensor state and listen for device movement again
        sssWsssssWw_2 sensorListener = cameraPreview.sssWssssswW;
        if (sensorListener != null) {
            // The listener's counters and flag go back to zero and false before it registers at
            // normal sensor delay. Its sssWssssWw field then gets a new ssssWssssssw bound to this
            // preview; onStop nulls that field.
            sensorListener.sssWssssWws = 0;
            sensorListener.sssWssssWWw = false;
            sensorListener.sssWsssssws = 0;
            sensorListener.sssWsssssw = 0;
            sensorListener.sssWssssswW = 0;
            sensorListener.ssssWssssssw.registerListener(sensorListener, sensorListener.sssWsssssWw, SensorManager.SENSOR_DELAY_NORMAL);
            cameraPreview.sssWssssswW.sssWssssWw = new ssssWssssssw(cameraPreview);
        }
        // Re-syncs the flash icon, because the flash state may have changed while the activity was
        // away.
        binding.titleView.setFlashImgRes(binding.cameraPreview.getFlashModel() ?  R.drawable.ic_camera_shine : R.drawable.ic_camera_shine_close);

        boolean hasFrontCamera = false;
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                hasFrontCamera = true;
                break;
            }
        }
        // The switch-camera icon is set only when a front camera exists, using the same scan as
        // the switch handler.
        if (hasFrontCamera) {
            binding.titleView.setCameraImgRes(R.drawable.ic_camera_switch);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Undoes the onResume registration. The listener's sssWssssWw field is nulled, then the
        // same listener and sensor pair is unregistered.
        sssWsssssWw_2 sensorListener = binding.cameraPreview.sssWssssswW;
        if (sensorListener != null) {
            sensorListener.sssWssssWw = null;
            sensorListener.ssssWssssssw.unregisterListener(sensorListener, sensorListener.sssWsssssWw);
        }
    }

    /**
     * Returns RESULT_OK with the image path and compress flag, and echoes SELECT_PHOTO_TYPE and
     * photo_total_param so the caller gets back what it sent.
     */
    public final void finishWithResult(String path, boolean isNeedCompress) {
        Intent intent = new Intent();
        intent.putExtra("image_path", path);
        intent.putExtra("TOCOMPRESS", isNeedCompress);
        intent.putExtra("SELECT_PHOTO_TYPE", selectPhotoType);
        intent.putExtra("photo_total_param", photoParamInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.camera_preview) {
            // A tap on the preview itself is passed to the preview's ssssWssssssw().
            binding.cameraPreview.ssssWssssssw();
        } else if (v.getId() == R.id.phvPhotoRetry) {
            try {
                // Restarts the preview on the held camera, if there is one. The preview is then
                // re-enabled, which allows switching and capture again, and updateTitles hides the
                // result views.
                Camera camera = binding.cameraPreview.sssWsssssw;
                if (camera != null) {
                    camera.startPreview();
                }
            } catch (Exception e) {
                // a failed preview restart is ignored
            }
            binding.cameraPreview.setEnabled(true);
            updateTitles();
        } else if (v.getId() == R.id.phvCameraUse) {
            // The file name is the current time in milliseconds, so each accepted photo goes to a
            // new file in the PhotoStorage directory. If the save fails, nothing happens and the
            // screen stays open.
            String path = PhotoStorage.getDirectory(this) + File.separator + System.currentTimeMillis() + ".jpg";
            boolean isSaved = BitmapSaver.saveBitmap(bitmap, path, Bitmap.CompressFormat.JPEG);
            if (isSaved) {
                int degree = 0;
                int ort = DEFAULT_VALUE;
                try {
                    ExifInterface exif = new ExifInterface(path);
                    // If the EXIF read throws, ort stays 0, matches no case, and the file is
                    // returned as saved.
                    ort = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                switch (ort) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degree = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degree = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degree = 270;
                        break;
                }


                // Example: ROTATE_90 gives 90 degrees, so the file is decoded, rotated by 90, and
                // written back at JPEG quality 100 over the same path. An undecodable file skips
                // the rewrite but is still returned.
                if ((degree != 0)) {
                    Bitmap rawBitmap = BitmapFactory.decodeFile(path);
                    if (rawBitmap != null) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(degree);
                        Bitmap rotateBitmap = null;
                        try {
                            rotateBitmap = Bitmap.createBitmap(rawBitmap, 0, 0, rawBitmap.getWidth(), rawBitmap.getHeight(), matrix, true);
                        } catch (OutOfMemoryError e) {
                            // fall back to the unrotated bitmap
                        }
                        // If the rotated copy could not be made, the unrotated bitmap is written
                        // back instead. rawBitmap is recycled only when it differs from the copy
                        // being written.
                        if (rotateBitmap == null) {
                            rotateBitmap = rawBitmap;
                        }
                        if (rawBitmap != rotateBitmap) {
                            rawBitmap.recycle();
                        }
                        try (FileOutputStream out = new FileOutputStream(new File(path))) {
                            rotateBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (OutOfMemoryError e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Reached for every successful save, rotated or not, with compression requested.
                finishWithResult(path, true);
            }
        } else if (v.getId() == R.id.phvPhoto) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // Opens the system content picker for images with request code 272.
            startActivityForResult(intent, 272);
        } else if (v.getId() == R.id.phvCameraTake) {
            // ignore taps that come within a second of the last accepted one
            long currentTimeMillis = System.currentTimeMillis();
            // The last accepted tap time is a static field in sWsWswss_2, and only an accepted tap
            // updates it. Example: last accepted at 10000 ms, a tap at 10600 ms (600 ms later) is
            // dropped, and one at 11200 ms is accepted.
            long timeInterval = currentTimeMillis - sWsWswss_2.sssWsssssw;
            if (timeInterval >= 1000L) {
                sWsWswss_2.sssWsssssw = currentTimeMillis;
            }
            if (timeInterval >= 1000L) {
                // The preview is disabled for the capture; the retry branch enables it again.
                binding.cameraPreview.setEnabled(false);
                try {
                    // Asks the static camera in CameraHolder for one preview frame, delivered to
                    // CameraPreviewCallback. Any exception, including a NullPointerException when
                    // that camera is null, falls back to the gallery picker with the same request
                    // code 272.
                    CameraHolder.camera.setOneShotPreviewCallback(new CameraPreviewCallback(this));
                } catch (Exception e) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    startActivityForResult(intent, 272);
                }
            }
        }
    }
}
