/*
 * Wraps a raw IBinder as an IOpenID; asBinder returns that binder.
 */
package openid;

import android.os.IBinder;

public final class OpenIdProxy implements IOpenID {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
