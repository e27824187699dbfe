package response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The value of a reply that has no fixed shape: whatever members the server sends (none for most
 * replies, e.g. {@code mode} after a socket login) are kept by name in {@link #data}.
 */
@JsonAdapter(EmptyResponse.Adapter.class)
public class EmptyResponse {
    public final Map<String, JsonElement> data = new LinkedHashMap<>();

    static final class Adapter extends TypeAdapter<EmptyResponse> {
        @Override
        public void write(JsonWriter out, EmptyResponse value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            JsonObject object = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : value.data.entrySet()) {
                object.add(entry.getKey(), entry.getValue());
            }
            com.google.gson.internal.Streams.write(object, out);
        }

        @Override
        public EmptyResponse read(JsonReader in) throws IOException {
            JsonElement element = JsonParser.parseReader(in);
            EmptyResponse response = new EmptyResponse();
            if (element != null && element.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                    response.data.put(entry.getKey(), entry.getValue());
                }
            }
            return response;
        }
    }
}
