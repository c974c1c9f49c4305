package stark.common.apis.baidu.bean;

import stark.common.basic.bean.BaseBean;

/**
 * Body segmentation answer: the foreground image (base64 PNG).
 */
public class BdAiHmSegRet extends BaseBean {
    public int error_code;
    public String error_msg;
    public String foreground;
}
