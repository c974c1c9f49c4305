/*
 * Pairs an okhttp3 Request with a Response in two final fields set at construction.
 */
package net.dralafen;

import okhttp3.Request;
import okhttp3.Response;

public final class RequestResponsePair {
    public final Request request;
    public final Response response;

    public RequestResponsePair(Request request2, Response response2) {
        this.request = request2;
        this.response = response2;
    }
}
