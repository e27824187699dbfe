/*
 * Describes two Retrofit GET endpoints for news. Each one returns an RxJava Observable and carries
 * a url:USER header.
 */
package newsapi;

import com.zalnotix.module.information.news.model.BaseNewsInfo2;
import com.zalnotix.module.information.news.model.NewsDetailsModel;
import com.zalnotix.module.information.news.model.NewsInfo2;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface NewsApi {


    /**
     * @param locale 语言类型
     * @param size   多少个一页
     * @param page   第几页
     */
    @Headers("url:USER")
    @GET("/myinfo/news")
    Observable<BaseNewsInfo2<List<NewsInfo2>>> getNews(
            @Query("lang") String locale,
            @Query("size") int size,
            @Query("page") int page);


    /**
     * Fetches one article by its numeric id. The response wraps a single detail model rather than
     * a list.
     */
    @Headers("url:USER")
    @GET("/myinfo/news/detail")
    Observable<BaseNewsInfo2<NewsDetailsModel>> getNewsDetail(
            @Query("id") long id);

}
