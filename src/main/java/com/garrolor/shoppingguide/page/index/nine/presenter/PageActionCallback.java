package com.garrolor.shoppingguide.page.index.nine.presenter;

public interface PageActionCallback {
    void fetchPage(int FetchType);

    void showState(int ShowType);

    void reloadPage();
}
