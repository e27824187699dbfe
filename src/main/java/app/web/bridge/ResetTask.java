/*
 * Each run calls StatusEvent.emit(3) and keeps no state.
 */
package app.web.bridge;

import app.event.StatusEvent;

/**
 * 发送状态值 3 的 Runnable。
 */
public final class ResetTask implements Runnable {
  @Override
  public void run() {
    StatusEvent.emit(3);
  }
}
