/*
 * One shared client for BdAiHumanService; every request goes to BaseBdAiApiHelper.baseUrl.
 */
package app.apicallback;

import stark.common.apis.baidu.BaseBdAiApiHelper;
import stark.common.apis.baidu.BdAiHumanService;
import stark.common.basic.retrofit.BaseApi;

public final class BdAiHumanApi extends BaseApi<BdAiHumanService> {
    public static final BdAiHumanApi INSTANCE = new BdAiHumanApi();

    /**
     * Private, so INSTANCE is the only client.
     */
    private BdAiHumanApi() {
        super(BdAiHumanService.class);
    }

    @Override
    protected String getBaseUrl() {
        return BaseBdAiApiHelper.baseUrl;
    }
}
