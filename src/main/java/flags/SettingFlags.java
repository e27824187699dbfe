package flags;

import config.AppConfig;

/** Every flag group, each setting read by its name from the app's settings on every call. */
public final class SettingFlags implements ConfigFlags, MapFlags, InstrumentFlags, ItemFlags, ListFlags, ResultFlags, ServiceFlags, SizeFlags, ValueFlags {
    private static final SettingFlags INSTANCE = new SettingFlags();

    private final AppConfig.Settings settings = AppConfig.getInstance().settings;

    private SettingFlags() {
    }

    public static SettingFlags getInstance() {
        return INSTANCE;
    }

    @Override
    public long amountSetting() {
        return settings.get("amount");
    }

    @Override
    public long channelSetting() {
        return settings.get("channel");
    }

    @Override
    public long countSetting() {
        return settings.get("count");
    }

    @Override
    public long installationsSetting() {
        return settings.get("installations");
    }

    @Override
    public long intSetting() {
        return settings.get("int");
    }

    @Override
    public long offsetSetting() {
        return settings.get("offset");
    }

    @Override
    public long totalSetting() {
        return settings.get("total");
    }

    @Override
    public long collectionSetting() {
        return settings.get("collection");
    }

    @Override
    public long mapSetting() {
        return settings.get("map");
    }

    @Override
    public long instrumentSetting() {
        return settings.get("instrument");
    }

    @Override
    public long itemSetting() {
        return settings.get("item");
    }

    @Override
    public long listSetting() {
        return settings.get("list");
    }

    @Override
    public long resultSetting() {
        return settings.get("result");
    }

    @Override
    public long serviceSetting() {
        return settings.get("service");
    }

    @Override
    public long sizeSetting() {
        return settings.get("size");
    }

    @Override
    public long valueSetting() {
        return settings.get("value");
    }
}
