package flags;

/** Settings read through ResultFlagsHolder.SUPPLIER. */
public interface ResultFlags {
    long resultSetting();
}
