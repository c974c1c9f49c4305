/*
 * Moves the image on after a fling until the scroller stops. The constructor sets up an
 * OverScroller over the range the image can scroll inside the padded view. run, reposted on each
 * animation frame, moves the attacher's support matrix by the scroller's step since the last
 * frame. currentX and currentY keep the last scroller position that was applied.
 */
package fling;

import android.graphics.RectF;
import android.widget.OverScroller;

import photoview.PhotoViewAttacher;

// Carries the image on after a fling until the scroller stops, within the image's bounds.
public final class FlingRunnable implements Runnable {
    public final OverScroller scroller;
    public final PhotoViewAttacher attacher;
    public int currentX;
    public int currentY;

    public FlingRunnable(PhotoViewAttacher attacher, int velocityX, int velocityY) {
        this.attacher = attacher;
        OverScroller overScroller = new OverScroller(attacher.imageView.getContext());
        this.scroller = overScroller;
        // When the bounds check fails, no fling is started.
        if (!attacher.checkMatrixBounds()) {
            return;
        }
        RectF rect = attacher.displayRect;
        int viewWidth = attacher.imageView.getWidth() - attacher.imageView.getPaddingLeft() - attacher.imageView.getPaddingRight();
        int viewHeight = attacher.imageView.getHeight() - attacher.imageView.getPaddingTop() - attacher.imageView.getPaddingBottom();
        // Scroll positions are the image offset negated, so an image whose left edge sits 40px
        // left of the view starts at x 40.
        int startX = Math.round(-rect.left);
        int startY = Math.round(-rect.top);
        // An image wider than the view may scroll over 0..(width - viewWidth), e.g. 1000px in an
        // 800px view gives 0..200. Otherwise min and max both equal the start, so that axis cannot
        // move.
        int maxX = viewWidth < rect.width() ? Math.round(rect.width() - viewWidth) : startX;
        int maxY = viewHeight < rect.height() ? Math.round(rect.height() - viewHeight) : startY;
        int minX = viewWidth < rect.width() ? 0 : startX;
        int minY = viewHeight < rect.height() ? 0 : startY;
        currentX = startX;
        currentY = startY;
        // The fling starts only if the start differs from the maximum on at least one axis.
        if (startX != maxX || startY != maxY) {
            overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
        }
    }

    @Override
    public void run() {
        OverScroller overScroller = scroller;
        if (overScroller.isFinished() || !overScroller.computeScrollOffset()) {
            return;
        }
        int newX = overScroller.getCurrX();
        int newY = overScroller.getCurrY();
        // Scroller positions grow as the image moves left or up, so the matrix moves by old minus
        // new.
        attacher.suppMatrix.postTranslate(currentX - newX, currentY - newY);
        attacher.updateImageMatrix();
        currentX = newX;
        currentY = newY;
        // Reposts itself for the next frame until the scroller finishes.
        attacher.imageView.postOnAnimation(this);
    }
}
