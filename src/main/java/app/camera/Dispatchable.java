package app.camera;

// Marks the shared callback objects of the camera glue.
public interface Dispatchable {
}
