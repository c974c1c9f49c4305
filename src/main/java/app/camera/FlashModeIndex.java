/*
 * Gives each Flash value a fixed case number from 1 to 4, indexed by the value's ordinal, so a
 * switch can branch on small constants.
 */
package app.camera;

import com.otaliastudios.cameraview.controls.Flash;

// Switch case index for each Flash value, looked up by ordinal.
public abstract class FlashModeIndex {
    /**
     * Any Flash value not set below keeps the default entry 0.
     */
    public static final int[] $SwitchMap$com$otaliastudios$cameraview$controls$Flash = new int[Flash.values().length];

    static {
        // Each entry has its own try, so if a constant is missing from the Flash enum at run time,
        // only that entry stays 0 and the others are still set.
        try {
            $SwitchMap$com$otaliastudios$cameraview$controls$Flash[Flash.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$otaliastudios$cameraview$controls$Flash[Flash.ON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$otaliastudios$cameraview$controls$Flash[Flash.AUTO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$otaliastudios$cameraview$controls$Flash[Flash.TORCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
