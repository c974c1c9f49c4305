// Stand-in for a CameraX internal (CameraX is not used by the app): completes the completer that
// app.camera.DelegatingCallback hands it with the source it propagates.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import future.FutureSource;

public class Futures {
    public static Object attachTransformCompleter(FutureSource source, CallbackToFutureAdapter.Completer completer) {
        completer.set(source);
        return "transformVoidFuture [" + source + "]";
    }
}
