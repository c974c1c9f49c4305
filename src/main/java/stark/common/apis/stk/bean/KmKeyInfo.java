package stark.common.apis.stk.bean;

import stark.common.basic.bean.BaseBean;

/**
 * A service key got from the key service.
 */
public class KmKeyInfo extends BaseBean {
}
