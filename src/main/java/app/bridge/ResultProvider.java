/*
 * Exposes the result setting as a ValueSource: resolve fetches ResultFlags from its holder's
 * supplier on every call and returns resultSetting.
 */
package app.bridge;

import java.util.List;

import flags.ResultFlags;
import flags.ResultFlagsHolder;

public final class ResultProvider implements ValueSource {
    public static final ResultProvider INSTANCE = new ResultProvider();

    @Override
    public final Object resolve() {
        List items = SourceRegistry.ALL;
        return ((ResultFlags)ResultFlagsHolder.SUPPLIER.get()).resultSetting();
    }
}
