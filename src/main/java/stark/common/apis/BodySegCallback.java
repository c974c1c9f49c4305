/*
 * Receives the outcome of a body segmentation request and its answer.
 */
package stark.common.apis;

import stark.common.apis.baidu.bean.BdAiHmSegRet;

public interface BodySegCallback {
    void onResult(boolean success, String msg, BdAiHmSegRet data);
}
