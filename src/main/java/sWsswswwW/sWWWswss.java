package sWsswswwW;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON reader/writer under an obfuscated name: bridge payloads and mock data to objects and back, through Gson.
 */
public class sWWWswss {

    private final Gson gson = new Gson();

    /** Parses {@code json} as {@code type}. */
    public <T> T sssWsssssw(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    /** Parses {@code json} as the generic {@code type}. */
    public <T> T sssWssssswW(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /** Writes {@code value} as JSON of {@code type}. */
    public String sssWssssWw(Object value, Type type) {
        return gson.toJson(value, type);
    }
}
