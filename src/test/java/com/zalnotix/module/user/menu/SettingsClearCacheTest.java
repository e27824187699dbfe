/*
 * Writes a 20 KiB file into the app's cache directory, opens the settings page of MenuListActivity
 * and checks the size label before and after tapping the clear-cache row.
 */
package com.zalnotix.module.user.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.zalnotix.module.base.widgets.SuperTextView;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.mine.view.MenuListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** Settings shows the cache's size and clears it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsClearCacheTest {
    @Test
    public void clearCacheEmptiesTheCacheDirectory() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin");
        Files.write(cached.toPath(), new byte[20 * 1024]);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuListActivity.class).putExtra("PageCode", 1); // PageType.settings
        MenuListActivity activity = Robolectric.buildActivity(MenuListActivity.class, intent).setup().get();
        SuperTextView clear = activity.findViewById(R.id.stvClearCache);
        // 20 × 1024 = 20480 bytes, about 0.0195 MB, which the row shows rounded to two decimals as
        // 0.02MB.
        assertEquals("0.02MB", clear.rightTextView.getText().toString());
        clear.performClick();
        // Clearing runs within the click: the file is gone and the label reads 0M with no waiting.
        assertFalse(cached.exists());
        assertEquals("0M", clear.rightTextView.getText().toString());
    }
}
