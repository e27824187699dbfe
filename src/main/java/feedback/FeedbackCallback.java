/*
 * MVP view that FeedbackPresenter2 drives; its one callback reports a successful submission.
 */
package feedback;

import mvp.MvpView;

public interface FeedbackCallback extends MvpView {
  /**
   * 反馈内容提交成功
   */
  void onFeedbackSent();
}
