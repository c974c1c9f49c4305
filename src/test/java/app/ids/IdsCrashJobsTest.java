/*
 * Robolectric tests for three device-id lookups, a crash pre-handler and toast dispatch, each
 * driven through the app's own entry points. IdProvider is registered under two authorities and
 * answers every query with the URI's last segment, so a getVivoId result shows which path was
 * asked for; its static list records statistics uploads. OpenIdService answers binder transactions
 * by echoing the three strings it reads. The crash test changes Build.VERSION.SDK_INT by
 * reflection and restores it in a finally block. The toast test reads results through ShadowToast
 * and ToastMaker.sWeakToast.
 */
package app.ids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.callback.MultiActionListener;
import app.crash.ThreadCrashHandler;
import app.tasks.DispatchTask;
import com.blankj.utilcode.util.ToastMaker;
import openid.IOpenID;
import openid.OpenIdClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IdsCrashJobsTest {

    /** Stands in for the device's vivo id provider: answers the path's last segment, keeps inserts. */
    public static class IdProvider extends ContentProvider {
        /**
         * Static so the instance Robolectric creates and the test see the same list; it is never
         * emptied automatically, so a test that reads it clears it first.
         */
        static final List<ContentValues> inserted = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // A one-column cursor with a single row holding the URI's last path segment, e.g. a
            // query ending in /OAID yields "OAID".
            MatrixCursor cursor = new MatrixCursor(new String[] {"value"});
            cursor.addRow(new Object[] {uri.getLastPathSegment()});
            return cursor;
        }

        @Override
        public int bulkInsert(Uri uri, ContentValues[] values) {
            // Only the first value set of each bulk insert is kept, while the returned count still
            // reports every row as accepted.
            inserted.add(values[0]);
            return values.length;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /** Stands in for the OpenID service: answers "package|signature|key", or "" for another key. */
    static class OpenIdService extends Binder implements IOpenID {
        /**
         * onTransact returns the joined answer only when it ends with this key; any other ending
         * gives an empty string.
         */
        String answerKey = "OUID";

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // The token written by the caller must equal this descriptor, which is also the one
            // attachInterface uses below.
            data.enforceInterface("com.heytap.openid.IOpenID");
            // Three strings are read in the order the caller writes them, joined with "|": package
            // name, signature hash, key.
            String answer = data.readString() + "|" + data.readString() + "|" + data.readString();
            // The no-exception marker goes before the result, in the reply layout that
            // Parcel.readException expects on the reading side.
            reply.writeNoException();
            reply.writeString(answer.endsWith(answerKey) ? answer : "");
            return true;
        }
    }

    @Test
    public void openIdAnswersForPackageAndSha1OverLocalOrRemoteBinder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A fixed single signature is installed, so the hash part of the expected answer does not
        // depend on the test environment.
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        info.signatures = new Signature[] {new Signature(new byte[] {1, 2})};
        String expected = context.getPackageName() + "|0ca623e2855f2c75c842ad302fe820e41b4d197d|OUID";

        OpenIdService service = new OpenIdService();
        OpenIdClient client = new OpenIdClient();
        // No local interface is attached yet, so queryLocalInterface on this binder returns null
        // and the call has to go through transact.
        client.connection.onServiceConnected(null, service);
        assertEquals(expected, client.getOuid(context));

        // After attachInterface, queryLocalInterface returns the service object itself, and
        // assertSame checks that the client keeps that very object.
        service.attachInterface(service, "com.heytap.openid.IOpenID");
        client.connection.onServiceConnected(null, service);
        assertSame(service, client.service);
        assertEquals(expected, client.getOuid(context));

        // The answer no longer ends with the key, so onTransact replies "" and the client is
        // expected to pass it through unchanged.
        service.answerKey = "other";
        assertEquals("", client.getOuid(context));
    }

    @Test
    public void vivoIdReadsFirstRowOfEachPath() {
        Robolectric.setupContentProvider(IdProvider.class, "com.vivo.vms.IdProvider");
        Robolectric.setupContentProvider(IdProvider.class, "com.vivo.abe.exidentifier");
        MultiActionListener listener = new MultiActionListener(RuntimeEnvironment.getApplication(), 0);
        // Since the provider echoes the last path segment, the "_p" suffix on types 1, 2 and 4
        // shows that the second argument is appended to those paths only.
        String[] expected = {"OAID", "VAID_p", "AAID_p", "UDID", "OAIDSTATUS_p", "guid"};
        for (int type = 0; type < 6; type++) {
            assertEquals(expected[type], listener.getVivoId(type, "p"));
        }
        // A type past the six known ones yields null.
        assertNull(listener.getVivoId(6, "p"));
    }

    @Test
    public void statisticsUploadSendsCountersAndResetsThem() {
        Robolectric.setupContentProvider(IdProvider.class, "com.vivo.vms.IdProvider");
        IdProvider.inserted.clear();
        DeviceIds.actionListener = new MultiActionListener(RuntimeEnvironment.getApplication(), 0);
        // With every counter at zero, code 19 uploads nothing.
        new DispatchTask(new DeviceIds(), 19).run();
        assertTrue(IdProvider.inserted.isEmpty());

        // One oaid-empty count makes the uploaded oaid field "0,0,0,1" while vaid stays all zeros,
        // and the counter is reset to 0 after the upload.
        DeviceIds.oaidEmptyCount = 1;
        new DispatchTask(new DeviceIds(), 19).run();
        assertEquals("0,0,0,1", IdProvider.inserted.get(0).getAsString("oaid"));
        assertEquals("0,0,0,0", IdProvider.inserted.get(0).getAsString("vaid"));
        assertEquals(0, DeviceIds.oaidEmptyCount);
    }

    static final List<Throwable> preHandled = new ArrayList<>();

    /**
     * Public and static so getMethod can find it; the handler it returns records every throwable
     * in preHandled.
     */
    public static Thread.UncaughtExceptionHandler preHandler() {
        return (thread, throwable) -> preHandled.add(throwable);
    }

    @Test
    public void crashPreHandlerGetsThrowableOnApi26To27Only() throws Exception {
        ThreadCrashHandler handler = new ThreadCrashHandler();
        Method preHandler = IdsCrashJobsTest.class.getMethod("preHandler");
        // The field is given the Method object itself, not a handler instance.
        ReflectionHelpers.setField(handler, "_preHandler", preHandler);
        int sdk = Build.VERSION.SDK_INT;
        Throwable crash = new IllegalStateException();
        try {
            // The pre-handler is reached once at SDK 27 and not at SDK 28, so preHandled ends with
            // exactly the first throwable.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
            handler.handleException(crash);
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
            handler.handleException(new IllegalStateException());
        } finally {
            // Restored in finally so later tests see the real SDK level even if handleException
            // throws.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(1, preHandled.size());
        assertSame(crash, preHandled.get(0));
    }

    @Test
    public void toastShowsMessageAndCancelRemovesIt() {
        Application app = RuntimeEnvironment.getApplication();
        new DispatchTask("hello").run();
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("hello", ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());

        // With notifications disabled, the toast view is read from ToastMaker.sWeakToast instead
        // of ShadowToast.
        shadowOf(app.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        new DispatchTask(app.getString(2131886264)).run();
        View shown = ToastMaker.sWeakToast.get().mToastView;
        // The view is attached only after the main looper runs its posted work.
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(2131886264), ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
        assertTrue(shown.isAttachedToWindow());
        // Advancing the looper clock two seconds detaches the view again.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(!shown.isAttachedToWindow());
    }
}
