/*
 * Checks BaseApplication.isRooted against Robolectric's package manager. It must be false before
 * any listed package is installed and true once a matching package is present.
 */
package app.rootcheck;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.zalnotix.module.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import androidx.test.core.content.pm.PackageInfoBuilder;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class RootedDeviceTest {

    @Test
    public void aRootManagerAppMarksTheDeviceRooted() {
        BaseApplication app = BaseApplication.instance;
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        assertFalse(app.isRooted());

        packages.installPackage(installed("com.superUS.root.checker.pro"));
        assertTrue(app.isRooted());
        // The first package is removed so the next assertion can only pass because of the second
        // one.
        packages.deletePackage("com.superUS.root.checker.pro");

        // The name is given in upper case, and isRooted must still report true for it.
        packages.installPackage(installed("COM.TOPJOHNWU.MAGISK"));
        assertTrue(app.isRooted());
    }

    /**
     * Builds a minimal PackageInfo with only a package name, which is all installPackage needs
     * here.
     */
    private static PackageInfo installed(String name) {
        return PackageInfoBuilder.newBuilder().setPackageName(name).build();
    }
}
