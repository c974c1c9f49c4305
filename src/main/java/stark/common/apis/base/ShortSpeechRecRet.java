package stark.common.apis.base;

import java.util.List;

import stark.common.basic.bean.BaseBean;

/**
 * Result of a short speech recognition: the recognized texts.
 */
public class ShortSpeechRecRet extends BaseBean {
    public List<String> result;
}
