package app.apicallback;

import stark.common.apis.OcrCallback;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Hands the bank card found by OCR on; an answer with an error code fails with its error message.
 */
public final class BankCardCallback implements IReqRetCallback<BdAiImgRet<BdAiOcrBankCardRet>> {
    private final OcrCallback<BdAiOcrBankCardRet> callback;

    public BankCardCallback(OcrCallback<BdAiOcrBankCardRet> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, BdAiImgRet<BdAiOcrBankCardRet> data) {
        if (data != null && data.error_code != 0) {
            this.callback.onResult(false, data.error_msg, null);
            return;
        }
        this.callback.onResult(success, msg, data != null ? data.result : null);
    }
}
