/*
 * Retrofit description of the Baidu body segmentation call. The image form is posted with the
 * access token as a query parameter.
 */
package stark.common.apis.baidu;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import stark.common.apis.baidu.bean.BdAiHmSegRet;

public interface BdAiHumanService {

    @POST("rest/2.0/image-classify/v1/body_seg")
    Observable<BdAiHmSegRet> hmBodySeg(@Query("access_token") String token, @Body RequestBody form);
}
