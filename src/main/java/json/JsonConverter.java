package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson conversion as the app calls it: the target class comes first when the type is a class,
 * after the text when it is a generic type.
 */
public class JsonConverter {
    private final Gson gson = new Gson();

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public String toJson(Object value, Type type) {
        return gson.toJson(value, type);
    }
}
