package com.zalnotix.module.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import com.zalnotix.module.user.UserBroker;
import com.zalnotix.module.user.setting.language.view.SelectLanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.handlers.LocaleHelper;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Picking a language is sent to the stand-in, kept, and the app restarts in it. */
@RunWith(RobolectricTestRunner.class)
public class SelectLanguageTest {
    @Test
    public void pickedLanguageIsKeptAndTheAppRestarts() throws Exception {
        UserBroker.signIn("lang@example.com", "secret12");
        SelectLanguageActivity activity = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        assertEquals(9, activity.languages.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the rows are laid out
        assertNotNull(activity.recyclerView.getLayoutManager().findViewByPosition(1)); // a row wraps its content, the second shows too
        activity.onItemClick(activity.adapter, new View(activity), 3); // Korean
        UserBroker.await(activity::isFinishing);
        assertTrue(activity.languages.get(3).isChecked());
        assertEquals("ko", LocaleHelper.getLocale(activity).getLanguage());
    }
}
