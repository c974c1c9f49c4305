/*
 * One shared client for BdAiImgService; every request goes to BaseBdAiApiHelper.baseUrl.
 */
package app.apicallback;

import stark.common.apis.baidu.BaseBdAiApiHelper;
import stark.common.apis.baidu.BdAiImgService;
import stark.common.basic.retrofit.BaseApi;

public final class BdAiImgApi extends BaseApi<BdAiImgService> {
    public static final BdAiImgApi INSTANCE = new BdAiImgApi();

    /**
     * Private, so INSTANCE is the only client.
     */
    private BdAiImgApi() {
        super(BdAiImgService.class);
    }

    @Override
    protected String getBaseUrl() {
        return BaseBdAiApiHelper.baseUrl;
    }
}
