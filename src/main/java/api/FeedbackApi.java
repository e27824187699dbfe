/*
 * Retrofit declaration that posts feedback text as the form field content to the settings
 * feedbacks endpoint, returning an RxJava Observable of BaseInfo<String>.
 */
package api;

import com.zalnotix.module.base.models.BaseInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface FeedbackApi {
  /**
   * 提交反馈内容
   *
   * @param content 内容
   */
  @FormUrlEncoded
  @Headers({ "url:USER" })
  @POST("/api/v1/settings/feedbacks") Observable<BaseInfo<String>> postFeedback(
      @Field("content") String content);
}
