/*
 * Filled by Gson from snake_case JSON keys and read only through getters; favourites extend it,
 * and the footprint tells items apart by id.
 */
package com.garrolor.shoppingguide.model;

/** A goods item with its coupon, as the goods lists show it. */
public class NormGoodsBean {
    /**
     * Must be non-null for FootprintStore.add, which calls equals on it.
     */
    private String id;
    private String title;
    private String pic;
    private double price;
    private double org_price;
    private double coupon_value;
    private int sales;
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public double getPrice() {
        return price;
    }

    public double getOrg_price() {
        return org_price;
    }

    public double getCoupon_value() {
        return coupon_value;
    }

    public int getSales() {
        return sales;
    }

    public String getUrl() {
        return url;
    }
}
