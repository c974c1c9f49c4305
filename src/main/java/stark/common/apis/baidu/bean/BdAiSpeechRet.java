package stark.common.apis.baidu.bean;

import java.util.List;

import stark.common.basic.bean.BaseBean;

/**
 * Short speech recognition answer: err_no is 0 on success, result holds the texts.
 */
public class BdAiSpeechRet extends BaseBean {
    public int err_no;
    public String err_msg;
    public List<String> result;
}
