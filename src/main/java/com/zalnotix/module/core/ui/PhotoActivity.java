/*
 * Base activity for screens where the user picks an image. It wraps its context through
 * LocaleHelper. When a successful pick result arrives, it resolves the Uri to a file path and
 * rejects unresolvable, missing or excluded-format files with a toast. Otherwise it hands a path
 * to an ActivityPhotoCallback: files under 100 KB go as they are, and larger ones are first
 * compressed to a bounded JPEG on a background scheduler, with the outcome observed on the main
 * thread. The activity field must be set in onCreate before any result is delivered.
 */
package com.zalnotix.module.core.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnotix.module.base.R;
import com.zalnotix.module.base.ui.activity.BaseVBActivity;

import java.io.File;
import java.io.FileInputStream;

import app.camera2.ActivityPhotoCallback;
import app.camera2.CallbackResultDispatcher;
import app.camera2.FileToPathConsumer;

import app.handlers.CacheUtils;
import app.handlers.LocaleHelper;
import app.handlers.ToastHelper;
import handlers.UriPathUtils;
import handlers.ImageFormats;

import io.reactivex.Observable;

import compressor.ImageCompressor;
import compressor.CompressCallable;



import schedulers.SchedulerProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class PhotoActivity<VB extends ViewBinding> extends BaseVBActivity<VB> {

    @Override
    public final void attachBaseContext(Context newBase) {
        // Every context this activity uses goes through LocaleHelper; the method is final, so
        // subclasses cannot skip the wrapping.
        super.attachBaseContext(LocaleHelper.wrapContext(newBase));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 272 is handled. The literal is checked here
        // rather than pickRequestCode, so changing that field does not change which results are
        // accepted.
        if (requestCode != 272 || resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) return;
        Uri uri = data.getData();
        if (uri == null)
            return;
        String path;
        try {
            // Any exception while resolving the Uri is treated like an empty path: a toast is
            // shown and no callback runs.
            path = UriPathUtils.getPath(activity, uri);
        } catch (Exception e) {
            ToastHelper.showToast(getString(R.string.select_correct_img));
            return;
        }
        if (TextUtils.isEmpty(path)) {
            ToastHelper.showToast(getString(R.string.select_correct_img));
            return;
        }
        ImageFormats.Format format;
        // The extension after the last dot is upper-cased for the formatMap lookup, so "photo.png"
        // gives "PNG". A path with no dot, or an extension missing from the map, leaves format
        // null, which passes the check below.
        int dotIndex = path.lastIndexOf(".");
        if (dotIndex < 0) {
            format = null;
        } else {
            format = ImageFormats.formatMap.get(path.substring(dotIndex + 1).toUpperCase());
        }
        // formats with a code from 21 to 25 are not accepted
        if (format != null && format.code >= 21 && format.code <= 25) {
            ToastHelper.showToast(getString(R.string.select_correct_img));
            return;
        }

        CacheUtils.record(new File(path));
        // The callback is built with pickRequestCode and receives whichever path is chosen below,
        // either the original file or the compressed output.
        ActivityPhotoCallback callback = new ActivityPhotoCallback(this, pickRequestCode);

        if (!new File(path).exists()) {
            ToastHelper.showToast(getString(R.string.select_correct_img));
            return;
        }

        // files below 100 KB are handed on without compression
        File file = new File(path);
        boolean flag = false;
        if (file.exists()) {
            // available() on a freshly opened stream stands in for the file size. If opening or
            // reading fails, the flag stays false and the file goes through compression.
            try (FileInputStream inputStream = new FileInputStream(file)) {
                flag = inputStream.available() < 102400L;
            } catch (Exception e) {
                flag = false;
            }
        }
        if (flag) {
            callback.onReceiveValue(path);
            return;
        }

        try {
            ImageCompressor quality = new ImageCompressor(activity);
            // The compression limits are 720 by 1080, with JPEG output at quality 75. The source
            // file's name is passed to CompressCallable along with these settings.
            quality.maxWidth = 720;
            quality.maxHeight = 1080;
            quality.quality = 75;
            quality.compressFormat = Bitmap.CompressFormat.JPEG;

            File sourceFile = new File(path);
            String name = sourceFile.getName();
            CompressCallable compressCallable = new CompressCallable(quality, sourceFile, name);
            // compression runs in the background; the path arrives on the main thread (the original one if it fails)
            Observable.fromCallable(compressCallable).subscribeOn(SchedulerProvider.background)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FileToPathConsumer(callback), new CallbackResultDispatcher(callback, path));
        } catch (Exception e) {
            // If setting up the compression throws, the uncompressed path is delivered instead, so
            // the pick still reaches the callback.
            callback.onReceiveValue(path);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onActivityResult uses this field for path resolution and compression, so it has to be
        // assigned here before any result arrives.
        activity = this;
    }

    public abstract void onPhotoSelected(String path);

    public PhotoActivity activity;

    public int pickRequestCode = 272;
}
