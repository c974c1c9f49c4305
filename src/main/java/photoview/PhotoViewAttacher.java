/*
 * Adds pinch zoom, drag, tap and fling handling to a PhotoView and drives the image matrix it
 * draws with. The drawn matrix is baseMatrix, which fits the drawable into the padded view
 * according to scaleType and is rebuilt on layout changes, followed by suppMatrix, which holds the
 * user's zoom and pan. Touch events go to a ScaleDragDetector and a GestureDetector. When a touch
 * is released, a scale outside the allowed range is animated back into range by posting a
 * ZoomRunnable on the view. After each change, checkMatrixBounds post-translates suppMatrix so the
 * image is aligned or pushed against the view edges, and it records which edges are reached.
 */
package photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import app.ads.AdEventDispatcher;
import fling.FlingRunnable;
import timer.GestureCallback;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Construct it with the PhotoView it controls; it becomes that view's touch listener.
 */
public final class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {
    public View.OnClickListener clickListener;
    public View.OnLongClickListener longClickListener;
    public GestureDetector gestureDetector;
    public ScaleDragDetector scaleDragDetector;
    public final PhotoView imageView;
    /**
     * Fling in progress, if any; a touch-down force-finishes it and clears this field.
     */
    public FlingRunnable currentFling;
    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    public int zoomDuration = 200;
    /**
     * These bounds apply to suppMatrix's scale only, not to the base fit: setScale rejects values
     * outside them, and a released touch animates back inside them.
     */
    public float minScale = 1.0f;
    public float midScale = 1.75f;
    public float maxScale = 3.0f;
    public boolean zoomEnabled = true;
    public boolean scrolling = false;
    public final Matrix baseMatrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();
    public final Matrix suppMatrix = new Matrix();
    /**
     * Scratch rect reused by checkMatrixBounds and onTouch for the drawable's bounds mapped
     * through the draw matrix; each call overwrites it.
     */
    public final RectF displayRect = new RectF();
    /**
     * Scratch array for Matrix.getValues, reused by getScale.
     */
    public final float[] matrixValues = new float[9];
    /**
     * Per-axis edge state set by checkMatrixBounds: 2 means the image is no larger than the view
     * on that axis, 0 means its start edge was inside and was snapped to the view, 1 means the
     * same for its end edge, and -1 means it overflows both sides.
     */
    public int horizontalScrollEdge = 2;
    public int verticalScrollEdge = 2;
    public boolean zoomable = true;
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    /**
     * Listener handed to the ScaleDragDetector, built around this attacher.
     */
    public final AdEventDispatcher pendingUpdate = new AdEventDispatcher(this, 27);

    public PhotoViewAttacher(PhotoView photoView) {
        this.imageView = photoView;
        photoView.setOnTouchListener(this);
        photoView.addOnLayoutChangeListener(this);
        // In the layout editor it returns before creating detectors, so both detectors stay null
        // and onTouch skips them.
        if (photoView.isInEditMode()) {
            return;
        }
        this.scaleDragDetector = new ScaleDragDetector(photoView.getContext(), this.pendingUpdate);
        this.gestureDetector = new GestureDetector(photoView.getContext(), new GestureCallback(1, this));
        this.gestureDetector.setOnDoubleTapListener(new DoubleTapHandler(this));
    }

    /**
     * Pushes the matrix to the view only when a drawable is present. The matrix is fetched after
     * the bounds check because that check has just changed suppMatrix.
     */
    public final void updateImageMatrix() {
        if (checkMatrixBounds()) {
            Matrix drawMatrix = getDrawMatrix();
            this.imageView.setImageMatrix(drawMatrix);
        }
    }

