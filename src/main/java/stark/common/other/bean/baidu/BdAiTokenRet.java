package stark.common.other.bean.baidu;

import stark.common.basic.bean.BaseBean;

/**
 * Baidu AI access token answer; a failed request carries error_description instead of the token.
 */
public class BdAiTokenRet extends BaseBean {
    private String access_token;
    private long expires_in;
    private String error_description;

    public String getAccess_token() {
        return access_token;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public String getError_description() {
        return error_description;
    }
}
