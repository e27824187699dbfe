package app.json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Parses the bundled area files' JSON into model lists, through Gson.
 */
public class JsonParser {

    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
