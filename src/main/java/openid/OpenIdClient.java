/*
 * Fetches an identifier string from a bound service over a raw Binder transaction. getOuid caches
 * the caller's package name and a SHA-1 hex fingerprint of its first signing certificate. It then
 * sends both, with the key OUID, in one transaction and returns the reply string or an empty one.
 * ServiceBinder fills service when the connection comes up and notifies lock at that point, so a
 * caller must bind and wait for this before calling getOuid.
 */
package openid;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class OpenIdClient {

    /**
     * Set on connect and cleared on disconnect by ServiceBinder.
     */
    public IOpenID service = null;

    public String packageName = null;
    public String signature = null;
    public final Object lock = new Object();
    public final ServiceBinder connection = new ServiceBinder(this);

    public final String getOuid(Context context) throws RemoteException {
        Signature[] signatures;
        if (TextUtils.isEmpty(this.packageName)) {
            this.packageName = context.getPackageName();
        }
        // A null or empty value triggers a new lookup, so a failed lookup that left it null is
        // retried on the next call.
        if (TextUtils.isEmpty(this.signature)) {
            PackageInfo info = null;
            String pkgName = this.packageName;
            try {
                info = context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            signatures = info != null ? info.signatures : null;
            String str = null;
            if (signatures != null && signatures.length > 0) {
                byte[] sigBytes = signatures[0].toByteArray();
                try {
                    MessageDigest digest = MessageDigest.getInstance("SHA1");
                    if (digest != null) {
                        byte[] digestBytes = digest.digest(sigBytes);
                        StringBuilder sb = new StringBuilder();

                        for (byte b : digestBytes) {
                            // OR-ing 0x100 forces three hex digits, so substring(1, 3) yields two
                            // zero-padded lowercase digits: byte 0x0A gives 10a, then 0a, and
                            // SHA-1's 20 bytes give 40 characters.
                            sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
                        }
                        str = sb.toString();
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            this.signature = str;
        }
        IOpenID proxy = this.service;
        String packageName = this.packageName;
        String signature = this.signature;
        // Requires a connected service, in process or remote; a null service cannot be used here.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        String result;
        try {
            // The token and the three strings go in this order for the service to read; the token
            // matches the descriptor ServiceBinder queries.
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(packageName);
            data.writeString(signature);
            data.writeString("OUID");
            proxy.asBinder().transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            // Rethrows any exception the service reported, before the result is read.
            reply.readException();
            result = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }

        // A null or empty reply becomes an empty string, so callers never receive null.
        return !TextUtils.isEmpty(result) ? result : "";
    }
}
