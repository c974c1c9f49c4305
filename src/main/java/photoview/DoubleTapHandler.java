/*
 * Handles the taps a GestureDetector reports on the attacher's image view. A confirmed single tap
 * goes to the attacher's click listener, and a double tap sets a new scale around the touched
 * point.
 */
package photoview;

import android.view.GestureDetector;
import android.view.MotionEvent;

// A tap goes to the click listener; a double tap steps the scale: min -> mid -> max -> min.
public final class DoubleTapHandler implements GestureDetector.OnDoubleTapListener {
    public final PhotoViewAttacher attacher;

    public DoubleTapHandler(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (attacher.clickListener != null) {
            attacher.clickListener.onClick(attacher.imageView);
        }
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // The thresholds are checked upward, so a scale exactly at midScale goes to maxScale, and
        // any scale at or above maxScale goes back to minScale. For example, with scales 1, 1.75
        // and 3, a scale of 2 steps to 3.
        float scale = attacher.getScale();
        float target;
        if (scale < attacher.midScale) {
            target = attacher.midScale;
        } else if (scale < attacher.maxScale) {
            target = attacher.maxScale;
        } else {
            target = attacher.minScale;
        }
        attacher.setScale(target, e.getX(), e.getY(), true);
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
