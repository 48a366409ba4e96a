/*
 * Loads the nine-point-nine page and fills its two parts: a four-column navigation grid, and a row
 * of tabs that each show a NineNewListFragment in the view pager. loadPage hides the error layout
 * and, unless the load type is 70001, rebuilds the grid and shows the loading layout. It then
 * requests the page on the io scheduler and handles the result on the main thread. On a status-0
 * response the navigation items go to the grid adapter and the categories become tab items and
 * fragments. Failures either show the retry layout, whose button calls loadPage again, or show a
 * toast for type 70001.
 */
package com.garrolor.shoppingguide.page.index.nine.presenter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.garrolor.shoppingguide.aapush.bean.IntentDataBean;
import com.garrolor.shoppingguide.net.ApiClient;
import com.garrolor.shoppingguide.net.ApiParams;
import com.garrolor.shoppingguide.page.index.nine.NineNewListFragment;
import com.garrolor.shoppingguide.page.index.nine.NineNewPageView;
import com.garrolor.shoppingguide.page.index.nine.adapter.NineNewListFgAdapter;
import com.garrolor.shoppingguide.page.index.nine.adapter.RecNineNewNavigationAdapter;
import com.garrolor.shoppingguide.page.index.nine.bean.NineNewNavigationBean;
import com.garrolor.shoppingguide.page.index.nine.bean.NineNewTabBean;
import com.garrolor.shoppingguide.page.index.nine.bean.ResponseNineNew;
import com.garrolor.shoppingguide.ui.fragment.base.BaseFragment;
import com.garrolor.shoppingguide.ui.widget.tablayout.TabItem;
import com.garrolor.shoppingguide.ui.widget.toast.CustomToast;
import com.garrolor.shoppingguide.util.intent.jump.IntentJumpUtil;
import com.garrolor.shoppingguide.util.recycler.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 九块九新品界面——表示层
 */

public class NineNewPresenter implements PageLoadCallback {
    /**
     * Read from the view once in the constructor, then reused for layout managers, adapters,
     * request parameters and navigation jumps.
     */
    private Activity activity;
    private NineNewPageView view;
    private NineNewListFgAdapter tabAdapter;// 九点九Tab对应的Adapter
    private List<NineNewTabBean> tabList;// 九点九Tab
    private List<NineNewNavigationBean> navigationList;// 九点九Nav
    private GridLayoutManager gridLayoutManager;// 九点九Nav的布局管理
    private RecNineNewNavigationAdapter navAdapter;// 九点九Nav对应的Adapter

    /**
     * Construction needs a live view: getHostActivity must be non-null and getRecyclerView must
     * exist, because the item decoration is added right away and only once for the presenter's
     * life.
     */
    public NineNewPresenter(NineNewPageView view) {
        this.view = view;
        this.activity = view.getHostActivity();
        // Nav的间隔只加一次（setupNavigation每次加载都会调用）
        view.getRecyclerView().addItemDecoration(new SpaceItemDecoration(activity.getApplicationContext(), 10019, 1));
    }

    /**
     * Nav显示数据
     */
    private void fillNavigation(List<NineNewNavigationBean> navList) {
        // Relies on setupNavigation having run earlier in this presenter, since navAdapter is
        // created there. A load with type 70001 reuses the adapter built by an earlier full load.
        navAdapter.setData(navList);
    }

    /**
     * Tab显示数据
     */
    private void fillTabs(List<NineNewTabBean> tabList, List<TabItem> tabItems) {
        // Each successful load builds a fresh adapter and fragment list, replacing whatever the
        // pager showed before.
        tabAdapter = new NineNewListFgAdapter(view.getTabFragmentManager());
        List<BaseFragment> fragments = buildFragments(tabList);
        tabAdapter.setData(tabList, fragments);
        view.getViewPager().setAdapter(tabAdapter);
        // Setting the offscreen limit to the tab count keeps every tab fragment alive once it is
        // created. For example, 5 tabs give a limit of 5, which covers every other page from any
        // position.
        view.getViewPager().setOffscreenPageLimit(tabItems.size());
        view.getTabFrame().setVisibility(View.VISIBLE);
        view.getTabLayout().setVisibility(View.VISIBLE);
        // The tab layout is attached only after the pager has its adapter. tabItems follows the
        // order of tabList, so each title matches its fragment.
        view.getTabLayout().setViewPager(view.getViewPager(), tabItems);
        view.getTabLayout().setTabTextSize(14.0F, 14.0F);
    }

