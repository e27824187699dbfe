/*
 * Provides a shared ProtoDecoder singleton whose handle method throws a NullPointerException on
 * every call, whatever callback is passed.
 */
package app.measurement;

import app.login.callback.LoginCallback;
import app.decoder.ProtoDecoder;

public final class DisabledHandler implements ProtoDecoder {
    public static final DisabledHandler INSTANCE = new DisabledHandler();

    @Override
    public final void handle(LoginCallback loginCallback) {
        throw null;
    }
}
