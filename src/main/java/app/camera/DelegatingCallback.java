/*
 * Bundles several single-method callback interfaces into one class that forwards each call to a
 * target object. Only attachCompleter looks at the kind code: 2 and 3 pick the camera repository
 * and deferrable surface completers, and any other value uses the futures transform completer. The
 * other callbacks ignore kind and always cast the target to the one type they serve. Each instance
 * is therefore usable only for the interface it was built for, and a wrong target throws
 * ClassCastException.
 */
package app.camera;

import android.content.ClipData;
import android.view.View;

import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Predicate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.valtaza.camera.kit.BaseCameraActivity;
import com.valtaza.camera.kit.height.AltimeterHelpDialog;
import com.valtaza.picselect.activity.PictureSelectActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import stark.common.basic.utils.PermissionUtil;

import future.FutureSource;

public final class DelegatingCallback implements Dispatchable, ObservableOnSubscribe, CallbackToFutureAdapter.Resolver, Predicate,
        PermissionUtil.ISimpleCallback, OnItemChildClickListener {
    /**
     * Only attachCompleter reads this; values other than 2 and 3, including 0 and 1, reach the
     * transform completer.
     */
    public final int kind;
    public final Object target;

    public DelegatingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (kind) {
            case 2:
                return CameraRepository.attachDeinitCompleter((CameraRepository) target, completer);
            case 3:
                return DeferrableSurface.attachTerminationCompleter((DeferrableSurface) target, completer);
            default:
                return Futures.attachTransformCompleter((FutureSource) target, completer);
        }
    }

    @Override
    public void onGranted(boolean granted) {
        BaseCameraActivity.handlePermissionResult((BaseCameraActivity) target, granted);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AltimeterHelpDialog.handleItemChildClick((AltimeterHelpDialog) target, adapter, view, position);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        PictureSelectActivity.handleSubscribe((PictureSelectActivity) target, emitter);
    }

    @Override
    public boolean test(Object item) {
        // Adapts a java.util.function predicate over clip data items to the androidx Predicate
        // interface; an argument that is not a ClipData.Item throws ClassCastException.
        return ((java.util.function.Predicate) target).test((ClipData.Item) item);
    }
}