    /**
     * 创建Tab下的网格列表视图
     */
    private List<BaseFragment> buildFragments(List<NineNewTabBean> tabs) {
        List<BaseFragment> fragments = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            // One fragment per tab, in tab order, so pager position i shows tabs.get(i).
            fragments.add(NineNewListFragment.newInstance(tabs.get(i)));
        }
        return fragments;
    }

    /**
     * 停止刷新动画
     */
    private void stopRefreshing() {
        // The swipe layout is checked for null before its spinner is stopped.
        if (view.getSwipeLayout() != null) {
            view.getSwipeLayout().setRefreshing(false);
        }
    }

    /**
     * 初始化Nav布局
     */
    private void setupNavigation() {
        // Each call creates a new manager, an empty list and a new adapter, so a full load starts
        // with an empty grid until the response arrives.
        gridLayoutManager = new GridLayoutManager(activity, 4);
        view.getRecyclerView().setLayoutManager(gridLayoutManager);
        navigationList = new ArrayList<>();
        navAdapter = new RecNineNewNavigationAdapter(activity, navigationList);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions 0 and 3 take two of the four columns and every other position takes
                // one. So items 0 to 5 lay out as rows [0,0,1,2] and [3,3,4,5], and later items
                // fill four per row.
                switch (position) {
                    case 0:
                        return 2;
                    case 3:
                        return 2;
                    default:
                        return 1;

                }
            }
        });
        view.getRecyclerView().setAdapter(navAdapter);
        navAdapter.setOnItemClickListener(new RecNineNewNavigationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The clicked item's title, jump type and jump value are copied into an
                // IntentDataBean, which is passed with the activity to IntentJumpUtil.jump.
                NineNewNavigationBean navBean = navAdapter.getItem(position);
                IntentDataBean intentData = new IntentDataBean();
                intentData.setTitle(navBean.getTitle());
                intentData.setType(navBean.getJump_type());
                intentData.setUrl(navBean.getJump_value());
                IntentJumpUtil.jump(intentData, activity);
            }
        });
    }

    @Override
    public void refreshPage() {
        // Position 0 reloads the whole page, both navigation and tabs. Any other position reloads
        // only that tab's list through its fragment, which assumes the adapter item there is a
        // NineNewListFragment.
        int position = view.getViewPager().getCurrentItem();
        if (position == 0) {
            loadPage(70001);
        } else {
            NineNewListFragment listFragment = (NineNewListFragment) tabAdapter.getItem(position);
            // The fragment's view must exist at this point, because getView returns null before
            // onCreateView and after onDestroyView.
            listFragment.getView().requestLayout();
            listFragment.reload();
        }
    }

    /**
     * 加载页面
     *
     */
    @Override
    public void loadPage(final int loadType) {
        view.getErrorLayout().setVisibility(View.GONE);// 隐藏错误提示布局
        if (loadType != 70001) {// 下拉刷新不重新设置Nav布局、不显示加载布局
            setupNavigation();// 重新设置Nav布局
            view.getLoadingLayout().setVisibility(View.VISIBLE);// 显示加载布局
        }
        Map<String, Object> map = new HashMap<String, Object>();
        // The request map holds one entry, which ApiParams.param builds from the endpoint path.
        // ApiParams.build then combines it with the activity to form the request parameters.
        map.put("", ApiParams.param("home/nine-point-nine"));
        // The request runs on the io scheduler and its callbacks run on the main thread, so the
        // view changes made inside them happen on the UI thread.
        ApiClient.create("http://mapi.example/").getNineNew(ApiParams.build(map, this.activity)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.functions.Action1<ResponseNineNew>() {
            @Override
            public void call(ResponseNineNew responseNineNew) {
                stopRefreshing();// 停止刷新动画
                // A null response only stops the spinner, and the loading layout keeps its current
                // visibility.
                if (responseNineNew == null) {
                } else {
                    if (responseNineNew.getStatus() == 0) {
                        // A status-0 response must carry data with both the navigation and
                        // category lists, because both are read and sized without null checks.
                        navigationList = responseNineNew.getData().getNavigation();
                        tabList = responseNineNew.getData().getCategory();
                        // If the navigation list is empty, the grid stays as setupNavigation left
                        // it: empty after a full load, or holding the earlier items after a 70001
                        // refresh.
                        if (navigationList.size() > 0) {
                            fillNavigation(navigationList);// Nav显示数据
                        }
                        view.getLoadingLayout().setVisibility(View.GONE);// 隐藏加载提示布局
                        // With no categories, the tab frame and tab layout are left untouched, so
                        // a refresh keeps the tabs that are already shown.
                        if (tabList.size() > 0) {// Tab字段有返回
                            List<TabItem> tabItems = new ArrayList<>();
                            for (int i = 0; i < tabList.size(); i++) { // 将每个Tab转化成自定义Tab项对象
                                NineNewTabBean tabBean = tabList.get(i);
                                TabItem tabItem = new TabItem();
                                tabItem.setTitle(tabBean.getTitle());
                                tabItem.setId(tabBean.getId());
                                tabItems.add(tabItem);
                            }
                            fillTabs(tabList, tabItems);// Tab显示数据
                        }
                    } else {
                        // A nonzero status only hides the loading layout; no error layout or toast
                        // is shown.
                        view.getLoadingLayout().setVisibility(View.GONE);// 隐藏加载提示布局
                    }
                }
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A full load that fails shows the retry layout, while a failed 70001 refresh
                // shows only a toast.
                throwable.printStackTrace();
                view.getLoadingLayout().setVisibility(View.GONE);// 隐藏加载提示布局
                if (loadType != 70001) {// 不是下拉刷新的加载
                    showRetry();// 显示错误提示布局以及重新加载按钮
                } else {
                    CustomToast.show("");
                }
                // The spinner is stopped on the error path too, after the layouts have been
                // updated.
                stopRefreshing();// 停止刷新动画
            }
        }, new rx.functions.Action0() {
            @Override
            public void call() {

            }
        });
    }


    /**
     * 显示错误提示界面以及重新加载按钮
     */
    public void showRetry() {
        // Does nothing when the view has no error layout. Each call replaces the retry button's
        // listener. A click runs loadPage with type 70002, and because that is not 70001 it
        // rebuilds the navigation and shows the loading layout.
        if (view.getErrorLayout() != null) {
            view.getErrorLayout().setVisibility(View.VISIBLE);
            view.getRetryButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadPage(70002);// 加载页面
                }
            });
        }
    }
}
