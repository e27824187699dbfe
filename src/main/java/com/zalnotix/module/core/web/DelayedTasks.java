package com.zalnotix.module.core.web;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Page-router steps run a moment after the main screen was started for a link that arrived while
 * it was not running: they open the page the link named.
 */
public final class DelayedTasks {

    private DelayedTasks() {
    }

    /** Opens the positions page ({@code kind} is the main screen's tab, 2). */
    public static final class PositionTask implements Runnable {
        public final int kind;
        public final String parameter;
        public final JSONObject data;

        public PositionTask(int kind, String parameter, JSONObject data) {
            this.kind = kind;
            this.parameter = parameter;
            this.data = data;
        }

        @Override
        public void run() {
            try {
                PageRouter.openPositionPage(parameter, data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /** Opens an instrument's trade page ({@code kind} 1). */
    public static final class TradeTask implements Runnable {
        public final int kind;
        public final String parameter;
        public final JSONObject data;

        public TradeTask(int kind, String parameter, JSONObject data) {
            this.kind = kind;
            this.parameter = parameter;
            this.data = data;
        }

        @Override
        public void run() {
            try {
                PageRouter.openTradePage(parameter, data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
