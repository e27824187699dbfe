package permissions;

import app.permission.PermissionResult;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Turns each item of a stream (usually {@link PermissionRequester#TRIGGER}) into the result of asking
 * for {@code permissions}.
 */
public final class ProtoDecoder implements ObservableTransformer<Object, PermissionResult> {

    private final PermissionRequester requester;
    private final String[] permissions;

    public ProtoDecoder(PermissionRequester requester, String[] permissions) {
        this.requester = requester;
        this.permissions = permissions;
    }

    @Override
    public ObservableSource<PermissionResult> apply(Observable<Object> upstream) {
        return upstream.flatMap(item -> requester.requestResult(permissions));
    }
}
