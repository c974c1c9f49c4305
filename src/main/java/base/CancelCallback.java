/*
 * Callback that takes no arguments, run when an operation is canceled.
 */
package base;

public interface CancelCallback {
    void onCanceled();
}
