/*
 * Checks that the splash view model's host callback turns a failed probe into an Error state with
 * no value. It then checks that a later successful probe turns that state into Success, carrying
 * the probed host. Each result is read only after the main looper is idled.
 */
package com.zalnotix.app.splash.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalnotix.app.splash.model.PingNetEntity;
import com.zalnotix.app.splash.model.UnionHostData;
import com.zalnotix.module.base.jetp.StateLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashDataVMTest {

    @Test
    public void hostProbeSuccessCarriesTheHostFailureOnlyTheErrorState() {
        SplashDataVM vm = new SplashDataVM();
        vm.getHostCallback().onHostFailure("");
        // Runs whatever the callback posted to the main looper, so the state read next reflects
        // the failure rather than an earlier value.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StateLiveData.LoadState.Error, vm.getSplashHostData().getState().getValue());
        assertNull(vm.getSplashHostData().getValue());

        // The entity's second argument is the one getAppHost().getIp() returns below, which is why
        // the check expects host.example and not the full URL.
        UnionHostData data = new UnionHostData(new PingNetEntity("https://app.host.example", "host.example", 12, true, "AU"));
        vm.getHostCallback().onHostSuccess(data);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StateLiveData.LoadState.Success, vm.getSplashHostData().getState().getValue());
        assertEquals("host.example", vm.getSplashHostData().getValue().getAppHost().getIp());
    }
}
