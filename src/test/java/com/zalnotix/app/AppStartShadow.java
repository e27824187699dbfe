package com.zalnotix.app;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;

/**
 * What a device does before Application.onCreate and Robolectric doesn't (registered in robolectric.properties; runs
 * when the application's onCreate reaches android.app.Application.onCreate): the manifest's FirebaseInitProvider
 * initialises FirebaseApp (Robolectric installs no content provider), and ARouter's route tables are listed where
 * ARouter.init reads them (it scans the APK's dex files, which Robolectric has none of).
 */
@Implements(Application.class)
public class AppStartShadow extends ShadowApplication {
    @RealObject private Application application;

    @Implementation
    protected void onCreate() {
        // The stand-in Firebase project answers nothing: tests keep Firebase's collection (and its uploads) off.
        FirebaseApp.initializeApp(application).setDataCollectionDefaultEnabled(false);
        ARouterRouteCache.fill(application);
    }
}
