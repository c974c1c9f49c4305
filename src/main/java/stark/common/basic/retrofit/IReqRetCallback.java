/*
 * Receives a request's outcome; BaseApi passes true, "" and the data, or false, the error message
 * and null.
 */
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T data);
}
