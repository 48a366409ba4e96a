/*
 * Shows a page made of a top navigation RecyclerView, a custom tab strip and a ViewPager, with
 * loading and error layouts, and hands the loading work to a NineNewPresenter through
 * PageLoadCallback. The NineNewPageView getters give the presenter those views back. inflateView
 * inflates the layout and sets the static swipe, coordinator and app bar fields. initViews then
 * adds the tab strip, finds the float button views, ties pull-to-refresh to the app bar offset,
 * marks the view ready and calls lazyLoad. A pull then reaches refreshPage through onRefresh.
 */
package com.garrolor.shoppingguide.page.index.nine;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.page.index.nine.presenter.PageLoadCallback;
import com.garrolor.shoppingguide.page.index.nine.presenter.NineNewPresenter;
import com.garrolor.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.garrolor.shoppingguide.ui.widget.HackyViewPager;
import com.garrolor.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.garrolor.shoppingguide.util.TrackUtil;
import com.xckj.stat.sdk.agent.StatAgent;

public class IndexNineNewFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener, NineNewPageView {

    /**
     * Static, so every instance shares the most recently inflated SwipeToLoadLayout, which
     * getSwipeLayout and the offset listener read.
     */
    public static SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.recycler_nine_new_top_navigation)
    RecyclerView recyclerNineNewNavigation;
    /**
     * The float button views are static and are set in initViews. The static getters below hand
     * them out without a fragment reference and return null until initViews has run.
     */
    private static RelativeLayout floatBtnLayout;
    private static LinearLayout floatBtnNumLayout;
    private static LinearLayout floatBtnToTopLayout;
    private static TextView currentNumText;
    private static TextView totalNumText;
    public static CoordinatorLayout coordinatorLayout;
    public static AppBarLayout appBarLayout;

    /**
     * Last offset reported by the app bar listener: 0 when fully expanded and negative once
     * scrolled up. It is public and static, so other classes can read it.
     */
    public static int verticalOffset = 0;

    public static LinearLayout getFloatBtnNumLayout() {
        return floatBtnNumLayout;
    }

    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static LinearLayout getFloatBtnToTopLayout() {
        return floatBtnToTopLayout;
    }

    @Bind(R.id.tab)
    FrameLayout indicatorBase;
    private CustomTabLayout tabLayout;
    /**
     * Returns false for the back key and true for every other key.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return true;
    }

    public static IndexNineNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        // Stored in the arguments Bundle under the key "tag", so the value survives the system
        // recreating the fragment.
        args.putString("tag", tag);
        IndexNineNewFragment fragment = new IndexNineNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Bind(R.id.viewpager)
    HackyViewPager viewpager;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    /**
     * Set in initPresenter. lazyLoad and onRefresh call it with no null check, so initPresenter
     * must have run before either.
     */
    PageLoadCallback presenter;

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initPresenter() {
        presenter = new NineNewPresenter(this);
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be true, so a call made before initViews sets viewInited does nothing.
        if (isVisibleToUser && viewInited) {
            // Any exception from the check or the load is caught and dropped here, so lazyLoad
            // never throws to its caller.
            try {
                // Loading only while the ViewPager has no adapter keeps repeated calls from
                // loading again once an adapter is set.
                if (viewpager.getAdapter() == null) {
                    presenter.loadPage(70002);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onFragmentShow() {
        super.onFragmentShow();
        StatAgent.onPageStart(this.getClass().getSimpleName() + "_" + "九块九");
        TrackUtil.trackPage(getContext(), "9块9");
    }

    @Override
    protected void onFragmentHide() {
        super.onFragmentHide();
        // Ends the page only when isPageStarted is set, matching the onPageStart made in
        // onFragmentShow.
        if (isPageStarted) StatAgent.onPageEnd();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerNineNewNavigation;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    protected void initViews() {
        // Inflated with attachToRoot false and then added by hand, so the strip becomes a child of
        // indicatorBase and tabLayout can be found inside it.
        View indicatorView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_indicator_tab_nine_new, indicatorBase, false);
        indicatorBase.addView(indicatorView);
        tabLayout = indicatorBase.findViewById(R.id.custom_smart_text_tab);
        tabLayout.setTabTextSize(14f, 14f);
        tabLayout.setScrollOffset(5);

        // inflateView must run first, because it assigns the static swipeToLoadLayout and
        // appBarLayout used here.
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setRefreshEnabled(false);
        // These lookups go through rootView, not ButterKnife, and write static fields, so a later
        // instance's initViews replaces what an earlier one set.
        floatBtnLayout = rootView.findViewById(R.id.relative_float_btn);
        floatBtnNumLayout = rootView.findViewById(R.id.linear_float_btn_num);
        floatBtnToTopLayout = rootView.findViewById(R.id.linear_float_btn_to_top);
        currentNumText = rootView.findViewById(R.id.tv_float_btn_num_current);
        totalNumText = rootView.findViewById(R.id.tv_float_btn_num_total);

        // Pull-to-refresh is only allowed while the app bar is fully expanded
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                verticalOffset = offset;
                // For example, an offset of 0 turns refresh on, and -120 (bar partly collapsed)
                // turns it off.
                if (verticalOffset >= 0) {
                    swipeToLoadLayout.setRefreshEnabled(true);
                } else {
                    swipeToLoadLayout.setRefreshEnabled(false);
                }
            }
        });
        // 初始化完成，加载数据
        viewInited = true;
        // viewInited is set just above, so this call loads the page at once if the fragment is
        // already visible to the user.
        lazyLoad();
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public FragmentManager getTabFragmentManager() {
        // Returns the child manager, so fragments added through it are nested in this fragment and
        // follow its lifecycle rather than the activity's.
        return getChildFragmentManager();
    }

    @Override
    protected void inflateView(LayoutInflater inflater,
                               ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_nine_new, container, false);
        // Each inflation overwrites these static fields, so they always point at the newest view
        // hierarchy.
        swipeToLoadLayout = rootView.findViewById(R.id.swipeToLoadLayout);
        coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
        appBarLayout = rootView.findViewById(R.id.app_bar_layout);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. The static views set in initViews and inflateView are not
        // cleared here.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Reached only while refresh is enabled, which the app bar listener allows just when the
        // bar reports an offset of 0 or more.
        presenter.refreshPage();
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public FrameLayout getTabFrame() {
        return indicatorBase;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }
}
