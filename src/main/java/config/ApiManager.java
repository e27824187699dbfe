/*
 * Holds one lazily created set of server URLs. configure derives the REST base, the doc and
 * operation resource URLs and the websocket URL from a single host name, adding a demo- prefix to
 * each subdomain in demo mode. apiBase, docUrl, operationUrl and wsUrl stay null until configure
 * runs.
 */
package config;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ssssWssssssw;

import app.handlers.ActivityStack;

public final class ApiManager {

    public String apiBase;
    public String docUrl;
    public String operationUrl;
    public String wsUrl;
    public String baseHost = "trading.example";
    public static volatile ApiManager instance;

    /**
     * Double-checked locking on ActivityStack's class object, together with the volatile field,
     * means the first callers to race here create a single instance.
     */
    public static ApiManager getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ApiManager();
                }
            }
        }
        return instance;
    }

    public final void configure(String targetUrl, boolean isDemo) {
        baseHost = targetUrl;
        // Live mode puts app. in front of the host and demo mode puts demo-app., both under https.
        apiBase = new StringBuilder(isDemo ? "https://demo-app.".concat(baseHost) : "https://app.".concat(baseHost))
                .toString();
        String url = isDemo ? "https://demo-".concat("resource.") + baseHost : "https://".concat("resource.") + baseHost;

        // Both resource URLs are built from the same resource. subdomain, with /doc/ or
        // /operation/ as the path part.
        docUrl = ssssWssssssw.ssssWssssssw(url, "/doc/");
        operationUrl = ssssWssssssw.ssssWssssssw(url, "/operation/");
        wsUrl = isDemo ? "wss://demo-app.".concat(baseHost).concat("/ws-v2") : "wss://app.".concat(baseHost).concat("/ws-v2");
        // -Dbroker.url=http://127.0.0.1:8765 puts the broker stand-in's scheme, host and port in place of the server's
        String broker = System.getProperty("broker.url");
        if (broker != null) {
            // The regex strips the scheme and host, so apiBase becomes the broker value plus
            // whatever path followed. For wsUrl a broker value starting https becomes wss and one
            // starting http becomes ws, and the /ws-v2 path is kept.
            apiBase = broker + apiBase.replaceFirst("^\\w+://[^/]*", "");
            wsUrl = broker.replaceFirst("^http", "ws") + wsUrl.replaceFirst("^\\w+://[^/]*", "");
        }
        toString();
    }

    @NonNull
    @Override
    public final String toString() {
        return "APIManager{" +
                "WS='" + wsUrl + '\'' +
                ", BASE='" + null + '\'' +
                ", API='" + apiBase + '\'' +
                ", DOC_API='" + docUrl + '\'' +
                ", OPERATION_API='" + operationUrl + '\'' +
                ", base_host='" + baseHost + '\'' +
                '}';
    }
}
