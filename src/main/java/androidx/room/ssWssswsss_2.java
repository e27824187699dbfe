/*
 * Stores an interceptor database, an SQL string and an argument list so that a later run passes
 * all three to QueryCallbackRelay.onQuery. It matches ssWssWsssw_2 field for field.
 */
package androidx.room;

import java.util.ArrayList;
import java.util.List;

public final class ssWssswsss_2 implements Runnable {
    public final List sssWsssssww;
    public final QueryInterceptorDatabase sssWsssssw;
    public final String sssWssssswW;

    @Override // java.lang.Runnable
    public final void run() {
        QueryCallbackRelay.onQuery(this.sssWsssssw, this.sssWssssswW, this.sssWsssssww);
    }

    public ssWssswsss_2(QueryInterceptorDatabase queryInterceptorDatabase, String str, ArrayList arrayList) {
        this.sssWsssssw = queryInterceptorDatabase;
        this.sssWssssswW = str;
        this.sssWsssssww = arrayList;
    }
}
