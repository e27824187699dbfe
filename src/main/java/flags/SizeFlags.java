package flags;

/** Settings read through SizeFlagsHolder.SUPPLIER. */
public interface SizeFlags {
    long sizeSetting();
}
