package flags;

/** Settings read through ListFlagsHolder.SUPPLIER. */
public interface ListFlags {
    long listSetting();
}
