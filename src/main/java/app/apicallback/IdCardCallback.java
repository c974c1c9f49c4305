package app.apicallback;

import stark.common.apis.OcrCallback;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Hands the OCR answer of an id card on; one with an error code fails with its error message.
 */
public final class IdCardCallback implements IReqRetCallback<BdAiOcrIdCardRet> {
    private final OcrCallback<BdAiOcrIdCardRet> callback;

    public IdCardCallback(OcrCallback<BdAiOcrIdCardRet> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, BdAiOcrIdCardRet data) {
        if (data != null && data.error_code != 0) {
            this.callback.onResult(false, data.error_msg, null);
            return;
        }
        this.callback.onResult(success, msg, data);
    }
}
