package stark.common.apis.baidu.bean;

import stark.common.basic.bean.BaseBean;

/**
 * One candidate of an image recognition: its name and score.
 */
public class BdAiIcrDataRet extends BaseBean {
    public String name;
    public String score;
}
