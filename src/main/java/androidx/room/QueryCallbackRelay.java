package androidx.room;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Hands a query and its arguments to the QueryCallback a QueryInterceptorDatabase was built with,
 * as the library's own execSQL/query lambdas do; the library keeps that callback private.
 */
final class QueryCallbackRelay {
    private QueryCallbackRelay() {
    }

    static void onQuery(QueryInterceptorDatabase database, String sql, List args) {
        try {
            Field field = QueryInterceptorDatabase.class.getDeclaredField("queryCallback");
            field.setAccessible(true);
            ((RoomDatabase.QueryCallback) field.get(database)).onQuery(sql, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