    /**
     * Maps the drawable's intrinsic bounds through the current matrix, then shifts suppMatrix so
     * the image sits correctly in the padded view; with no drawable it returns false and changes
     * nothing.
     */
    public final boolean checkMatrixBounds() {
        Matrix drawMatrix = getDrawMatrix();
        Drawable drawable = this.imageView.getDrawable();
        RectF rectF = null;
        if (drawable != null) {
            RectF rectF2 = this.displayRect;
            rectF2.set(0.0f, 0.0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(rectF2);
            rectF = rectF2;
        }
        if (rectF == null) {
            return false;
        }
        float fHeight = rectF.height();
        float fWidth = rectF.width();
        PhotoView photoView = this.imageView;
        float height = (photoView.getHeight() - photoView.getPaddingTop()) - photoView.getPaddingBottom();
        float fTop = 0.0f;
        // Image no taller than the view: FIT_START aligns it to the top, FIT_END to the bottom,
        // and any other scaleType centres it. For example, a 600-high image with top 50 in a
        // 1000-high view gives fTop = (1000 - 600) / 2 - 50 = 150.
        if (fHeight <= height) {
            ImageView.ScaleType verticalType = this.scaleType;
            if (verticalType == ImageView.ScaleType.FIT_START) {
                fTop = -rectF.top;
            } else if (verticalType != ImageView.ScaleType.FIT_END) {
                fTop = ((height - fHeight) / 2.0f) - rectF.top;
            } else {
                fTop = (height - fHeight) - rectF.top;
            }
            this.verticalScrollEdge = 2;
        } else {
            // Image taller than the view: a gap above or below is closed, otherwise the vertical
            // position is kept. For example, top 30 gives fTop = -30 with edge 0; with top at or
            // above 0 and bottom 900 in a 1000-high view, fTop = 100 with edge 1.
            float top = rectF.top;
            if (top > 0.0f) {
                this.verticalScrollEdge = 0;
                fTop = -top;
            } else {
                float bottom = rectF.bottom;
                if (bottom < height) {
                    fTop = height - bottom;
                    this.verticalScrollEdge = 1;
                } else {
                    this.verticalScrollEdge = -1;
                }
            }
        }
        float width = (photoView.getWidth() - photoView.getPaddingLeft()) - photoView.getPaddingRight();
        float fLeft = 0.0f;
        // Horizontal handling mirrors the vertical case, using left and right in place of top and
        // bottom.
        if (fWidth <= width) {
            ImageView.ScaleType horizontalType = this.scaleType;
            if (horizontalType == ImageView.ScaleType.FIT_START) {
                fLeft = -rectF.left;
            } else if (horizontalType != ImageView.ScaleType.FIT_END) {
                fLeft = ((width - fWidth) / 2.0f) - rectF.left;
            } else {
                fLeft = (width - fWidth) - rectF.left;
            }
            this.horizontalScrollEdge = 2;
        } else {
            float left = rectF.left;
            if (left > 0.0f) {
                this.horizontalScrollEdge = 0;
                fLeft = -left;
            } else {
                float right = rectF.right;
                if (right < width) {
                    this.horizontalScrollEdge = 1;
                    fLeft = width - right;
                } else {
                    this.horizontalScrollEdge = -1;
                }
            }
        }
        // A single translation corrects both axes; when both offsets are zero it moves nothing,
        // but the edge states are still updated.
        this.suppMatrix.postTranslate(fLeft, fTop);
        return true;
    }

    /**
     * Returns the shared drawMatrix, overwritten on every call, so callers must not keep it.
     * postConcat applies suppMatrix after baseMatrix.
     */
    public final Matrix getDrawMatrix() {
        Matrix matrix = this.drawMatrix;
        // Starting from a copy of baseMatrix keeps repeated calls from stacking suppMatrix more
        // than once.
        matrix.set(this.baseMatrix);
        matrix.postConcat(this.suppMatrix);
        return matrix;
    }

    /**
     * Zoom is read from suppMatrix alone as sqrt(MSCALE_X² + MSKEW_Y²), which gives the scale
     * factor even when the matrix also rotates; for example, values 2 and 0 give 2, and the base
     * fit is not counted.
     */
    public final float getScale() {
        Matrix matrix = this.suppMatrix;
        float[] fArr = this.matrixValues;
        matrix.getValues(fArr);
        float fPow = (float) Math.pow(fArr[0], 2.0d);
        matrix.getValues(fArr);
        return (float) Math.sqrt(fPow + ((float) Math.pow(fArr[3], 2.0d)));
    }

    /**
     * scale is the target scale and (focalX, focalY) the focus point. Throws outside [minScale,
     * maxScale]. When animate is true, animates from the current scale.
     */
    public final void setScale(float scale, float focalX, float focalY, boolean animate) {
        PhotoView photoView = this.imageView;
        if (scale < this.minScale || scale > this.maxScale) {
            throw new IllegalArgumentException("Scale must be within the range of minScale and maxScale");
        }
        if (animate) {
            // Posted rather than run inline, so the animation starts later from the view's message
            // queue.
            ZoomRunnable runnable = new ZoomRunnable(this, getScale(), scale, focalX, focalY);
            photoView.post(runnable);
        } else {
            // Replaces any earlier zoom and pan in suppMatrix instead of building on it;
            // updateImageMatrix then clamps the position again.
            this.suppMatrix.setScale(scale, scale, focalX, focalY);
            updateImageMatrix();
        }
    }

    /**
     * With zoom enabled, it refits the base matrix from the current drawable, which also clears
     * suppMatrix; otherwise only suppMatrix is cleared and applied again.
     */
    public final void reset() {
        if (this.zoomable) {
            updateBaseMatrix(this.imageView.getDrawable());
            return;
        }
        Matrix matrix = this.suppMatrix;
        PhotoView photoView = this.imageView;
        matrix.reset();
        matrix.postRotate(0.0f);
        updateImageMatrix();
        // Sets the view's matrix even when updateImageMatrix skipped it because there is no
        // drawable.
        photoView.setImageMatrix(getDrawMatrix());
        checkMatrixBounds();
    }

    /**
     * Rebuilds baseMatrix from the padded view size and the drawable's intrinsic size according to
     * scaleType, then discards the user's zoom and pan. A null drawable leaves every matrix
     * unchanged.
     */
    public final void updateBaseMatrix(Drawable drawable) {
        Matrix.ScaleToFit scaleToFit;
        if (drawable == null) {
            return;
        }
        PhotoView photoView = this.imageView;
        float width = (photoView.getWidth() - photoView.getPaddingLeft()) - photoView.getPaddingRight();
        float height = (photoView.getHeight() - photoView.getPaddingTop()) - photoView.getPaddingBottom();
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        Matrix matrix = this.baseMatrix;
        matrix.reset();
        float drawableWidth = intrinsicWidth;
        float widthScale = width / drawableWidth;
        float drawableHeight = intrinsicHeight;
        float heightScale = height / drawableHeight;
        ImageView.ScaleType scaleType2 = this.scaleType;
        // CENTER applies no scaling, only centring: a 400-wide drawable in a 1000-wide view gets
        // an x offset of 300.
        if (scaleType2 == ImageView.ScaleType.CENTER) {
            matrix.postTranslate((width - drawableWidth) / 2.0f, (height - drawableHeight) / 2.0f);
        } else if (scaleType2 == ImageView.ScaleType.CENTER_CROP) {
            float fMax = Math.max(widthScale, heightScale);
            matrix.postScale(fMax, fMax);
            matrix.postTranslate((width - (drawableWidth * fMax)) / 2.0f, (height - (drawableHeight * fMax)) / 2.0f);
        } else if (scaleType2 == ImageView.ScaleType.CENTER_INSIDE) {
            // The smaller ratio, capped at 1, can only shrink the image. A 200x100 drawable in a
            // 1000x500 view keeps scale 1 and is offset by 400 and 200.
            float fMin = Math.min(1.0f, Math.min(widthScale, heightScale));
            matrix.postScale(fMin, fMin);
            matrix.postTranslate((width - (drawableWidth * fMin)) / 2.0f, (height - (drawableHeight * fMin)) / 2.0f);
        } else {
            RectF rectF = new RectF(0.0f, 0.0f, drawableWidth, drawableHeight);
            RectF rectF2 = new RectF(0.0f, 0.0f, width, height);
            if ((((int) 0.0f) % 180) != 0) {
                rectF = new RectF(0.0f, 0.0f, drawableHeight, drawableWidth);
            }
            switch (this.scaleType) {
                case FIT_CENTER:
                    scaleToFit = Matrix.ScaleToFit.CENTER;
                    break;
                case FIT_START:
                    scaleToFit = Matrix.ScaleToFit.START;
                    break;
                case FIT_END:
                    scaleToFit = Matrix.ScaleToFit.END;
                    break;
                case FIT_XY:
                    scaleToFit = Matrix.ScaleToFit.FILL;
                    break;
                default:
                    scaleToFit = null;
                    break;
            }
            if (scaleToFit != null) {
                matrix.setRectToRect(rectF, rectF2, scaleToFit);
            }
        }
        // Clearing suppMatrix here means a new layout or a refit drops the user's zoom and pan.
        Matrix matrix2 = this.suppMatrix;
        PhotoView photoView2 = this.imageView;
        matrix2.reset();
        matrix2.postRotate(0.0f);
        updateImageMatrix();
        photoView2.setImageMatrix(getDrawMatrix());
        checkMatrixBounds();
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Refits only when the bounds really changed, because a refit also resets the user's zoom.
        if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
            return;
        }
        updateBaseMatrix(this.imageView.getDrawable());
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean zoomable = this.zoomable;
        if (zoomable && ((ImageView) view).getDrawable() != null) {
            int action = event.getAction();
            RectF rect = null;
            boolean handled;
            if (action != MotionEvent.ACTION_DOWN) {
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    // when the touch ends, animate the scale back into [minScale, maxScale]
                    float scale = getScale();
                    float minScale = this.minScale;
                    RectF displayRect = this.displayRect;
                    // Below the minimum: for example, scale 0.8 with minScale 1 posts a zoom from
                    // 0.8 to 1 about the image's displayed centre, which is measured after the
                    // bounds check has moved it.
                    if (scale < minScale) {
                        checkMatrixBounds();
                        Matrix drawMatrix = getDrawMatrix();
                        Drawable drawable = this.imageView.getDrawable();
                        if (drawable != null) {
                            displayRect.set(0.0f, 0.0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            drawMatrix.mapRect(displayRect);
                            rect = displayRect;
                        }
                        if (rect == null) {
                            handled = false;
                        } else {
                            view.post(new ZoomRunnable(this, getScale(), this.minScale, rect.centerX(), rect.centerY()));
                            handled = true;
                        }
                    } else if (!(getScale() > this.maxScale)) {
                        handled = false;
                    } else {
                        checkMatrixBounds();
                        Matrix drawMatrix = getDrawMatrix();
                        Drawable drawable = this.imageView.getDrawable();
                        if (drawable != null) {
                            displayRect.set(0.0f, 0.0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            drawMatrix.mapRect(displayRect);
                            rect = displayRect;
                        }
                        if (rect == null) {
                            handled = false;
                        } else {
                            view.post(new ZoomRunnable(this, getScale(), this.maxScale, rect.centerX(), rect.centerY()));
                            handled = true;
                        }
                    }
                } else {
                    handled = false;
                }
            } else {
                // a new touch stops any running fling
                ViewParent parent = view.getParent();
                if (parent != null) {
                    // Stops ancestors from intercepting the rest of this gesture while the finger
                    // is down.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                FlingRunnable fling = this.currentFling;
                if (fling != null) {
                    fling.scroller.forceFinished(true);
                    this.currentFling = null;
                }
                handled = false;
            }
            ScaleDragDetector detector = this.scaleDragDetector;
            if (detector != null) {
                ScaleGestureDetector scaleDetector = detector.scaleDetector;
                // The state is sampled before dispatch so that scrolling reflects both the state
                // before and the state after this event.
                boolean wasScaling = scaleDetector.isInProgress();
                boolean wasDragging = detector.dragging;
                try {
                    scaleDetector.onTouchEvent(event);
                    detector.processTouchEvent(event);
                } catch (IllegalArgumentException ignored) {
                }
                boolean didntScale = !wasScaling && !scaleDetector.isInProgress();
                boolean didntDrag = !wasDragging && !detector.dragging;
                // True only when no scale and no drag was in progress either before or after this
                // event.
                this.scrolling = didntScale && didntDrag;
                handled = true;
            }
            GestureDetector gestureDetector = this.gestureDetector;
            // Taps and double taps, the latter through DoubleTapHandler, are detected here; a true
            // result can only add to handled.
            if (gestureDetector != null && gestureDetector.onTouchEvent(event)) {
                handled = true;
            }
            return handled;
        }
        return false;
    }
}
