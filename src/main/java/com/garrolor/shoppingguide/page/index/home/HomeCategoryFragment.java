/*
 * Shows one goods category as a two-column list that a CategoryPresenter fills. newInstance packs
 * the category id and name into the arguments, and inflateView inflates the layout and reads them
 * back. onCreateView binds the views, and initViews sets up the grid, hooks pull-to-refresh and
 * makes the first lazyLoad call. lazyLoad acts only when the inherited visible and prepared flags
 * are both set; on the first visit it builds and loads the list, and afterwards it only reports
 * the scroll position. The presenter reaches the views and the category id through the
 * IndexListView getters, several of which return views held by IndexHomeFragment.
 */
package com.garrolor.shoppingguide.page.index.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.baidu.mobstat.StatService;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.page.index.home.presenter.CategoryPresenter;
import com.garrolor.shoppingguide.page.index.home.presenter.CategoryPresenterImpl;
import com.garrolor.shoppingguide.ui.fragment.base.BaseFragment;
import com.garrolor.shoppingguide.ui.widget.GoodsListOrderByView;
import com.garrolor.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.garrolor.shoppingguide.util.TrackUtil;
import com.garrolor.shoppingguide.util.common.LogUtil;
import com.garrolor.shoppingguide.util.recycler.SpaceItemDecoration;
import com.xckj.stat.sdk.agent.StatAgent;

/**
 * 当日分类
 */
public class HomeCategoryFragment extends BaseFragment implements OnRefreshListener,
        OnItemClickListener, IndexListView {
    /**
     * Views are bound by ButterKnife in onCreateView and cleared in onDestroyView(), so they are null outside
     * that span.
     */
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.order_view_today_category)
    GoodsListOrderByView orderView;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;//错误提示
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;//刷新bar
    /**
     * Created in initPresenter; lazyLoad and onRefresh call it without a null check, so it must
     * already be set.
     */
    private CategoryPresenter categoryPresenter;
    /**
     * Made in initViews; lazyLoad reads the first visible position from it when it returns to a
     * list that already has an adapter.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * Stays "" when the arguments carry an empty id; getCategoryId returns this value.
     */
    private String categoryId = "";
    /**
     * Used as the statistics page name in onVisible and onInvisible; stays "" when the arguments
     * carry an empty name.
     */
    private String categoryName = "";

    /**
     * 使用newInstance来构造fragment并携带参数
     */
    public static HomeCategoryFragment newInstance(String categoryName, int categoryId) {
        //构造要返回的fragment
        Bundle bundle = new Bundle();
        // The int id is stored as text, so 12 becomes "12", and inflateView reads it back as a
        // String.
        bundle.putString("category_id", "" + categoryId);
        // String concatenation turns a null name into the text "null", which inflateView then
        // keeps as the category name.
        bundle.putString("category_name", "" + categoryName);
        HomeCategoryFragment fragment = new HomeCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Page end is reported only while isPageStarted is set, so an end is never sent for a page
        // that was not started.
        if (isPageStarted) {
            StatAgent.onPageEnd();
            StatService.onPageEnd(getHostActivity().getApplicationContext(), categoryName);
        }
    }

    @Override
    protected void lazyLoad() {
        // Returns unless both inherited flags are set. initViews sets isPrepared and then calls
        // this, so a page that is not yet visible at that point loads nothing there.
        if (!isVisibleToUser || !isPrepared) {
            return;
        }
        // Position 1 is reported first; when the list already exists, the else branch replaces it
        // with the first visible item, so only a fresh list keeps 1.
        categoryPresenter.updatePosition(1);
        // A null adapter means the list was never built, so the presenter sets up the filter, then
        // the list, then the first load, in that order.
        if (recyclerGoodsList.getAdapter() == null) {
            categoryPresenter.initFilter();
            categoryPresenter.initList();
            categoryPresenter.loadData(70002);
        } else {
            categoryPresenter.updatePosition(gridLayoutManager.findFirstVisibleItemPosition());
        }
    }


    @Override
    protected void initViews() {
        // The grid has two columns, and the same manager is kept in gridLayoutManager for lazyLoad
        // and the presenter.
        recyclerGoodsList.setHasFixedSize(true);
        /**
         * 获取列表
         */
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(gridLayoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), 10005, 5));
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // isPrepared must be set before lazyLoad, or the guard there returns and nothing loads.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        // The presenter receives this fragment as its IndexListView and reads views and the
        // category id through the getters below.
        categoryPresenter = new CategoryPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }


    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getCategoryId() {
        // Returns the text form of the int given to newInstance, or "" if the arguments had none.
        return categoryId;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getGridLayoutManager() {
        return gridLayoutManager;
    }

    @Override
    public RelativeLayout getFloatButtonLayout() {
        // The floating button views come from static getters on IndexHomeFragment rather than from
        // this fragment's layout, so ButterKnife.unbind here does not clear them.
        return IndexHomeFragment.getRelativeFloatBtn();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return IndexHomeFragment.getLinearFloatBtnNum();
    }

    @Override
    public TextView getCurrentNumText() {
        return IndexHomeFragment.getTvFloatBtnNumCurrent();
    }

    @Override
    public TextView getTotalNumText() {
        return IndexHomeFragment.getTvFloatBtnNumTotal();
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public LinearLayout getToTopLayout() {
        return IndexHomeFragment.getLinearFloatBtnToTop();
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public GoodsListOrderByView getOrderByView() {
        return orderView;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }

    @Override
    public View getDividerView() {
        return IndexHomeFragment.getViewCutLine();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void onVisible() {
        super.onVisible();
        // Before the page is attached (a pager jump to a page not yet made) there is no host yet.
        if (getHostActivity() == null) {
            return;
        }
        // StatAgent gets the name with the 首页列表_ prefix, while StatService gets the bare name, the
        // same one onInvisible passes to StatService.onPageEnd.
        StatAgent.onPageStart("首页列表_" + categoryName);
        StatService.onPageStart(getHostActivity().getApplicationContext(), categoryName);
        TrackUtil.trackPage(getContext(), categoryName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance.
        rootView = inflater.inflate(R.layout.fragment_toady_category, container, false);
        /**
         * 获取栏目ID
         */
        String _categoryId = getArguments().getString("category_id");
        // An empty or missing id keeps the default "", so a bundle without the key never leaves
        // null in categoryId.
        if (!TextUtils.isEmpty(_categoryId)) {
            categoryId = _categoryId;
        }
        String _categoryName = getArguments().getString("category_name");
        if (!TextUtils.isEmpty(_categoryName)) {
            categoryName = _categoryName;
        }
        LogUtil.debug("IndexTodayCategoryFragment_initRootView--categoryID-->" + categoryId);
        LogUtil.debug("IndexTodayCategoryFragment_initRootView--categoryName-->" + categoryName);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound after super.onDestroyView(), so code in the superclass can still reach them.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh passes a different code to loadData than the first load in lazyLoad.
        categoryPresenter.loadData(70001);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
