package com.zalnotix.module.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zalnotix.module.user.UserBroker;
import com.zalnotix.module.user.setting.language.view.SelectLanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.handlers.LocaleHelper;

/** E8: picking a language is sent to the stand-in, kept, and the app restarts in it. */
@RunWith(RobolectricTestRunner.class)
public class SelectLanguageTest {
    @Test
    public void pickedLanguageIsKeptAndTheAppRestarts() throws Exception {
        UserBroker.signIn("lang@example.com", "secret12");
        SelectLanguageActivity activity = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        assertEquals(9, activity.languages.size());
        activity.onItemClick(activity.adapter, new View(activity), 3); // Korean
        UserBroker.await(activity::isFinishing);
        assertTrue(activity.languages.get(3).isChecked());
        assertEquals("ko", LocaleHelper.getLocale(activity).getLanguage());
    }
}
