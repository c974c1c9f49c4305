/*
 * Receives the outcome of an OCR request with its typed answer.
 */
package stark.common.apis;

public interface OcrCallback<T> {
    void onResult(boolean success, String msg, T data);
}
