package remoteconfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

/** A set of Remote Config values: the key/value pairs, when they were fetched and their experiments. */
public final class ConfigSnapshot {
    /** The fetch time of values that were never fetched (the defaults). */
    public static final Date DEFAULT_TIME = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;
    public final JSONArray abtExperiments;

    public ConfigSnapshot(JSONObject configs, Date fetchTime, JSONArray abtExperiments) {
        this.configs = configs;
        this.fetchTime = fetchTime;
        this.abtExperiments = abtExperiments;
    }
}
