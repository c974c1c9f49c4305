/*
 * Turns detector gestures into actions on the shared PhotoViewAttacher: it reads longClickListener
 * and imageView, and stores each new fling in currentFling before posting it.
 */
package timer;

import android.view.GestureDetector;
import android.view.MotionEvent;

import fling.FlingRunnable;
import photoview.PhotoViewAttacher;

// Long press goes to the attacher's long-click listener; a fling starts a FlingRunnable.
public final class GestureCallback extends GestureDetector.SimpleOnGestureListener {
    public final PhotoViewAttacher attacher;

    public GestureCallback(int kind, PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // With no listener set, a long press does nothing.
        if (attacher.longClickListener != null) {
            attacher.longClickListener.onLongClick(attacher.imageView);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Velocities are negated and cast to int, e.g. 1200.7 becomes -1200.
        attacher.currentFling = new FlingRunnable(attacher, (int) -velocityX, (int) -velocityY);
        // Posting runs the fling on the image view's UI thread.
        attacher.imageView.post(attacher.currentFling);
        // Returning true marks the fling as handled.
        return true;
    }
}
