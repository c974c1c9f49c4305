package app.sensor;

/**
 * Mutable holder of a point and an angle, with a readable string form such as
 * pX=1.0;pY=2.0;angle=45.0.
 */
public final class OrientationReading {
    public float pX;
    public float pY;
    public float angle;

    public String toString() {
        return "pX=" + this.pX + ";pY=" + this.pY + ";angle=" + this.angle;
    }
}
