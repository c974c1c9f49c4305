/*
 * Callback that receives an operation's result as a plain Object, which callers cast.
 */
package base;

public interface SuccessCallback {
    void onSuccess(Object result);
}
