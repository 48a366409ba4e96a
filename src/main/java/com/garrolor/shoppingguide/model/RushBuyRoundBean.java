package com.garrolor.shoppingguide.model;

import java.io.Serializable;

/** A timed rush round: its time, its label, and whether it is the round running now. */
public class RushBuyRoundBean implements Serializable {
    /**
     * Serializable, so a round can be put in an Intent or Bundle. id is sent as the round
     * parameter of ddq/goods.
     */
    private String id;
    private String round;
    private String round_show;
    private boolean current;

    public String getId() {
        return id;
    }

    public String getRound() {
        return round;
    }

    public String getRound_show() {
        return round_show;
    }

    public boolean isCurrent() {
        return current;
    }
}
