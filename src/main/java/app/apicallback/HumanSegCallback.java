package app.apicallback;

import stark.common.apis.BodySegCallback;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Hands a body segmentation answer on; one with an error code fails with its error message.
 */
public final class HumanSegCallback implements IReqRetCallback<BdAiHmSegRet> {
    private final BodySegCallback callback;

    public HumanSegCallback(BodySegCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, BdAiHmSegRet data) {
        if (data != null && data.error_code != 0) {
            this.callback.onResult(false, data.error_msg, null);
            return;
        }
        this.callback.onResult(success, msg, data);
    }
}
