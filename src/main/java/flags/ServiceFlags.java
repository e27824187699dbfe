package flags;

/** Settings read through ServiceFlagsHolder.SUPPLIER. */
public interface ServiceFlags {
    long serviceSetting();
}
