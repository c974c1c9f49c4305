/*
 * Extends TextView with selected and normal colors and reports its text bounds for
 * MeasurableTitleView. Height comes from the paint's font metrics and width from the line with the
 * most characters, both centered in the view.
 */
package ui.text;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import indicator.MeasurableTitleView;

public abstract class BaseTextView extends TextView implements MeasurableTitleView {
    public int selectedColor;
    public int normalColor;

    public BaseTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // Half the font height below the vertical center, in the view's own coordinates; e.g.
        // height 100 and a 30-pixel metrics span give 65.
        return (int) (((metrics.bottom - metrics.top) / 2.0f) + (getHeight() / 2));
    }

    public int getContentLeft() {
        Rect rect = new Rect();
        String longestStr = "";
        // Chooses the line with the most characters, not the widest measured line, and the first
        // one wins a tie; text without a newline is measured whole.
        if (getText().toString().contains("\n")) {
            for (String str : getText().toString().split("\\n")) {
                if (str.length() > longestStr.length()) {
                    longestStr = str;
                }
            }
        } else {
            longestStr = getText().toString();
        }
        getPaint().getTextBounds(longestStr, 0, longestStr.length(), rect);
        int contentLength = rect.width();
        // Unlike top and bottom, this adds getLeft(), giving a parent coordinate; e.g. left 10,
        // width 200 and text 80 wide give 70.
        return getLeft() + (getWidth() / 2) - (contentLength / 2);
    }

    public int getContentRight() {
        Rect rect = new Rect();
        String longestStr = "";
        if (getText().toString().contains("\n")) {
            for (String str : getText().toString().split("\\n")) {
                if (str.length() > longestStr.length()) {
                    longestStr = str;
                }
            }
        } else {
            longestStr = getText().toString();
        }
        getPaint().getTextBounds(longestStr, 0, longestStr.length(), rect);
        int contentLength = rect.width();
        // Same example gives 150.
        return getLeft() + (getWidth() / 2) + (contentLength / 2);
    }

    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        // E.g. height 100 and a 30-pixel span give 35.
        return (int) ((getHeight() / 2) - (contentHeight / 2.0f));
    }

    public int getNormalColor() {
        return this.normalColor;
    }

    public int getSelectedColor() {
        return this.selectedColor;
    }

    public void setNormalColor(int color) {
        this.normalColor = color;
    }

    public void setSelectedColor(int color) {
        this.selectedColor = color;
    }
}
