/*
 * Carries only two lists, recommend and sales, with the element types GoodsDetailNewBean uses; the
 * fields are package-private, so code in the same package can bypass the accessors.
 */
package com.garrolor.shoppingguide.page.detail.bean;

import java.util.List;

public class RecommendHotBean {
    List<DetailRecommendBean> recommend;
    List<DetailSalesBean> sales;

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
}
