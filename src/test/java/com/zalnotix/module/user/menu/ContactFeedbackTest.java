/*
 * The first test opens the contact-and-feedback page of MenuListActivity, taps its rows and checks
 * each intent they start. The second sets the after-sign-up flag in Hawk, opens MainActivity and
 * taps the service button in the popup. Started activities and popups are read from Robolectric's
 * shadows. The flag is shared through Hawk, and the second test checks that showing the popup
 * resets it.
 */
package com.zalnotix.module.user.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.PopupWindow;

import com.orhanobut.hawk.Hawk;
import com.zalnotix.app.main.view.MainActivity;

import com.zalnotix.module.base.widgets.SuperTextView;
import com.zalnotix.module.core.web.WebActivity;
import com.zalnotix.module.user.R;
import com.zalnotix.module.user.UserBroker;
import com.zalnotix.module.user.about.feedback.view.FeedbackActivity;
import com.zalnotix.module.user.mine.view.MenuListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.ApiManager;

/**
 * Mine > Feedback shows the service mail and opens the online chat (an H5 page of the stand-in) and the feedback form;
 * after a sign-up the main screen offers the stand-in's service contact (ContactServicePop).
 */
@RunWith(RobolectricTestRunner.class)
public class ContactFeedbackTest {
    @Test
    public void rowsOpenTheChatPageAndTheFeedbackForm() throws Exception {
        UserBroker.use();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuListActivity.class).putExtra("PageCode", 2); // PageType.contactFeedback
        MenuListActivity activity = Robolectric.buildActivity(MenuListActivity.class, intent).setup().get();
        // The address is read straight after setup with no wait, so the page has it by the time it
        // is created.
        assertEquals("service@broker.example", ((SuperTextView) activity.findViewById(R.id.stvMail)).rightTextView.getText().toString());
        activity.findViewById(R.id.stvService).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), chat.getComponent().getClassName());
        String url = chat.getStringExtra("URL");
        // The chat URL is the configured operationUrl with chat-online.html at its end; passing
        // url as the message prints it if the check fails.
        assertTrue(url, url.startsWith(ApiManager.getInstance().operationUrl) && url.endsWith("/chat-online.html"));
        activity.findViewById(R.id.stvFeedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterSignUpTheMainScreenOffersTheStandInsServiceContact() throws Exception {
        UserBroker.signIn("joined@example.com", "secret12");
        Hawk.put("showPopupAfterRegisterSuccess", true); // what LoginActivity keeps after a sign-up
        Robolectric.buildActivity(MainActivity.class).setup();
        // The popup is shown asynchronously, so the test waits for Robolectric to record a popup
        // window on the application.
        UserBroker.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tvGetServiceId).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the service button copies the contact id, so the first item of the primary clip
        // is compared.
        assertEquals("@broker_support", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Reading with a default of true proves the flag was written back as false; a removed key
        // would return true and fail.
        assertFalse(Hawk.get("showPopupAfterRegisterSuccess", true));
    }
}
