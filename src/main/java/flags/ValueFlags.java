package flags;

/** Settings read through ValueFlagsHolder.SUPPLIER. */
public interface ValueFlags {
    long valueSetting();
}
