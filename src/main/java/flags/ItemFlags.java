package flags;

/** Settings read through ItemFlagsHolder.SUPPLIER. */
public interface ItemFlags {
    long itemSetting();
}
