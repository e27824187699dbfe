package app.collections;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * A fixed-size list view of an array, used to copy an array into a collection. With
 * {@code isVarargs} the array is the caller's own and is copied out as it is.
 */
public final class ArrayAsList<T> extends AbstractList<T> {

    private final T[] values;
    private final boolean isVarargs;

    public ArrayAsList(T[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public T get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Object[] toArray() {
        return isVarargs && values.getClass() == Object[].class ? values : Arrays.copyOf(values, values.length, Object[].class);
    }
}
