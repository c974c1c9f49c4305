// Stand-in for a CameraX internal (CameraX is not used by the app): completes the completer that
// app.camera.DelegatingCallback hands it once the surface is terminated.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class DeferrableSurface {
    public static Object attachTerminationCompleter(DeferrableSurface surface, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return "DeferrableSurface-termination(" + surface + ")";
    }
}
