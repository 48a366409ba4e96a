/*
 * Shows a two-column grid of newly arrived items inside a SwipeToLoadLayout, leaving loading and
 * display to a NewsArrivalPresenter that reads its views back through the NewsArrivalView getters.
 * Several of those getters hand over views taken from IndexTodayNewsFragment's static methods
 * rather than from this layout. initViews sets up the list, marks the view as created and calls
 * lazyLoad, which acts only when the fragment is both visible and created, and loads data only
 * when no adapter is set yet. A swipe refresh reloads both IndexTodayNewsFragment's data and this
 * presenter, and visibility changes start and end a stat page.
 */
package com.garrolor.shoppingguide.ui.fragment;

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
import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.presenter.fpresenter.NewsArrivalPresenterImpl;
import com.garrolor.shoppingguide.presenter.fpresenter.contract.NewsArrivalPresenter;
import com.garrolor.shoppingguide.ui.fragment.base.BaseFragment;
import com.garrolor.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.garrolor.shoppingguide.ui.fragment.view.NewsArrivalView;
import com.garrolor.shoppingguide.util.SpaceItemDecoration;
import com.garrolor.shoppingguide.util.log.LogUtil;
import com.xckj.stat.sdk.agent.StatAgent;

public class IndexTodayNewsArrivalFragment extends BaseFragment implements ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener, OnRefreshListener, NewsArrivalView {
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    /**
     * Created in initViews and null until then; lazyLoad's else branch and getLayoutManager both
     * read it.
     */
    private GridLayoutManager layoutManager;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    private boolean isOtherBuyTimerStarted = false;
    /**
     * Set true when the page becomes visible or lazyLoad runs, and false when it becomes
     * invisible; the lifecycle log lines print it.
     */
    private boolean isShowTop = false;
    private boolean isDataLoaded = false;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerNewsArrival;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    /**
     * Created by initPresenter with this fragment as its view. lazyLoad and onRefresh call it
     * without a null check, so it has to exist before initViews runs.
     */
    private NewsArrivalPresenter presenter;

    /**
     * Stores the tag under the key "tag" in the arguments bundle, which a fragment keeps across
     * re-creation.
     */
    public static IndexTodayNewsArrivalFragment newInstance(String tag, BaseFragment baseFragment) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        IndexTodayNewsArrivalFragment fragment = new IndexTodayNewsArrivalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInvisible() {
        LogUtil.log("page_status--->onInvisible\nisShowTop--" + isShowTop + "\nisOtherBuyTimerStart--" + isOtherBuyTimerStarted);
        super.onInvisible();
        // Cleared only after super.onInvisible, so the log line above still shows the value from
        // while the page was visible.
        isShowTop = false;
        if (isStatEnabled) {
            StatAgent.onPageEnd();
        }
    }

    @Override
    protected void lazyLoad() {
        // Without visibility nothing happens here. initViews sets isViewCreated before calling
        // this, so a call made while the page is visible can proceed.
        if (isVisibleToUser && isViewCreated) {
            // The float button's scroll position is reset to 1 first; the else branch then sends
            // the list's own position.
            presenter.updateScrollPosition(1);
            isOtherBuyTimerStarted = true;
            isDataLoaded = true;
            isShowTop = true;
            // No adapter means nothing has been shown yet, so the presenter is reset and
            // refreshed, the only load here. Otherwise it gets the position from
            // layoutManager.findLastVisibleItemPosition() so the existing list is kept.
            if (recyclerNewsArrival.getAdapter() == null) {
                presenter.reset();
                presenter.refresh();
            } else {
                presenter.updateScrollPosition(layoutManager.findLastVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initViews() {
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring itself.
        recyclerNewsArrival.setHasFixedSize(true);
        // Two columns. The same manager is handed to the presenter through getLayoutManager.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerNewsArrival.setLayoutManager(layoutManager);
        recyclerNewsArrival.addItemDecoration(new SpaceItemDecoration(10001, 8));
        // Must be set before lazyLoad, whose guard needs it; layoutManager is already assigned by
        // now for lazyLoad's else branch.
        isViewCreated = true;
        lazyLoad();
        // Until this line, a swipe does not reach onRefresh.
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initPresenter() {
        presenter = new NewsArrivalPresenterImpl(this);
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

    /**
     * These views come from IndexTodayNewsFragment's static getters, not from this fragment's
     * layout, so the presenter updates widgets that the other fragment holds.
     */
    @Override
    public RelativeLayout getHeaderLayout() {
        return IndexTodayNewsFragment.getRelativeFloatBtn();
    }

    @Override
    public LinearLayout getTabLayout() {
        return IndexTodayNewsFragment.getLinearFloatBtnNum();
    }

    @Override
    public TextView getTitleView() {
        return IndexTodayNewsFragment.getTvFloatBtnNumCurrent();
    }

    @Override
    public TextView getSubtitleView() {
        return IndexTodayNewsFragment.getTvFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getFilterLayout() {
        return IndexTodayNewsFragment.getLinearFloatBtnToTop();
    }

    @Override
    public View getDividerView() {
        return IndexTodayNewsFragment.getViewCutLine();
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super builds the view, and binding after it fills the @Bind fields, which stay null
        // until here; onDestroyView undoes the binding.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void reloadAll() {
        // Delegates to IndexTodayNewsFragment's static reloadAll, so a reload asked for through
        // this view reaches that fragment.
        IndexTodayNewsFragment.reloadAll();
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void inflateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // framework adds the view itself.
        contentView = layoutInflater.inflate(R.layout.fragment_today_news_arrival, viewGroup, false);
    }

    @Override
    public void onRefresh() {
        // IndexTodayNewsFragment's data is refreshed first, then this list's presenter.
        IndexTodayNewsFragment.refreshPresenterData();
        presenter.refresh();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        LogUtil.log("page_status--->onVisible\nisShowTop--" + isShowTop + "\nisOtherBuyTimerStart--" + isOtherBuyTimerStarted);
        isShowTop = true;
        // The page name gets a fixed "_cid=shangxin" suffix so stats can tell this page apart.
        // Gated by isStatEnabled as onInvisible's onPageEnd is, so starts and ends stay paired.
        if (isStatEnabled) {
            StatAgent.onPageStart(getClass().getSimpleName() + "_cid=shangxin");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("page_status--->onResume\nisShowTop--" + isShowTop + "\nisOtherBuyTimerStart--" + isOtherBuyTimerStarted);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log("page_status--->onPause\nisShowTop--" + isShowTop + "\nisOtherBuyTimerStart--" + isOtherBuyTimerStarted);
    }
}
