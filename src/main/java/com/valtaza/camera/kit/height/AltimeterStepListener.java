/*
 * Receives the current step of a height measurement each time that step is set.
 */
package com.valtaza.camera.kit.height;

public interface AltimeterStepListener {
    void onStepChanged(AltimeterStep step);
}
