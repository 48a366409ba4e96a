/*
 * Builds the rank screen's tabs from the server's category list. init sends the rank/category
 * route on an IO thread. On the main thread it adds one page per returned category, titled with
 * its name and backed by a SnapUpListFragment for its cid, then attaches the adapter to the view's
 * pager and tab bar. Unlike the half-price screen, no loading layout is shown or hidden, and a
 * failure is only logged, which leaves the pager empty.
 */
package com.garrolor.shoppingguide.page.rank.presenter;

import com.garrolor.shoppingguide.adapter.TabPagerAdapter;
import com.garrolor.shoppingguide.model.TabCategoryBean;
import com.garrolor.shoppingguide.model.response.ApiResponse;
import com.garrolor.shoppingguide.model.response.PageList;
import com.garrolor.shoppingguide.net.ApiClient;
import com.garrolor.shoppingguide.net.ApiParams;
import com.garrolor.shoppingguide.page.rank.SnapUpActivityView;
import com.garrolor.shoppingguide.page.rank.SnapUpListFragment;
import com.garrolor.shoppingguide.util.common.LogUtil;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 榜单 Activity——表示层: loads the rank categories, one tab and goods page each.
 */
public class SnapUpPresenterImpl implements SnapUpPresenter {
    private SnapUpActivityView view;

    public SnapUpPresenterImpl(SnapUpActivityView view) {
        this.view = view;
    }

    @Override
    public void init() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("r", ApiParams.param("rank/category"));
        ApiClient.create("http://mapi.example/").getTabCategories(ApiParams.build(map, view.getBaseActivity()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<PageList<TabCategoryBean>>>() {
                    @Override
                    public void call(ApiResponse<PageList<TabCategoryBean>> response) {
                        // The adapter is created only once the reply arrives, so until then the
                        // pager has none.
                        TabPagerAdapter adapter = new TabPagerAdapter(view.getBaseActivity().getSupportFragmentManager());
                        // Tab order is the order of the returned list.
                        for (TabCategoryBean category : response.getData().getList()) {
                            adapter.addPage(category.getName(), SnapUpListFragment.newInstance(category.getCid()));
                        }
                        adapter.showOn(view.getViewPager(), view.getTabLayout());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Nothing is shown to the user on failure; the error only reaches the log.
                        LogUtil.error("SnapUpPresenterImpl_init--" + throwable);
                    }
                });
    }
}
