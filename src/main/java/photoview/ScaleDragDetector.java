/*
 * Turns touch into zoom and pan of a photo. The ScaleGestureDetector built here calls onScale for
 * the pinches it sees. processTouchEvent pans by the finger's movement. The pan state is dragging
 * and the last pointer position, and each down resets it. Panning is skipped while a pinch is in
 * progress, so both gestures never move the matrix at once.
 */
package photoview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

import app.ads.AdEventDispatcher;

/**
 * Pinch goes to the dispatcher's onScale; a one-finger move past the touch slop pans the
 * dispatcher's PhotoViewAttacher.
 */
public final class ScaleDragDetector implements ScaleGestureDetector.OnScaleGestureListener {
    public final ScaleGestureDetector scaleDetector;
    public final AdEventDispatcher listener;
    public final float touchSlop;
    public boolean dragging;
    public float lastX;
    public float lastY;

    public ScaleDragDetector(Context context, AdEventDispatcher listener) {
        this.listener = listener;
        this.scaleDetector = new ScaleGestureDetector(context, this);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        // A NaN or infinite factor is dropped, because multiplying the image scale by it would
        // leave the matrix unusable.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        listener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector keep sending onScale for this gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    public void processTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                if (!dragging) {
                    // For example, with a touchSlop of 8 px, a move of (3, 4) measures 5 and does
                    // not start a drag, while (6, 8) measures 10 and does. Once dragging starts,
                    // it stays on until up or cancel.
                    dragging = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
                }
                if (dragging && !scaleDetector.isInProgress()) {
                    // The dispatcher's target is cast to PhotoViewAttacher, so any other target
                    // type throws ClassCastException here.
                    PhotoViewAttacher attacher = (PhotoViewAttacher) listener.target;
                    attacher.suppMatrix.postTranslate(dx, dy);
                    attacher.updateImageMatrix();
                    // The reference point moves only after a pan is applied, so until the slop is
                    // crossed, dx and dy keep growing from the down point.
                    lastX = event.getX();
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
    }
}
