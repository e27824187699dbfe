/*
 * Runnable that defers opening an information page. run() passes the stored name and params to
 * PageRouter.openInformationPage and prints any JSONException instead of rethrowing it.
 */
package app.web.bridge;

import com.zalnotix.module.core.web.PageRouter;

import org.json.JSONException;
import org.json.JSONObject;

public final class PendingBridgeCall implements Runnable {
    public final String name;
    public final JSONObject params;

    public PendingBridgeCall(String name, JSONObject params) {
        this.name = name;
        this.params = params;
    }

    @Override
    public final void run() {
        String name = this.name;
        JSONObject params = this.params;
        try {
            PageRouter.openInformationPage(name, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
