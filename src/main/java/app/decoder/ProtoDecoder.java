package app.decoder;

import app.login.callback.LoginCallback;

/** Something that takes over a login callback (DisabledHandler refuses every one). */
public interface ProtoDecoder {
    void handle(LoginCallback loginCallback);
}
