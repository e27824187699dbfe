/*
 * Reacts to error reports from the web page. The payload is parsed as {"error":{"errCode":n}}, and
 * the code picks a native reaction: an account dialog on the current activity, or a logout
 * followed by a session-expired prompt. Each parse or UI failure is swallowed, so the page never
 * gets a reply.
 */
package app.web.bridge;

import android.app.Activity;

import app.event.ReservedEventA;
import app.flow.OpenAccountDialog;
import app.handlers.DialogUtils;
import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.base.BaseApplication;
import com.zalnotix.module.base.widgets.DialogClickListener;
import com.zalnotix.module.core.R;
import com.zalnotix.module.core.web.NotificationWebViewFragment;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

public final class SendErrorHandler extends BaseBridgeHandler {
    public final NotificationWebViewFragment webFragment;

    public SendErrorHandler(NotificationWebViewFragment webFragment, EasyBridgeWebView webView) {
        super("sendError", webView);
        this.webFragment = webFragment;
    }

    @Override
    public void onCall(String data, ResultCallBack callBack) {
        // The whole handler runs only when this call returns false; otherwise the report is
        // ignored.
        if (!sWWswss.sssWsssssWw(3000L)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("error")) {
                    // The outer object is replaced by its nested error object, so errCode is read
                    // from inside error, not from the top level.
                    jsonObject = jsonObject.getJSONObject("error");
                    if (jsonObject.has("errCode")) {
                        int errCode = jsonObject.getInt("errCode");
                        // Code 0 ends processing at once, before the context check, so no UI is
                        // touched.
                        if (errCode == 0) {
                            return;
                        }
                        // A fragment without a context shows no dialog and does not log out, even
                        // for the session codes.
                        if (webFragment.getContext() != null) {
                            switch (errCode) {
                                // The dialog is attached to the application's current activity
                                // rather than the fragment's, and is shown with mode 2 for a
                                // logged-in user or mode 3 otherwise.
                                case 10000:
                                    final Activity curActivity = BaseApplication.getCurrentActivity();
                                    if (curActivity != null) {
                                        OpenAccountDialog dialog;
                                        if (webFragment.userProvider.isLoggedIn()) {
                                            dialog = new OpenAccountDialog(curActivity, 2);
                                        } else {
                                            dialog = new OpenAccountDialog(curActivity, 3);
                                        }
                                        dialog.show();
                                    }
                                    break;
                                // Both codes take the same path: log out, post ReservedEventA on
                                // the default EventBus, then prompt for a new login.
                                case 10009:
                                case 10010:
                                    webFragment.userProvider.logout();
                                    EventBus.getDefault().post(new ReservedEventA());
                                    // The dialog is stored in the fragment's progressDialog field,
                                    // replacing whatever it held; its buttons are handled by
                                    // DialogClickListener with the fragment and mode 1.
                                    webFragment.progressDialog = DialogUtils.createCenterTwoButtonDialog(webFragment.getActivity(), webFragment.getString(R.string.txt_session_expired), webFragment.getString(R.string.txt_relogin),
                                            webFragment.getString(R.string.all_cancel), webFragment.getString(R.string.all_login), new DialogClickListener(webFragment, 1));
                                    // The show call is skipped when the helper returns null or the
                                    // dialog is already visible.
                                    if (webFragment.progressDialog != null && !webFragment.progressDialog.isShowing()) {
                                        webFragment.progressDialog.show();
                                    }
                                    break;

                                default:
                                    break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
