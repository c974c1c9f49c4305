package com.valtaza.camera.kit.height;

// The steps of a height measurement: stand on the ground, aim at the bottom, then at the top.
public enum AltimeterStep {
    GROUND, BOTTOM, TOP
}
