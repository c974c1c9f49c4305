package app.apicallback;

import java.util.List;

import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.imgrecog.baidu.ImgRecogCallback;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Hands the candidates of an animal recognition on; an answer with an error code fails with its error
 * message.
 */
public final class AnimalCallback implements IReqRetCallback<BdAiImgRet<List<BdAiIcrDataRet>>> {
    private final ImgRecogCallback callback;

    public AnimalCallback(ImgRecogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String msg, BdAiImgRet<List<BdAiIcrDataRet>> data) {
        if (data != null && data.error_code != 0) {
            this.callback.onResult(false, data.error_msg, null);
            return;
        }
        this.callback.onResult(success, msg, data != null ? data.result : null);
    }
}
