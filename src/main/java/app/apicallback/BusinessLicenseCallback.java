package app.apicallback;

import stark.common.apis.OcrCallback;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Hands the OCR answer of a business licence on; one with an error code fails with its error message.
 */
public final class BusinessLicenseCallback implements IReqRetCallback<BdAiOcrBusinessLicenseRet> {
    private final OcrCallback<BdAiOcrBusinessLicenseRet> callback;

    public BusinessLicenseCallback(OcrCallback<BdAiOcrBusinessLicenseRet> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, BdAiOcrBusinessLicenseRet data) {
        if (data != null && data.error_code != 0) {
            this.callback.onResult(false, data.error_msg, null);
            return;
        }
        this.callback.onResult(success, msg, data);
    }
}
