package app.upload;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.base.models.UploadInfo;

import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

/**
 * 上传文件API
 */
public interface UploadApi {

    /**
     * 上传文件
     *
     * @param type          文件类型
     * @param startDatetime 开始时间
     * @param files         上传文件
     */
    @Multipart
    @Headers("url:USER")
    @POST("/api/v1/misc/upload")
    Observable<BaseInfo<UploadInfo>> uploadFile(@Query("type") String type,
                                                  @Query("startDatetime") String startDatetime,
                                                  @Part MultipartBody.Part files);
}
