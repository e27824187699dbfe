/*
 * Handles "pickAddress" by reading "country" from the JSON payload and opening the matching
 * address picker on the fragment. For "tw" and "th" it sets up a CityPickerPopup and shows it
 * directly; for "vn" it calls showPopup on cityPicker. The callback is kept on the fragment
 * instead of being answered here.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.base.R;
import com.zalnotix.module.core.web.WebViewFragment;

import app.citypicker.CityPickerPopup;

import org.json.JSONObject;

public final class PickAddressHandler extends BaseBridgeHandler {
    public final WebViewFragment fragment;

    public PickAddressHandler(WebViewFragment fragment, EasyBridgeWebView bridgeWebView) {
        super("pickAddress", bridgeWebView);
        this.fragment = fragment;
    }

    @Override
    public final void onCall(String data, ResultCallBack callBack) {
        try {
            // Malformed JSON or a missing "country" throws here, and the catch below prints it, so
            // no picker opens and no callback is stored.
            String country = new JSONObject(data).getString("country");
            if ("tw".equalsIgnoreCase(country)) {
                // primaryColor records which branch ran: 0 for "tw", 1 for "vn" and 2 for "th".
                fragment.primaryColor = 0;
                CityPickerPopup picker = this.fragment.cityPickerView;
                picker.init();
                // Visibility 0 is View.VISIBLE. The gravity 80 below is Gravity.BOTTOM, so the
                // popup is placed at the bottom with zero offsets.
                picker.scrollView.setVisibility(0);
                picker.titleText.setText(R.string.please_select_now_address_tw);
                picker.provinceText.setText(R.string.select_address_level_one_tw);
                // The isShowing check keeps a repeated call from showing an already visible window
                // again.
                if (!picker.popupWindow.isShowing()) {
                    picker.popupWindow.showAtLocation(picker.popupView, 80, 0, 0);
                }
            } else if ("vn".equalsIgnoreCase(country)) {
                fragment.primaryColor = 1;
                this.fragment.cityPicker.showPopup();
            } else if ("th".equalsIgnoreCase(country)) {
                fragment.primaryColor = 2;
                CityPickerPopup picker = this.fragment.districtPicker;
                picker.init();
                picker.scrollView.setVisibility(0);
                picker.titleText.setText(R.string.please_select_now_address_th);
                picker.provinceText.setText(R.string.select_address_level_one_th);
                if (!picker.popupWindow.isShowing()) {
                    picker.popupWindow.showAtLocation(picker.popupView, 80, 0, 0);
                }
            }
            // For any other country, nothing opens but the callback is still stored, replacing an
            // earlier one.
            fragment.addressCallback = callBack;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
