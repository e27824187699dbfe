/*
 * A Runnable that, when run, hands a stored list of split infos to the callback of a listener
 * wrapper, letting that delivery be queued as a task.
 */
package androidx.window.embedding;

import java.util.ArrayList;
import java.util.List;

public final class sssWssssWWw_2 implements Runnable {
    public final ExtensionEmbeddingBackend.SplitListenerWrapper listenerWrapper;
    public final List splitInfos;

    public sssWssssWWw_2(ExtensionEmbeddingBackend.SplitListenerWrapper listenerWrapper, ArrayList splitInfos) {
        this.listenerWrapper = listenerWrapper;
        this.splitInfos = splitInfos;
    }

    @Override
    public final void run() {
        // The list reference from the constructor is passed as is, so changes made to it before
        // run reach the callback.
        listenerWrapper.getCallback().accept(splitInfos);
    }
}
