/*
 * Receives a recognition outcome with its candidate list, holding plain or car candidates.
 */
package stark.common.apis.imgrecog.baidu;

import java.util.List;

import stark.common.apis.baidu.bean.BdAiIcrDataRet;

public interface ImgRecogCallback {
    void onResult(boolean success, String msg, List<? extends BdAiIcrDataRet> data);
}
