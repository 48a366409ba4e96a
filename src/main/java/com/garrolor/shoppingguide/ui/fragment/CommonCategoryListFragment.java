/*
 * Shows a category's goods in a two-column grid with pull-to-refresh, an ordering bar and a
 * loading view, leaving data work to a NineNineListPresenter. Callers create it through
 * newInstance, which stores the tag in the arguments, and prepareView reads it back. After views
 * are bound, initViews sets up the grid, marks the fragment prepared and attempts the first load.
 * lazyLoad runs only when the page is prepared and visible: the first visit initialises and loads,
 * and later visits report the scroll position. Visibility changes open and close a statistics page
 * named after the tag. The lifecycle methods at the end only log the tag.
 */
package com.garrolor.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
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
import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.presenter.fpresenter.NineNineListPresenter;
import com.garrolor.shoppingguide.presenter.fpresenter.ipresenter.NineNineListContract;
import com.garrolor.shoppingguide.ui.activity.NineNieActivity;
import com.garrolor.shoppingguide.ui.fragment.iview.NineNineListView;
import com.garrolor.shoppingguide.ui.fragment.base.BaseFragment;
import com.garrolor.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.garrolor.shoppingguide.ui.widget.BetterRecyclerView;
import com.garrolor.shoppingguide.ui.widget.GoodsListOrderByView;
import com.garrolor.shoppingguide.util.SpaceItemDecoration;
import com.garrolor.shoppingguide.util.log.LogUtil;
import com.xckj.stat.sdk.agent.StatAgent;

public class CommonCategoryListFragment extends BaseFragment implements OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, NineNineListView {
    /**
     * Used as the statistics page prefix; being fixed to this class, it stays the same for any
     * subclass.
     */
    private static String TAG = CommonCategoryListFragment.class.getSimpleName();

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.order_view_nine_nine_list)
    GoodsListOrderByView orderView;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    private GridLayoutManager layoutManager;
    private NineNineListContract presenter;

    /**
     * Stays empty when the tag is null or empty.
     */
    private String categoryTag = "";

    /**
     * Stores the tag under "category_tag", the key prepareView reads; a null or empty tag leaves
     * categoryTag as "".
     */
    public static CommonCategoryListFragment newInstance(String categoryTag){
        Bundle args = new Bundle();
        args.putString("category_tag",categoryTag);
        CommonCategoryListFragment fragment = new CommonCategoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Ends a statistics page only if one was started, keeping onPageEnd paired with
        // onPageStart.
        if (isStatStarted) {
            LogUtil.log("STAT_LOG_TAG-END-isVisible>"+ IndexNineNineFragment.pageVisible);
            LogUtil.log("STAT_LOG_TAG-onInvisible->"+categoryTag);
            StatAgent.onPageEnd();
        }
    }

    @Override
    protected void lazyLoad() {
        // Returns until initViews has set isPrepared and the page is visible, so the views and the
        // layout manager exist before use.
        if (!isVisibleToUser || !isPrepared) {
            return;
        }
        LogUtil.log("STAT_LOG_TAG-->"+categoryTag);
        // Defaults to 1, and the else branch replaces it on return visits; for example, with items
        // 0 to 9 on screen the presenter receives 9.
        presenter.updateScrollPosition(1);
        // No adapter is taken as a first visit.
        if (recyclerGoodsList.getAdapter() == null) {
            // Skipped while detached, since the presenter reaches the host through
            // getHostActivity.
            if (activity != null) {
                // initData runs before the load on the first visit only; the first load passes
                // 70002, while onRefresh passes 70001.
                presenter.initData();
                presenter.loadGoods(70002);
            }
        } else {
            presenter.updateScrollPosition(layoutManager.findLastVisibleItemPosition());
        }
    }


    @Override
    protected void initViews() {
        recyclerGoodsList.setHasFixedSize(true);
        // Two columns per row.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10006, 8));
        // views are ready, so data may now be loaded once the page is visible
        isPrepared = true;
        lazyLoad();
        // The refresh listener is attached only after the first load attempt.
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initPresenter() {
        // The presenter receives this fragment as its view and uses the getters below to reach
        // widgets.
        presenter = new NineNineListPresenter(this);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerGoodsList() {
        return recyclerGoodsList;
    }

    @Override
    public String getCategoryTag() {
        return categoryTag;
    }

    @Override
    public GoodsListOrderByView getOrderView() {
        return orderView;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getHeaderLayout() {
        // The header, tab, title and back views come from NineNieActivity's static getters, not
        // from this fragment's layout.
        return NineNieActivity.getHeaderLayout();
    }

    @Override
    public LinearLayout getTabLayout() {
        return NineNieActivity.getTabLayout();
    }

    @Override
    public TextView getTitleView() {
        return NineNieActivity.getTitleView();
    }

    @Override
    public TextView getSubtitleView() {
        return NineNieActivity.getSubtitleView();
    }

    /**
     * Banner item clicks are ignored.
     */
    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void prepareView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_nine_nine_list, container, false);
        // Requires arguments to be set, as newInstance does; otherwise getArguments() returns null
        // and this call throws.
        String category = getArguments().getString("category_tag");
        if (!TextUtils.isEmpty(category)) {
            categoryTag = category;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views after super.onCreateView has supplied the view to bind into.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public LinearLayout getBackContainer() {
        return NineNieActivity.getBackContainer();
    }

    @Override
    public LinearLayout getRetryContainer() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingView() {
        return linearLoading;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh passes 70001, unlike the first load's 70002.
        presenter.loadGoods(70001);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        LogUtil.log("STAT_LOG_TAG-isVisible->"+ IndexNineNineFragment.pageVisible);
        LogUtil.log("STAT_LOG_TAG-onVisible->"+categoryTag);
        // For the tag "abc", the page name is "CommonCategoryListFragment_categoryTag=abc".
        StatAgent.onPageStart(TAG + "_categoryTag=" + categoryTag);
    }


    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views after the view hierarchy is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart, onResume and onPause only log the tag and add no behaviour.
        LogUtil.log("STAT_LOG_TAG-onStart->"+categoryTag);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("STAT_LOG_TAG-onResume->"+categoryTag);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log("STAT_LOG_TAG-onPause->"+categoryTag);
    }

}
