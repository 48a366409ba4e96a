package com.garrolor.shoppingguide.page.favorite.bean;

import com.garrolor.shoppingguide.model.NormGoodsBean;

/** A favourite: the goods item, whether its coupon is still valid, and its mark in manage mode. */
public class CollectGoodsBean extends NormGoodsBean {
    private boolean valid;
    /**
     * transient, so Gson neither reads nor writes it, and every new answer starts unmarked.
     */
    public transient boolean selected;

    public boolean isValid() {
        return valid;
    }
}
