// Stand-in for the face-liveness SDK's task runner for_ (com.jallelor, not served by any registry).
package com.jallelor.sdk.try_;

/** Runs SDK work items ({@link do_}) handed to it from background threads. */
public class for_ {

    /** One work item. */
    public interface do_ {
        void run(for_ runner);
    }

    /** Runs {@code item} on {@code runner}. */
    public static void ssssWssssssw(for_ runner, do_ item) {
        item.run(runner);
    }
}
