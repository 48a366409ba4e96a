package com.garrolor.shoppingguide.page.index.ddq.presenter;

/** Loads and shows the goods list of one ddq round. */
public interface IDdqListPresenter {
    void setCurrentPosition(int position);

    void initList();

    void loadList(int loadType);
}
