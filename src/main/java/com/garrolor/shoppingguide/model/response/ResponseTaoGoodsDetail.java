/*
 * Mirrors a response body as plain getters and setters: top-level api, v and ret values, plus a
 * nested DataBean that holds two string lists, images and pages. Every field starts null until its
 * setter runs, so callers must check data and both of its lists before reading them.
 */
package com.garrolor.shoppingguide.model.response;

import java.util.List;

/**
 * 回参：
 * images所有图片路径（数组）
 * pages前pages图片路径
 */

public class ResponseTaoGoodsDetail {

    private String api;
    private DataBean data;
    /**
     * ret is stored as a list of strings exactly as it was set; nothing here reads or checks it.
     */
    private List<String> ret;
    private String v;

    public String getApi ( ) {
        return api;
    }

    public DataBean getData ( ) {
        return data;
    }

    public List<String> getRet ( ) {
        return ret;
    }

    public String getV ( ) {
        return v;
    }

    public void setApi ( String api ) {
        this.api = api;
    }

    public void setData ( DataBean data ) {
        this.data = data;
    }

    public void setRet ( List<String> ret ) {
        this.ret = ret;
    }

    public void setV ( String v ) {
        this.v = v;
    }

    /**
     * Static nested, so it can be created without an outer ResponseTaoGoodsDetail instance.
     */
    public static class DataBean {
        private List<String> images;
        private List<String> pages;

        public List<String> getImages ( ) {
            return images;
        }

        public List<String> getPages ( ) {
            return pages;
        }

        public void setImages ( List<String> images ) {
            this.images = images;
        }

        public void setPages ( List<String> pages ) {
            this.pages = pages;
        }
    }
}
