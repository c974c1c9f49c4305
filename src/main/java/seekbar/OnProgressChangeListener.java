/*
 * Receives a ProgressSeekBar's progress changes and whether the user made them.
 */
package seekbar;

public interface OnProgressChangeListener {
    void onExposureChanged(ProgressSeekBar seekBar, float progress, boolean fromUser);
}
