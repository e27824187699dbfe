package flags;

/** Settings read through MapFlagsHolder.SUPPLIER. */
public interface MapFlags {
    long collectionSetting();
    long mapSetting();
}
