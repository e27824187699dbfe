package json;

import java.lang.reflect.Type;

/**
 * JSON helper of the web bridge: {@link #wrap} writes a value as the JSON of the given (generic) type.
 */
public class JsonUtils extends JsonConverter {

    public String wrap(Object value, Type type) {
        return toJson(value, type);
    }
}
