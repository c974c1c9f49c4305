package stark.common.apis.baidu.bean;

import stark.common.basic.bean.BaseBean;

/**
 * A Baidu AI answer whose payload is in "result"; a failed request carries error_code and
 * error_msg instead.
 */
public class BdAiImgRet<T> extends BaseBean {
    public int error_code;
    public String error_msg;
    public T result;
}
