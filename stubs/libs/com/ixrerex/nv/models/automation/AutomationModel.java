// Stand-in for the ID verification SDK's AutomationModel (com.ixrerex, not served by any registry).
package com.ixrerex.nv.models.automation;

import org.json.JSONException;
import org.json.JSONObject;

/** The server's answer to an automation call, read from its JSON text; text that is no JSON object throws. */
public class AutomationModel {
    public final JSONObject data;

    public AutomationModel(String json) throws JSONException {
        this.data = new JSONObject(json);
    }
}
