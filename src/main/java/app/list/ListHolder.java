package app.list;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type for parsing: a subclass {@code extends ListHolder<List<X>>} gives
 * {@code List<X>} from {@link #getType()}.
 */
public abstract class ListHolder<T> {

    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
