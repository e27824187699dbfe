/*
 * Exposes the list setting as a ValueSource: resolve fetches ListFlags from its holder's supplier
 * on every call and returns listSetting.
 */
package app.bridge;

import java.util.List;

import flags.ListFlags;
import flags.ListFlagsHolder;

public final class ListProvider implements ValueSource {
    public static final ListProvider INSTANCE = new ListProvider();

    @Override
    public final Object resolve() {
        List items = SourceRegistry.ALL;
        return ((ListFlags)ListFlagsHolder.SUPPLIER.get()).listSetting();
    }
}
