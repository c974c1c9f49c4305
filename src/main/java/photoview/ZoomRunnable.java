/*
 * Runs one frame of a zoom animation on each call and posts itself again on the image view until
 * the interpolated time reaches 1.
 */
package photoview;

/**
 * Animates the attacher from one scale to another around a focus point, over its zoomDuration and
 * with its interpolator.
 */
public final class ZoomRunnable implements Runnable {
    public final PhotoViewAttacher attacher;
    public final float zoomStart;
    public final float zoomEnd;
    public final float focusX;
    public final float focusY;
    public final long startTime = System.currentTimeMillis();

    public ZoomRunnable(PhotoViewAttacher attacher, float zoomStart, float zoomEnd, float focusX, float focusY) {
        this.attacher = attacher;
        this.zoomStart = zoomStart;
        this.zoomEnd = zoomEnd;
        this.focusX = focusX;
        this.focusY = focusY;
    }

    @Override
    public void run() {
        // This is the elapsed time as a fraction of zoomDuration, capped at 1. For example, 100 ms
        // into a 200 ms zoom gives 0.5.
        float t = Math.min(1.0f, (System.currentTimeMillis() - startTime) * 1.0f / attacher.zoomDuration);
        t = attacher.interpolator.getInterpolation(t);
        float scale = zoomStart + t * (zoomEnd - zoomStart);
        // The target scale is divided by the current scale because onScale applies a relative
        // factor. For example, going from 2 toward 1 at t = 0.5, the target is 1.5.
        attacher.pendingUpdate.onScale(scale / attacher.getScale(), focusX, focusY);
        if (t < 1.0f) {
            attacher.imageView.postOnAnimation(this);
        }
    }
}
