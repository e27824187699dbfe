package com.zalnotix.easybridge.util;

import com.google.gson.Gson;

/**
 * Gson parsing for bridge messages that may be malformed.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    /** The parsed object, or null when {@code json} is not valid for {@code type}. */
    public static <T> T fromJsonIgnoreException(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }
}
