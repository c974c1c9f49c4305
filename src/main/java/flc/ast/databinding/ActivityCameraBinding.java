/*
 * Holds final references to the three views of the camera layout, the CameraView cameraView, the
 * TextView tvBack and the ImageView ivShoot, so screen code can use them without looking them up
 * by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
    public final CameraView cameraView;
    public final TextView tvBack;
    public final ImageView ivShoot;
    public ActivityCameraBinding(DataBindingComponent bindingComponent, View root, CameraView cameraView, TextView tvBack, ImageView ivShoot) {
        // The trailing 0 is the count of watched local fields, so nothing here is observed.
        super((Object) bindingComponent, root, 0);
        this.cameraView = cameraView;
        this.tvBack = tvBack;
        this.ivShoot = ivShoot;
    }
}
