/*
 * Callback that receives the exception with which an operation failed.
 */
package base;

public interface FailureCallback {
    void onFailure(Exception e);
}
