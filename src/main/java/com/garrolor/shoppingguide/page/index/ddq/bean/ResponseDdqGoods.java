package com.garrolor.shoppingguide.page.index.ddq.bean;

import com.garrolor.shoppingguide.model.NormGoodsBean;

import java.util.List;

/** The answer of ddq/goods: one page of a round's goods. */
public class ResponseDdqGoods {
    private int status;
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<NormGoodsBean> list;

        public List<NormGoodsBean> getList() {
            return list;
        }
    }
}
