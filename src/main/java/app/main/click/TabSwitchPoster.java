/*
 * Runnable that carries a MainActivity and a StatusEvent and hands them to a TabSwitchRunnable on
 * the UI thread. runOnUiThread runs it at once when already on that thread and otherwise posts it
 * to the main thread's queue.
 */
package app.main.click;

import com.zalnotix.app.main.view.MainActivity;

import app.event.StatusEvent;

import kotlin.jvm.internal.Intrinsics;

public final class TabSwitchPoster implements Runnable {
    public final MainActivity activity;
    public final StatusEvent event;

    public TabSwitchPoster(MainActivity mainActivity, StatusEvent statusEvent) {
        this.activity = mainActivity;
        this.event = statusEvent;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        StatusEvent statusEvent = this.event;
        int i = MainActivity.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter((Object) mainActivity, "this$0");
        Intrinsics.checkNotNullParameter((Object) statusEvent, "$event");
        mainActivity.runOnUiThread(new TabSwitchRunnable(mainActivity, statusEvent));
    }
}
