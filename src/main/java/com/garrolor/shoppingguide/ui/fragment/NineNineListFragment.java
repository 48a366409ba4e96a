/*
 * Shows one category of a goods list as a two-column grid with swipe refresh, handing loading and
 * display to a NineNineListContract presenter that reads its views back through the
 * NineNineListView getters. The category comes from the "category_tag" argument, which
 * inflateContentView reads. setupRecyclerView configures the list, marks the view as created and
 * calls loadData, which requests data with code 70002 only when no adapter is set yet. A swipe
 * refresh requests with code 70001 instead. Several getters return views that
 * IndexNineNineFragment exposes statically, and stat pages start in onVisible and end in lazyLoad.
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
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.presenter.fpresenter.NineNineListPresenter;
import com.garrolor.shoppingguide.presenter.fpresenter.contract.NineNineListContract;
import com.garrolor.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.garrolor.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.garrolor.shoppingguide.ui.fragment.view.NineNineListView;
import com.garrolor.shoppingguide.ui.widget.BetterRecyclerView;
import com.garrolor.shoppingguide.ui.widget.GoodsListOrderByView;
import com.garrolor.shoppingguide.util.SpaceItemDecoration;
import com.garrolor.shoppingguide.util.log.LogUtil;
import com.xckj.stat.sdk.agent.StatAgent;

public class NineNineListFragment extends BaseChildFragment implements OnRefreshListener, OnItemClickListener, NineNineListView {
    /**
     * Used as the prefix of the stat page name in onVisible.
     */
    private static String TAG = NineNineListFragment.class.getSimpleName();
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    /**
     * Stays empty when the argument is missing or empty. It also ends the stat page name and the
     * log lines.
     */
    private String categoryTag = "";
    private GridLayoutManager layoutManager;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.order_view_nine_nine_list)
    GoodsListOrderByView orderView;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    /**
     * Set by initPresenter; loadData and onRefresh call it without a null check.
     */
    private NineNineListContract presenter;

    public static void noOp() {
    }

    /**
     * The tag is stored under "category_tag", the key that inflateContentView reads back.
     */
    public static NineNineListFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("category_tag", tag);
        NineNineListFragment fragment = new NineNineListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // Despite its name, this method loads no data here: after super it only ends the stat page
        // when isStatEnabled. Loading happens in loadData.
        super.lazyLoad();
        if (isStatEnabled) {
            LogUtil.log("STAT_LOG_TAG-END-isVisible>" + IndexNineNineFragment.pageTag);
            LogUtil.log("STAT_LOG_TAG-onInvisible->" + categoryTag);
            StatAgent.onPageEnd();
        }
    }

    @Override
    public void initViews() {
    }

    @Override
    protected void loadData() {
        // Loads only when the page is visible and setupRecyclerView has set isViewCreated.
        if (isVisibleToUser && isViewCreated) {
            LogUtil.log("STAT_LOG_TAG-->" + categoryTag);
            // Position 1 is sent first; the else branch then replaces it with the list's own last
            // visible position.
            presenter.updateScrollPosition(1);
            if (recyclerGoodsList.getAdapter() == null) {
                // With no activity attached nothing is requested, and the next call still finds no
                // adapter.
                if (activity != null) {
                    presenter.reset();
                    // The code 70002 differs from the 70001 that onRefresh passes, so the
                    // presenter gets a different code for this load than for a swipe refresh.
                    presenter.requestData(70002);
                }
            } else {
                // With an adapter already set, the presenter gets layoutManager.findLastVisibleItemPosition() and the loaded
                // items are kept.
                presenter.updateScrollPosition(layoutManager.findLastVisibleItemPosition());
            }
        }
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
    public String getCategoryTag() {
        return categoryTag;
    }

    @Override
    public GoodsListOrderByView getOrderView() {
        return orderView;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * These views come from IndexNineNineFragment's static getters, not this layout, so the
     * presenter reaches that fragment's header, filter, title, subtitle and footer views through
     * them.
     */
    @Override
    public RelativeLayout getHeaderLayout() {
        return IndexNineNineFragment.getHeaderLayout();
    }

    @Override
    public LinearLayout getFilterLayout() {
        return IndexNineNineFragment.getFilterLayout();
    }

    @Override
    public TextView getTitleView() {
        return IndexNineNineFragment.getTitleView();
    }

    @Override
    public TextView getSubtitleView() {
        return IndexNineNineFragment.getSubtitleView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Bound after super creates the view. The @Bind fields are null before this and again
        // after the unbind in onDestroyView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public LinearLayout getFooterLayout() {
        return IndexNineNineFragment.getFooterLayout();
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
    public Button getReloadButton() {
        return btnErrorReload;
    }

    @Override
    protected void setupRecyclerView() {
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10006, 8));
        // Must be set before loadData, whose guard needs it; layoutManager is already assigned for
        // loadData's else branch.
        isViewCreated = true;
        loadData();
        // Attached after the first load attempt, so a swipe only reaches onRefresh once setup is
        // done.
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initPresenter() {
        presenter = new NineNineListPresenter(this);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        LogUtil.log("STAT_LOG_TAG-isVisible->" + IndexNineNineFragment.pageTag);
        LogUtil.log("STAT_LOG_TAG-onVisible->" + categoryTag);
        // The page name joins TAG and the category: for category "3" it is
        // "NineNineListFragment_categoryTag=3".
        StatAgent.onPageStart(TAG + "_categoryTag=" + categoryTag);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
    }

    @Override
    protected void inflateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        contentView = layoutInflater.inflate(R.layout.fragment_nine_nine_list, viewGroup, false);
        // getArguments() must be non-null here, as newInstance ensures. A null or empty tag leaves
        // categoryTag at its default empty string.
        String category_tag_temp = getArguments().getString("category_tag");
        if (!TextUtils.isEmpty(category_tag_temp)) {
            categoryTag = category_tag_temp;
        }
    }

    @Override
    public void onRefresh() {
        // Requests with code 70001 and without the reset that loadData does before its first
        // request.
        presenter.requestData(70001);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.log("STAT_LOG_TAG-onStart->" + categoryTag);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log("STAT_LOG_TAG-onResume->" + categoryTag);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log("STAT_LOG_TAG-onPause->" + categoryTag);
    }
}
