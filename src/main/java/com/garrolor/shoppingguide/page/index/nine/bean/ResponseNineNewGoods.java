package com.garrolor.shoppingguide.page.index.nine.bean;

import com.garrolor.shoppingguide.model.NormGoodsBean;

import java.util.List;

/** Answer of nine/goods: one page of a 9.9 category's goods. */
public class ResponseNineNewGoods {
    private Data data;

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
