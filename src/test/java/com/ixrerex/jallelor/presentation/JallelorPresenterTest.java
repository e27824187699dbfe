/*
 * Drives JallelorPresenter inside a Robolectric activity, using a dynamic-proxy JallelorView that
 * records each view call by name so the test can assert the exact order of callbacks. An anonymous
 * subclass overrides the presenter hooks the test touches. The required call order is attachView,
 * then onCreate, then startJallelor, with onDestroy at the end. The same calls list is shared by
 * the view proxy and the retry override, and it is never cleared between the two starts.
 */
package com.ixrerex.jallelor.presentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ixrerex.core.util.RotationManager;
import com.ixrerex.jallelor.view.interactors.JallelorView;
import com.ixrerex.sdk.exception.IxrerexError;
import com.ixrerex.sdk.exception.IxrerexErrorCase;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The face-liveness step: without a session token it reports error 2301 and stays put; with one the scan runs to the view. */
@RunWith(RobolectricTestRunner.class)
public class JallelorPresenterTest {

    @Test
    public void noTokenIsAnErrorATokenLaunchesTheScanThroughToSuccess() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // The proxy returns real objects for the lookups (getContext, getActivity, a
        // RotationManager on the same activity) and turns every other call into a list entry;
        // onError stores the error's code instead of its name. Returning null from a proxy only
        // works for methods with void or object return types, since a primitive return would
        // throw.
        JallelorView view = (JallelorView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{JallelorView.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getContext":
                        case "getActivity":
                            return activity;
                        case "getRotationManager":
                            return new RotationManager(activity);
                        case "onError":
                            calls.add("onError " + ((IxrerexError) args[0]).getCode());
                            return null;
                        default:
                            calls.add(method.getName());
                            return null;
                    }
                });
        // Only retry is recorded here, so a retry by the presenter would show up in the asserted
        // list; allPartsFinished answers false throughout.
        JallelorPresenter presenter = new JallelorPresenter() {
            public IxrerexErrorCase getOcrLoadingFailed() { return new IxrerexErrorCase("F", "face scan unavailable", true); }
            public void cancel(IxrerexError error) { }
            public void start() { }
            public void retry() { calls.add("retry"); }
            public boolean allPartsFinished() { return false; }
            public void consentClicked() { }
        };
        presenter.attachView(view);
        presenter.onCreate();

        // Before setToken, this call must yield exactly one onError whose code begins with the F
        // the overridden getOcrLoadingFailed returns, and the state must stay UPFRONT_HELP.
        presenter.startJallelor();
        assertEquals(Arrays.asList("onError F2301"), calls);
        assertEquals(JallelorState.UPFRONT_HELP, presenter.getState());

        presenter.setToken("session-1");
        presenter.setUrl("https://face.example.test/session");
        presenter.startJallelor();
        // Idling the main looper runs whatever the presenter posted there, so the later callbacks
        // are in the list before it is compared.
        shadowOf(Looper.getMainLooper()).idle();
        // The first onError is still expected at the head because the list keeps everything from
        // the failed start; no retry may appear.
        assertEquals(Arrays.asList("onError F2301", "onConnecting", "onConnected", "onProgress", "onSuccess"), calls);
        assertEquals(JallelorState.PROGRESS, presenter.getState());
        presenter.onDestroy();
    }
}
