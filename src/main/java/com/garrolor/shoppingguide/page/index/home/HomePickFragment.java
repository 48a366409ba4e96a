/*
 * Shows the home pick list as a two-column grid filled by a PickPresenter, with pull-to-refresh
 * reloading it along with other parts of the home screen. initViews reads the page name from the
 * arguments, sets up the grid and calls lazyLoad. lazyLoad loads data on the first visible,
 * prepared pass and otherwise reports the first visible position. onVisible and onInvisible start
 * and end page statistics and toggle isShowTop. The presenter reaches the views through the
 * IndexRefreshView getters, several of which return views held by IndexHomeFragment.
 */
package com.garrolor.shoppingguide.page.index.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.page.index.aindex.IndexActivity;
import com.garrolor.shoppingguide.page.index.home.presenter.PickPresenter;
import com.garrolor.shoppingguide.page.index.home.presenter.PickPresenterImpl;
import com.garrolor.shoppingguide.ui.fragment.base.BaseFragment;
import com.garrolor.shoppingguide.util.TrackUtil;
import com.garrolor.shoppingguide.util.common.LogUtil;
import com.garrolor.shoppingguide.util.recycler.HomeSpaceItemDecoration;
import com.xckj.stat.sdk.agent.StatAgent;

/**
 * 首页精选
 */
public class HomePickFragment extends BaseFragment implements ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener, OnRefreshListener, IndexRefreshView {
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerNewsArrival;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    private PickPresenter pickPresenter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Set true by lazyLoad and otherwise only written to the debug logs.
     */
    private boolean isOtherBuyTimerStart = false;
    /**
     * True while the page is shown: lazyLoad and onVisible set it, and onInvisible clears it.
     */
    private boolean isShowTop = false;
    private boolean isPageLoaded = false;
    /**
     * Read from the arguments in initViews and passed to TrackUtil.trackPage; it stays null until
     * initViews runs.
     */
    private String pageName;

    /**
     * The page name is the only argument, and initViews reads it back under the same key.
     */
    public static HomePickFragment newInstance(String pageName) {
        //构造要返回的fragment
        Bundle bundle = new Bundle();
        bundle.putString("page_name", pageName);
        HomePickFragment fragment = new HomePickFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.debug("IndexTodayNewsArrivalFragment_onResume-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isOtherBuyTimerStart);
    }

    @Override
    protected void onInvisible() {
        LogUtil.debug("IndexTodayNewsArrivalFragment_onInvisible-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isOtherBuyTimerStart);
        super.onInvisible();
        isShowTop = false;
        // Statistics end only for a page that is already started and still attached, since the
        // host's application context is needed.
        if (isPageStarted && getHostActivity() != null) {
            StatAgent.onPageEnd();
            StatService.onPageEnd(getHostActivity().getApplicationContext(), "首页");
        }
    }

    @Override
    protected void lazyLoad() {
        // Acts only when the inherited visible and prepared flags are both set; initViews sets
        // isPrepared just before calling here.
        if (isVisibleToUser && isPrepared) {
            // Position 1 is reported first and is overwritten below by the first visible item
            // whenever the adapter already exists.
            pickPresenter.updatePosition(1);
            isOtherBuyTimerStart = true;
            isPageLoaded = true;
            isShowTop = true;
            // A null adapter means no data has been shown yet, so this branch is the only path
            // that starts a load from lazyLoad.
            if (recyclerNewsArrival.getAdapter() == null) {
                pickPresenter.loadData();
            } else {
                pickPresenter.updatePosition(gridLayoutManager.findFirstVisibleItemPosition());
            }

        }
    }

    @Override
    protected void initViews() {
        /**
         * 获取栏目名称--埋点
         */
        pageName = getArguments().getString("page_name");
        recyclerNewsArrival.setHasFixedSize(true);
        // Two columns; the manager is kept for lazyLoad and the presenter.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerNewsArrival.setLayoutManager(gridLayoutManager);
        HomeSpaceItemDecoration spaceItemDecoration = new HomeSpaceItemDecoration(getActivity().getApplicationContext(), 5);
        recyclerNewsArrival.addItemDecoration(spaceItemDecoration);
        isPrepared = true;
        // lazyLoad runs before the refresh listener is attached, so the first load does not
        // trigger onRefresh.
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }


    @Override
    public void initPresenter() {
        // The presenter gets this fragment as its IndexRefreshView and works through the getters
        // and refreshData below.
        pickPresenter = new PickPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerNewsArrival;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getFloatButtonLayout() {
        // These floating button views come from static getters on IndexHomeFragment, not from this
        // fragment's bound layout.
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
    public LinearLayout getToTopLayout() {
        return IndexHomeFragment.getLinearFloatBtnToTop();
    }

    @Override
    public View getDividerView() {
        return IndexHomeFragment.getViewCutLine();
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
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
        LogUtil.debug("IndexTodayNewsArrivalFragment_onVisible-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isOtherBuyTimerStart);
        // Without a host activity nothing is recorded and isShowTop keeps its previous value.
        if (getHostActivity() != null) {
            isShowTop = true;
            // The StatService name "首页" is the same fixed name that onInvisible ends, which keeps
            // the two calls paired; TrackUtil gets the name from the arguments instead.
            StatAgent.onPageStart("首页列表_精选");
            StatService.onPageStart(getHostActivity().getApplicationContext(), "首页");
            TrackUtil.trackPage(getContext(), pageName);
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void refreshData() {
        // Delegates to the static IndexHomeFragment.reloadAll instead of reloading only this list.
        IndexHomeFragment.reloadAll();
    }

    @Override
    public GridLayoutManager getGridLayoutManager() {
        return gridLayoutManager;
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; unlike the category page, no arguments are read here.
        rootView = inflater.inflate(R.layout.fragment_today_news_arrival, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads, in this order, the today part through IndexHomeFragment, this
        // list, then the host's config and data.
        IndexHomeFragment.reloadToday();
        pickPresenter.loadData();
        // The cast requires the host to be an IndexActivity, and any other host throws
        // ClassCastException. For a detached fragment getActivity() is null, so the calls that
        // follow would fail.
        IndexActivity indexActivity = (IndexActivity) getActivity();
        indexActivity.refreshConfig();
        indexActivity.refreshData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.debug("IndexTodayNewsArrivalFragment_onPause-isShowTop-isOtherBuyTimerStart-->" + isShowTop + "_" + isOtherBuyTimerStart);

    }
}
