/*
 * Runs the binding cycle for the camera layout, which has no bound variables, on one dirty flag.
 * invalidateAll sets the flag and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.view.View;

public class ActivityCameraBindingImpl extends ActivityCameraBinding  {

    /**
     * Maps each view id to its slot, 1 to 3, in the same order as the constructor's view
     * arguments.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(flc.ast.R.id.cameraView, 1);
        sViewsWithIds.put(flc.ast.R.id.tvBack, 2);
        sViewsWithIds.put(flc.ast.R.id.ivShoot, 3);
    }

    /**
     * 0 means nothing is pending and 0x1 means everything must be rebound; it is read and written
     * only under this object's lock.
     */
    public long mDirtyFlags;

    public ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            com.otaliastudios.cameraview.CameraView cameraView,
            android.widget.TextView tvBack,
            android.widget.ImageView ivShoot
            ) {
        super(bindingComponent, root, cameraView, tvBack, ivShoot);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set, though no variable is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
