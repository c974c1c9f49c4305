// Stand-in for a CameraX internal (CameraX is not used by the app): completes the completer that
// app.camera.DelegatingCallback hands it once the repository is released.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class CameraRepository {
    public static Object attachDeinitCompleter(CameraRepository repository, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return "CameraRepository-deinit";
    }
}
