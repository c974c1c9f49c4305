/*
 * Declares one method for drawing onto a given Canvas.
 */
package drawing;

import android.graphics.Canvas;

public interface CanvasDrawable {
    void draw(Canvas canvas);
}
