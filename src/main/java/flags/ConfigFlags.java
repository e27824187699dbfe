package flags;

/** Settings read through ConfigFlagsHolder.SUPPLIER. */
public interface ConfigFlags {
    long amountSetting();
    long channelSetting();
    long countSetting();
    long installationsSetting();
    long intSetting();
    long offsetSetting();
    long totalSetting();
}
