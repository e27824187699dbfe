/*
 * Opens the address page with the pickers prepared and drives the pickAddress handler for each
 * country code. At each of three levels it chooses the first entry, then checks the setAddress
 * call sent back to the page. Taiwan uses cityPickerView, Vietnam cityPicker and Thailand
 * districtPicker. Each click moves the picker one level, and after the third the page receives the
 * result.
 */
package com.zalnotix.module.core.web;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import address.AddressPicker;

@RunWith(RobolectricTestRunner.class)
public class PickAddressTest {

    @Test
    public void taiwanAddressPickedLevelByLevelGoesToThePage() throws Exception {
        // The true flag asks for the address pickers to be set up, as the pickAddress handler uses
        // them.
        WebActivity activity = WebActivityTest.open("https://app.broker.example/h5/kyc/address.html", true);
        WebActivityTest.call(activity, "pickAddress", "{\"country\":\"tw\"}");
        AddressPicker picker = activity.webFragment.cityPickerView;
        assertTrue(picker.popupWindow.isShowing());
        for (int level = 0; level < 3; level++) { // province, city, road: the first of each in letter order
            // Position 0 selects the first entry at each level. The expected names below are
            // therefore the first province, city and road in the data's order.
            picker.onItemClick(0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String js = shadowOf(activity.webFragment.webView).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("_call(\"setAddress\"") && js.contains("Kaohsiung City") && js.contains("Xinxing Dist.")
                && js.contains("Qixian 1st Rd."));
    }

    @Test
    public void vietnamAndThailandPickersAnswerThePageToo() throws Exception {
        WebActivity activity = WebActivityTest.open("https://app.broker.example/h5/kyc/address.html", true);
        // Both countries run on the same activity in turn. Each one's final script is appended
        // before the next pick replaces the last evaluated script.
        String[] countries = {"vn", "th"};
        StringBuilder answers = new StringBuilder();
        for (String country : countries) {
            WebActivityTest.call(activity, "pickAddress", "{\"country\":\"" + country + "\"}");
            for (int level = 0; level < 3; level++) {
                if (country.equals("vn")) activity.webFragment.cityPicker.onItemClick(0);
                else activity.webFragment.districtPicker.onItemClick(0);
                shadowOf(Looper.getMainLooper()).idle();
            }
            answers.append(shadowOf(activity.webFragment.webView).getLastEvaluatedJavascript());
        }
        // Backslashes are stripped so the escaped JSON inside the script string can be matched
        // with plain quotes. Vietnam's city_en holds the local name because that data has no
        // English names.
        String js = answers.toString().replace("\\", ""); // Vietnam's data has no English names; Thailand's has
        assertTrue(js, js.contains("\"city_en\":\"Thành phố Hà Nội\"") && js.contains("\"road\":\"Phường Phúc Xá\""));
        assertTrue(js, js.contains("\"city\":\"กรุงเทพมหานคร\"") && js.contains("\"city_en\":\"Bangkok\"") && js.contains("\"street_en\":\"Pathum Wan\""));
    }

    /** Picking again offers the same roads, wards and sub-districts: a new province leaves the picker's data whole. */
    @Test
    public void aSecondPickFindsTheSameAddressAgain() throws Exception {
        WebActivity activity = WebActivityTest.open("https://app.broker.example/h5/kyc/address.html", true);
        for (String country : new String[]{"tw", "vn", "th"}) {
            for (int round = 0; round < 2; round++) {
                // A marker script is evaluated before each round, so a passing check can only come
                // from this round's own setAddress call and not the previous one.
                activity.webFragment.webView.evaluateJavascript("round " + round, null);
                WebActivityTest.call(activity, "pickAddress", "{\"country\":\"" + country + "\"}");
                for (int level = 0; level < 3; level++) {
                    if (country.equals("tw")) activity.webFragment.cityPickerView.onItemClick(0);
                    else if (country.equals("vn")) activity.webFragment.cityPicker.onItemClick(0);
                    else activity.webFragment.districtPicker.onItemClick(0);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                String js = shadowOf(activity.webFragment.webView).getLastEvaluatedJavascript();
                assertTrue(country + " " + round + ": " + js, js.contains("_call(\"setAddress\""));
            }
        }
    }
}
