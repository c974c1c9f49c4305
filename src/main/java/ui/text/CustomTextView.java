/*
 * Concrete BaseTextView that only passes its constructor arguments on.
 */
package ui.text;

import android.content.Context;
import android.util.AttributeSet;

public final class CustomTextView extends BaseTextView {
    public CustomTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
