package remoteconfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/** A set of Remote Config values: the key/value pairs, when they were fetched and their experiments. */
public final class ConfigSnapshot {
    /** The fetch time of values that were never fetched (the defaults). */
    public static final Date DEFAULT_TIME = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;
    public final JSONArray abtExperiments;

    /** Keeps a copy of the values, so that later changes to the given object don't reach it. */
    public ConfigSnapshot(JSONObject configs, Date fetchTime, JSONArray abtExperiments) throws JSONException {
        this.configs = new JSONObject(configs.toString());
        this.fetchTime = fetchTime;
        this.abtExperiments = abtExperiments;
    }
}
