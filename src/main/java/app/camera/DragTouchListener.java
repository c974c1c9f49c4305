/*
 * Lets the user drag the watermark overlay inside the camera container by moving the view by each
 * pointer step. The last raw screen position is kept between events: a down event records it, and
 * each move applies the difference since then and stores the new position.
 */
package app.camera;

import android.view.MotionEvent;
import android.view.View;

import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;
import com.valtaza.camera.kit.filter.CameraActivity;

public final class DragTouchListener implements View.OnTouchListener {
    public final CameraActivity activity;
    /**
     * These are raw screen coordinates, so the delta does not change when the watermark view moves
     * under the finger.
     */
    public float lastRawX;
    public float lastRawY;

    public DragTouchListener(CameraActivity activity) {
        this.activity = activity;
        this.lastRawX = 0.0f;
        this.lastRawY = 0.0f;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = motionEvent.getRawX();
                lastRawY = motionEvent.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float rawX = motionEvent.getRawX();
                float rawY = motionEvent.getRawY();
                float deltaX = rawX - lastRawX;
                float deltaY = rawY - lastRawY;
                ActivityCkCameraBinding binding = this.activity.mDataBinding;
                float newX = deltaX + binding.watermarkView.getLeft();
                float newY = deltaY + binding.watermarkView.getTop();
                // A move that would leave the container is dropped on that axis.
                if (newX < 0 || newX > binding.cameraContainer.getWidth() - binding.watermarkView.getWidth()) {
                    // Each axis is checked on its own, so a diagonal drag past the right edge
                    // still moves the view vertically. Example: with a container 1000 wide and a
                    // view 200 wide at left 790, a delta of 20 gives 810 > 800, so x stays put.
                    deltaX = 0.0f;
                }

                if (newY < 0 || newY > binding.cameraContainer.getHeight() - binding.watermarkView.getHeight()) {
                    deltaY = 0.0f;
                }

                // The cast drops the fractional part of each delta, and that part is lost because
                // the stored position below moves by the full raw step.
                binding.watermarkView.offsetLeftAndRight((int) deltaX);
                binding.watermarkView.offsetTopAndBottom((int) deltaY);

                this.lastRawX = motionEvent.getRawX();
                this.lastRawY = motionEvent.getRawY();
                break;
        }

        // The event is always consumed; returning true on the down event keeps the following move
        // events coming to this listener.
        return true;
    }
}
