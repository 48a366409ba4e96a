package com.garrolor.shoppingguide.page.index.home.bean;

/** An answer of the home tab's routes: status 0 = ok, with its data. */
public class HomeResponse<T> {
    private int status;
    private T data;

    public int getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }
}
