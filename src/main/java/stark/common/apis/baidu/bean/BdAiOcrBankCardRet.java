package stark.common.apis.baidu.bean;

import stark.common.basic.bean.BaseBean;

/**
 * Bank card OCR result.
 */
public class BdAiOcrBankCardRet extends BaseBean {
    public String bank_card_number;
}
