// Stand-in for the face-liveness SDK's entry class JalleLor (com.jallelor, not served by any registry).
// There is no face engine here: a launched session with a session URL and token connects and passes,
// handing its token back; without them it does not start.
package com.jallelor.sdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jallelor.sdk.cameray.Orientation;
import com.jallelor.sdk.core.exception.JalleLorException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class JalleLor {
    /** {@link FailureResult#feedbackCode} values. */
    public static final int FEEDBACK_NO_FACE = 1;
    public static final int FEEDBACK_NOT_LIVE = 2;

    private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Object lastResult;

    private JalleLor() {
    }

    public enum Filter {
        NONE,
        VIBRANT
    }

    public enum FaceDetector {
        AUTO,
        NONE
    }

    /** Told of a session's progress and outcome, on the main thread. */
    public interface Listener {
        void onConnecting();

        void onConnected();

        void onProcessing(double progress, String message);

        void onSuccess(SuccessResult result);

        void onFailure(FailureResult result);

        void onError(JalleLorException exception);

        void onCancelled();
    }

    public static class SuccessResult {
        public final String token;
        public final Bitmap frame;

        public SuccessResult(String token, Bitmap frame) {
            this.token = token;
            this.frame = frame;
        }
    }

    public static class FailureResult {
        public final int feedbackCode;
        public final Bitmap frame;

        public FailureResult(int feedbackCode, Bitmap frame) {
            this.feedbackCode = feedbackCode;
            this.frame = frame;
        }
    }

    public static class Options {
        public final Ui ui = new Ui();
        public final Capture capture = new Capture();

        public static class Ui {
            public boolean autoStartDisabled;
            public boolean enableScreenshots;
            public boolean scanLineDisabled;
            public int activityCompatibilityRequestCode;
            public String title = "";
            public Filter filter = Filter.NONE;
            public Orientation orientation = Orientation.PORTRAIT;
            public int footerTextColor = Color.WHITE;
            public int headerTextColor = Color.WHITE;
            public int progressBarColor = Color.BLACK;
            public int headerBackgroundColor = Color.BLACK;
            public int footerBackgroundColor = Color.BLACK;
            public int livenessTintColor = Color.GREEN;
            public int livenessScanningTintColor = Color.WHITE;
            public int backgroundColor = Color.WHITE;
            public int lineColor = Color.BLACK;
            public int notReadyTintColor = Color.BLUE;
            public int readyTintColor = Color.BLACK;
        }

        public static class Capture {
            public FaceDetector faceDetector = FaceDetector.AUTO;
        }
    }

    /** Adds a listener; with replayLastResult it is told at once of the last session's outcome, if any. */
    public static void registerListener(Listener listener, boolean replayLastResult) {
        if (!LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
        Object result = lastResult;
        if (replayLastResult && result != null) {
            MAIN.post(() -> deliver(listener, result));
        }
    }

    public static void unregisterListener(Listener listener) {
        LISTENERS.remove(listener);
    }

    /** Starts a session for the given session URL and token. */
    public static void launch(Activity activity, String url, String token, Options options) throws JalleLorException {
        if (activity == null || activity.isFinishing()) {
            throw new JalleLorException(JalleLorException.CAMERA_UNAVAILABLE, "no activity to run the face scan in");
        }
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(token)) {
            throw new JalleLorException(JalleLorException.INVALID_SESSION, "a session needs its URL and token");
        }
        MAIN.post(() -> {
            for (Listener listener : LISTENERS) {
                listener.onConnecting();
            }
            for (Listener listener : LISTENERS) {
                listener.onConnected();
            }
            for (Listener listener : LISTENERS) {
                listener.onProcessing(1.0, options.ui.title);
            }
            SuccessResult result = new SuccessResult(token, null);
            lastResult = result;
            for (Listener listener : LISTENERS) {
                deliver(listener, result);
            }
        });
    }

    private static void deliver(Listener listener, Object result) {
        if (result instanceof SuccessResult) {
            listener.onSuccess((SuccessResult) result);
        } else if (result instanceof FailureResult) {
            listener.onFailure((FailureResult) result);
        }
    }
}
