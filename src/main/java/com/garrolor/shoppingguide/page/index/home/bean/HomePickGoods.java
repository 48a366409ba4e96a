/*
 * Pairs a list of NormGoodsBean with a long saving value; list is null and saving is 0 until set,
 * and setList keeps the given list reference.
 */
package com.garrolor.shoppingguide.page.index.home.bean;

import com.garrolor.shoppingguide.model.NormGoodsBean;

import java.util.List;

public class HomePickGoods {
    private List<NormGoodsBean> list;
    private long saving;

    public List<NormGoodsBean> getList() {
        return list;
    }

    public long getSaving() {
        return saving;
    }

    public void setList(List<NormGoodsBean> list) {
        this.list = list;
    }

    public void setSaving(long saving) {
        this.saving = saving;
    }
}
