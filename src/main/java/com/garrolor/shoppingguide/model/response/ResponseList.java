package com.garrolor.shoppingguide.model.response;

import java.util.List;

/** An answer whose data is one page of a list: {"status":0,"data":{"list":[...],...}}. */
public class ResponseList<T> {
    private int status;
    private Data<T> data;

    public int getStatus() {
        return status;
    }

    public List<T> getList() {
        return data.list;
    }

    static class Data<T> {
        private List<T> list;
    }
}
