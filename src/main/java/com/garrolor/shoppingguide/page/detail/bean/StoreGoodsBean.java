/*
 * Holds one goods entry as a mutable bean whose getters and setters store and return values
 * unchanged. Prices, coupon fields, sell_num and tag fields are Strings, while is_new, is_tmall,
 * is_video and start_time are ints. A nested DetailStoreBean sits in dict, the same type
 * GoodsDetailNewBean keeps in store.
 */
package com.garrolor.shoppingguide.page.detail.bean;

public class StoreGoodsBean {
    private int ci;
    private int cn;
    /**
     * coupon_value is text, so any arithmetic with price or original_price needs the caller to
     * parse both sides first.
     */
    private String coupon_id;
    private String coupon_value;
    private DetailStoreBean dict;
    /**
     * goods_id and id are separate fields, and no link between them is kept here.
     */
    private String goods_id;
    private String goods_tag_icon;
    private String id;
    private String image;
    /**
     * These int fields are 0 until a setter runs.
     */
    private int is_new;
    private int is_tmall;
    private int is_video;
    private String original_price;
    private String price;
    private String price_tag;
    private String sell_num;
    /**
     * Declared int here, unlike the long start_time in GoodsDetailNewBean, so values above
     * 2147483647 cannot be held and copying the other bean's value in needs a narrowing cast.
     */
    private int start_time;
    private String title;
    /**
     * type is free text; no set of allowed values is enforced.
     */
    private String type;

    public int getCi() {
        return ci;
    }

    public void setCi(int ci) {
        this.ci = ci;
    }

    public int getCn() {
        return cn;
    }

    public void setCn(int cn) {
        this.cn = cn;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    /**
     * Returns the stored DetailStoreBean reference itself, so changes made through it are seen by
     * every holder of this bean.
     */
    public DetailStoreBean getDict() {
        return dict;
    }

    public void setDict(DetailStoreBean dict) {
        this.dict = dict;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_tag_icon() {
        return goods_tag_icon;
    }

    public void setGoods_tag_icon(String goods_tag_icon) {
        this.goods_tag_icon = goods_tag_icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_tag() {
        return price_tag;
    }

    public void setPrice_tag(String price_tag) {
        this.price_tag = price_tag;
    }

    public String getSell_num() {
        return sell_num;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
