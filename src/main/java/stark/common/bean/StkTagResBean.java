package stark.common.bean;

import stark.common.basic.bean.BaseBean;

/**
 * One tag of the resource API; its hashid names the tag in the API's paths.
 */
public class StkTagResBean extends BaseBean {
    private String name;
    private String hashid;

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }
}
