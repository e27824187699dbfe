/*
 * Resolves three resource names in the app package and pins each to a fixed ID, so any change to
 * the packaged resources that renumbers them fails here.
 */
package com.zalnotix.app;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The packaged resources of src/main/res keep the numbers of the first commit's R$ classes (app/prepare.py). */
@RunWith(RobolectricTestRunner.class)
public class ResourceNumbersTest {

    @Test
    public void resourcesKeepTheFirstCommitsNumbers() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // getIdentifier returns 0 for an unknown name, so a removed resource fails the same way as
        // a renumbered one.
        assertEquals(0x7f080545, res.getIdentifier("tv_title", "id", "com.zalnotix.app"));
        assertEquals(0x7f100422, res.getIdentifier("ok", "string", "com.zalnotix.app"));
        assertEquals(0x7f05015c, res.getIdentifier("red", "color", "com.zalnotix.app"));
    }
}
