package stark.common.apis.baidu.bean;

import java.util.Map;

import stark.common.basic.bean.BaseBean;

/**
 * Business licence OCR answer: the words found, by field name.
 */
public class BdAiOcrBusinessLicenseRet extends BaseBean {
    public int error_code;
    public String error_msg;
    public Map<String, BdAiOcrIdCardRet.Words> words_result;
}
