/*
 * One shared client for BdAiOcrService; every request goes to BaseBdAiApiHelper.baseUrl.
 */
package app.apicallback;

import stark.common.apis.baidu.BaseBdAiApiHelper;
import stark.common.apis.baidu.BdAiOcrService;
import stark.common.basic.retrofit.BaseApi;

public final class BdAiOcrApi extends BaseApi<BdAiOcrService> {
    public static final BdAiOcrApi INSTANCE = new BdAiOcrApi();

    /**
     * Private, so INSTANCE is the only client.
     */
    private BdAiOcrApi() {
        super(BdAiOcrService.class);
    }

    @Override
    protected String getBaseUrl() {
        return BaseBdAiApiHelper.baseUrl;
    }
}
