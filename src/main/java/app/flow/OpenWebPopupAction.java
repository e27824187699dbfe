/*
 * Button callback that opens WebActivity at the sWsswsWs_2.sssWssssWWw link straight from a
 * TitleInfoPop's context. It is the same link KycCallback and OpenWebAction2 open, but no
 * OpenAccountDialog is involved.
 */
package app.flow;

import com.google.android.gms.internal.firebase_perf.sWsswsWs_2;
import com.zalnotix.module.core.web.WebActivity;
import com.zalnotix.module.core.widgets.TitleInfoPop;

import app.handlers.DialogUtils;

public final class OpenWebPopupAction implements DialogUtils.ButtonCallback {
    public final TitleInfoPop popup;

    public OpenWebPopupAction(TitleInfoPop popup) {
        this.popup = popup;
    }

    @Override
    public final void onButtonClick() {
        int flag = WebActivity.defaultFlag;
        WebActivity.Launcher.start(this.popup.getContext(), sWsswsWs_2.sssWssssWWw(), true);
    }
}
