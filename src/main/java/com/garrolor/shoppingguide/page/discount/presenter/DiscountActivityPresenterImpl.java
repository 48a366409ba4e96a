/*
 * initPages asks the API for the discount categories on an IO thread and handles the answer on the
 * main thread. There it builds a fresh TabPagerAdapter with one list fragment for each category,
 * titled by the category's name, and puts it on the view's pager and tab strip. A failed call is
 * only logged, so no tabs are built.
 */
package com.garrolor.shoppingguide.page.discount.presenter;

import com.garrolor.shoppingguide.adapter.TabPagerAdapter;
import com.garrolor.shoppingguide.model.TabCategoryBean;
import com.garrolor.shoppingguide.model.response.ApiResponse;
import com.garrolor.shoppingguide.model.response.PageList;
import com.garrolor.shoppingguide.net.ApiClient;
import com.garrolor.shoppingguide.net.ApiParams;
import com.garrolor.shoppingguide.page.discount.DiscountListFragment;
import com.garrolor.shoppingguide.page.discount.DiscountView;
import com.garrolor.shoppingguide.util.common.LogUtil;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 折上折 Activity——表示层: loads the categories, one tab and goods page each.
 */
public class DiscountActivityPresenterImpl implements DiscountActivityPresenter {
    private DiscountView view;

    public DiscountActivityPresenterImpl(DiscountView view) {
        this.view = view;
    }

    @Override
    public void initPages() {
        Map<String, Object> map = new HashMap<String, Object>();
        // The route goes in "r"; ApiParams.build turns each value into a string and adds the token
        // when someone is signed in.
        map.put("r", ApiParams.param("discount/category"));
        ApiClient.create("http://mapi.example/").getTabCategories(ApiParams.build(map, view.getBaseActivity()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<PageList<TabCategoryBean>>>() {
                    @Override
                    public void call(ApiResponse<PageList<TabCategoryBean>> response) {
                        // The adapter uses the Activity's fragment manager, so the pages belong to
                        // that Activity.
                        TabPagerAdapter adapter = new TabPagerAdapter(view.getBaseActivity().getSupportFragmentManager());
                        for (TabCategoryBean category : response.getData().getList()) {
                            // Tab order follows the order of the list in the answer.
                            adapter.addPage(category.getName(), DiscountListFragment.newInstance(category.getCid(), null));
                        }
                        adapter.showOn(view.getViewPager(), view.getTabLayout());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error is only logged; no retry is made.
                        LogUtil.error("DiscountActivityPresenterImpl_initPages--" + throwable);
                    }
                });
    }
}
