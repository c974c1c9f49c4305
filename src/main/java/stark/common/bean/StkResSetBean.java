package stark.common.bean;

import java.util.List;

import stark.common.basic.bean.BaseBean;

/**
 * The result of a resource-set search: the articles found.
 */
public class StkResSetBean extends BaseBean {
    public List<StkResBean> articleList;
}
