/*
 * Wraps SeekBar so that one listener gets each progress change as a float, together with the bar
 * itself.
 */
package seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

// A seek bar that reports its progress to an OnProgressChangeListener.
public class ProgressSeekBar extends SeekBar {
    public ProgressSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getMaxProgress() {
        return getMax();
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        // This replaces any OnSeekBarChangeListener set earlier. Only progress changes are passed
        // on; the start and stop of touch tracking are ignored.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The int progress widens to float, so the listener only ever gets whole steps.
                listener.onExposureChanged(ProgressSeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
