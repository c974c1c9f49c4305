/*
 * Links a bound service to an OpenIdClient. On connect it turns the IBinder into an IOpenID,
 * stores it in the client and notifies the client's lock. On disconnect it clears the stored
 * service.
 */
package openid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class ServiceBinder implements ServiceConnection {

    public final OpenIdClient client;

    public ServiceBinder(OpenIdClient client) {
        this.client = client;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        OpenIdClient client = this.client;
        IOpenID service;
        if (binder == null) {
            service = null;
        } else {
            // An in-process IOpenID is used directly; any other binder is wrapped in an
            // OpenIdProxy.
            IInterface local = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (local != null && local instanceof IOpenID) {
                service = (IOpenID) local;
            } else {
                OpenIdProxy service2 = new OpenIdProxy();
                service2.binder = binder;
                service = service2;
            }
        }
        // Stored before the notify, so a thread woken on lock already sees it; notify wakes a
        // single waiter.
        client.service = service;
        // wake up whoever is waiting for the connection
        synchronized (this.client.lock) {
            this.client.lock.notify();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.client.service = null;
    }
}
