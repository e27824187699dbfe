/*
 * Abstract MVP presenter bound to FeedbackCallback; subclasses send the text passed to
 * sendFeedback.
 */
package feedback;

import mvp.MvpPresenter;

public abstract class FeedbackPresenter2 extends MvpPresenter<FeedbackCallback> {
  /**
   * 发送反馈内容
   *
   * @param content 内容
   */
  public abstract void sendFeedback(String content);
}
