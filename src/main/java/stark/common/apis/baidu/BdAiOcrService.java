/*
 * Retrofit description of the Baidu id card, bank card and business licence OCR calls, each
 * posting a form with the access token as a query parameter. The id card and licence answers carry
 * their words by field, while the bank card answer wraps its field in result.
 */
package stark.common.apis.baidu;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;

public interface BdAiOcrService {

    @POST("rest/2.0/ocr/v1/idcard")
    Observable<BdAiOcrIdCardRet> identifyIdCard(@Query("access_token") String token, @Body RequestBody form);

    @POST("rest/2.0/ocr/v1/bankcard")
    Observable<BdAiImgRet<BdAiOcrBankCardRet>> identifyBankCard(@Query("access_token") String token, @Body RequestBody form);

    @POST("rest/2.0/ocr/v1/business_license")
    Observable<BdAiOcrBusinessLicenseRet> identifyBusinessLicense(@Query("access_token") String token, @Body RequestBody form);
}
