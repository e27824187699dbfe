// Stand-in for the face-liveness SDK's legacy-camera controller (com.jallelor, not served by any registry).
package com.jallelor.sdk.cameray.camera1;

import java.util.ArrayDeque;
import java.util.Queue;

/** Keeps camera work queued until the camera thread runs it. */
public class Camera1Controller {

    private final Queue<Runnable> pending = new ArrayDeque<>();

    public synchronized void post(Runnable work) {
        pending.add(work);
    }

    /** Runs the work queued on {@code controller}, oldest first. */
    public static void runPending(Camera1Controller controller) {
        Runnable work;
        while ((work = controller.next()) != null) {
            work.run();
        }
    }

    private synchronized Runnable next() {
        return pending.poll();
    }
}
