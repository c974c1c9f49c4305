package stark.common.apis.baidu.bean;

import java.util.Map;

import stark.common.basic.bean.BaseBean;

/**
 * Id card OCR answer: the words found, by field name.
 */
public class BdAiOcrIdCardRet extends BaseBean {
    public int error_code;
    public String error_msg;
    public Map<String, Words> words_result;

    public static class Words extends BaseBean {
        public String words;
    }
}
