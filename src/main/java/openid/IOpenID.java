package openid;

import android.os.IInterface;

/**
 * The OpenID service ("com.heytap.openid.IOpenID"), either in process or behind a remote binder.
 */
public interface IOpenID extends IInterface {
}
