/*
 * Adapts a size check to the camera library's size filter. It passes the stored limit and each
 * candidate size to the static acceptsSize of one of three activities, picked by kind; any kind
 * other than 0 and 1 uses the app's camera activity.
 */
package app.camera;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.valtaza.camera.kit.base.BaseCameraViewActivity;
import com.valtaza.camera.kit.filter.CameraActivity;

public final class SizeLimitFilter implements SizeSelectors.Filter {
    public final int kind;
    public final int limit;

    /**
     * Limit comes first and kind second, which is the reverse of the field order.
     */
    public SizeLimitFilter(int limit, int kind) {
        this.kind = kind;
        this.limit = limit;
    }

    @Override
    public boolean accepts(Size size) {
        switch (kind) {
            case 0:
                return CameraActivity.acceptsSize(limit, size);
            case 1:
                return BaseCameraViewActivity.acceptsSize(limit, size);
            default:
                return flc.ast.activity.CameraActivity.acceptsSize(limit, size);
        }
    }
}
