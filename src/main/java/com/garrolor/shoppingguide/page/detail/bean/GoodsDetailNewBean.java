/*
 * Holds one goods record for the detail page as a plain mutable bean: private fields, each with a
 * getter and setter that store or return the value with no checks or conversion. original_price,
 * price, quan_price, sell_num and the quan times are Strings, goods_end_time and start_time are
 * longs, and is_video, is_tmall, overdue and collected are ints. Nested beans hold the store and
 * the label. Two lists hold recommend and sales entries of the same element types RecommendHotBean
 * uses.
 */
package com.garrolor.shoppingguide.page.detail.bean;

import java.util.List;

public class GoodsDetailNewBean {
    /**
     * Kept separate from goods_id; nothing in this class relates the two, so code reading the bean
     * must choose which key it needs.
     */
    private String id;

    /*
    商品id
     */
    private String goods_id;

    /*
    商品原价
     */
    private String original_price;
    /**
     * Stored as text like original_price and quan_price, so any comparison or arithmetic must
     * parse it first and cope with null or non-numeric text there.
     */
    private String price;

    private String title;
    private String sell_num;

    /**
     * A long, like start_time, whereas quan_time and quan_start_time are Strings; a long field is
     * 0 when never set.
     */
    private long goods_end_time;

    private String quan_time;

    private String quan_start_time;

    //商品所属店铺
    private DetailStoreBean store;

    private String quan_price;
    /**
     * Left at 0 until set; nothing here ties it to video_url, so a caller may see one set without
     * the other.
     */
    private int is_video;

    private String goods_quan_text;

    private String goods_price_text;

    private String goods_button_text;

    private String goods_price_type;

    private int is_tmall;
    private int overdue;
    //商品详情
    private String details;



    /**
     * Both lists stay null until set, so readers must guard against null as well as against an
     * empty list.
     */
    private List<DetailRecommendBean> recommend;
    private List<DetailSalesBean> sales;
    private String video_url;

    private long start_time;
    /**
     * url and video_url are separate Strings, both null until their setters run.
     */
    private String url;

    /**
     * Stored and returned by reference: the getter hands out the same list object, so changes made
     * through it show in this bean.
     */
    private List<String> goods_tag;
    private DetailLabelBean label;
    /**
     * pic_list and image are independent fields; this class never derives image from any entry of
     * pic_list.
     */
    private List<String> pic_list;
    private String image;
    //是否收藏
    private int collected;

    /**
     * collected is read and written as an int with no range check, so any value a caller sets is
     * kept as given.
     */
    public int getCollected() {
        return collected;
    }

    public void setCollected(int collected) {
        this.collected = collected;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getGoods_button_text() {
        return goods_button_text;
    }

    public void setGoods_button_text(String goods_button_text) {
        this.goods_button_text = goods_button_text;
    }

    public long getGoods_end_time() {
        return goods_end_time;
    }

    public void setGoods_end_time(long goods_end_time) {
        this.goods_end_time = goods_end_time;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_price_text() {
        return goods_price_text;
    }

    public void setGoods_price_text(String goods_price_text) {
        this.goods_price_text = goods_price_text;
    }

    public String getGoods_price_type() {
        return goods_price_type;
    }

    public void setGoods_price_type(String goods_price_type) {
        this.goods_price_type = goods_price_type;
    }

    public String getGoods_quan_text() {
        return goods_quan_text;
    }

    public void setGoods_quan_text(String goods_quan_text) {
        this.goods_quan_text = goods_quan_text;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public int getOverdue() {
        return overdue;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuan_price() {
        return quan_price;
    }

    public void setQuan_price(String quan_price) {
        this.quan_price = quan_price;
    }

    public String getQuan_start_time() {
        return quan_start_time;
    }

    public void setQuan_start_time(String quan_start_time) {
        this.quan_start_time = quan_start_time;
    }

    public String getQuan_time() {
        return quan_time;
    }

    public void setQuan_time(String quan_time) {
        this.quan_time = quan_time;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSell_num() {
        return sell_num;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public List<String> getGoods_tag() {
        return goods_tag;
    }

    public void setGoods_tag(List<String> goods_tag) {
        this.goods_tag = goods_tag;
    }

    public DetailLabelBean getLabel() {
        return label;
    }

    public void setLabel(DetailLabelBean label) {
        this.label = label;
    }

    public List<String> getPic_list() {
        return pic_list;
    }

    public void setPic_list(List<String> pic_list) {
        this.pic_list = pic_list;
    }

    public List<DetailRecommendBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<DetailRecommendBean> recommend) {
        this.recommend = recommend;
    }

    public List<DetailSalesBean> getSales() {
        return sales;
    }

    public void setSales(List<DetailSalesBean> sales) {
        this.sales = sales;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DetailStoreBean getStore() {
        return store;
    }

    public void setStore(DetailStoreBean store) {
        this.store = store;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
