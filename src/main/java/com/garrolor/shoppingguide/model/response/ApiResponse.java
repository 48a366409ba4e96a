package com.garrolor.shoppingguide.model.response;

/** An answer of the shopping API: status 0 means success, data the answer's content. */
public class ApiResponse<T> {
    /**
     * Any status other than 0 is a failure, and callers then ignore data.
     */
    private int status;
    private T data;

    public int getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }
}
