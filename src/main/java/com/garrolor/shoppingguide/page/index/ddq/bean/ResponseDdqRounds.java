package com.garrolor.shoppingguide.page.index.ddq.bean;

import com.garrolor.shoppingguide.model.RushBuyRoundBean;

import java.util.List;

/** The answer of ddq/rounds: the rounds of the day. */
public class ResponseDdqRounds {
    private int status;
    private List<RushBuyRoundBean> data;

    public int getStatus() {
        return status;
    }

    public List<RushBuyRoundBean> getData() {
        return data;
    }
}
