/*
 * Answer envelope from the server; only code 200 counts as success, with the typed result beside
 * it.
 */
package com.http.model;

public class HttpData<T> {
    private int code;
    private T result;

    public boolean isRequestSuccess() { return code == 200; }

    public T getResult() { return result; }
}
