/*
 * Follows an ID photo from the takePicture handler to the page. The handler starts the camera
 * screen for a result. The test plays the camera's part by writing a small JPEG and returning its
 * path. The screen then uploads it and calls the page's setPicture with an upload id and an image
 * URL, which the web view client must serve from the local file.
 */
package com.zalnotix.module.core.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.test.core.app.ApplicationProvider;

import com.zalnotix.module.core.ui.CameraActivity;
import com.zalnotix.module.information.InfoBroker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

import storage.PhotoStorage;
import java.lang.reflect.Proxy;

import org.json.JSONArray;
import org.json.JSONObject;

@RunWith(RobolectricTestRunner.class)
public class TakePictureTest {

    @Test
    public void idPhotoFromTheCameraIsUploadedAndHandedToThePage() throws Exception {
        // The upload needs a running broker and a signed-up account, so both are set up before the
        // page opens.
        InfoBroker.start();
        InfoBroker.signUp("kyc@example.com");
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        WebActivity activity = WebActivityTest.open("https://app.broker.example/h5/kyc/index.html");
        WebActivityTest.call(activity, "takePicture", "{\"channel\":\"eidv\",\"type\":\"IdCard\"}");
        ShadowWebView web = shadowOf(activity.webFragment.webView);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        // The file goes in the folder the photo storage reports. It holds a real 8x8 JPEG so that
        // decoding and compressing work.
        File photo = File.createTempFile("idcard", ".jpg", new File(PhotoStorage.getDirectory(app))); // where CameraActivity saves it
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // The extras mirror what the camera screen returns, including the photo_total_param it was
        // started with, passed back unchanged.
        Intent result = new Intent().putExtra("image_path", photo.getPath()).putExtra("TOCOMPRESS", true)
                .putExtra("SELECT_PHOTO_TYPE", 272).putExtra("photo_total_param", camera.intent.getSerializableExtra("photo_total_param"));
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, result);
        InfoBroker.await(() -> String.valueOf(web.getLastEvaluatedJavascript()).contains("setPicture"));
        String js = web.getLastEvaluatedJavascript();
        assertTrue(js, js.contains("_call(\"setPicture\"") && js.contains("uploadId") && js.contains(photo.getName()));
        // the page shows the photo from its "image" url, which the web view serves from the local file
        String image = new JSONObject(new JSONArray("[" + js.substring(js.indexOf("_call(") + 6, js.lastIndexOf(')')) + "]").getString(1)).getString("image");
        // The proxy answers every method call with the image URL, so only getUrl gives a
        // meaningful value.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(image));
        WebResourceResponse served = web.getWebViewClient().shouldInterceptRequest(activity.webFragment.webView, request);
        assertTrue(image, served != null && served.getData() != null);
    }
}
