package flags;

/** Settings read through InstrumentFlagsHolder.SUPPLIER. */
public interface InstrumentFlags {
    long instrumentSetting();
}
