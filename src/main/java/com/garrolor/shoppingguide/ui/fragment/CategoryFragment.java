/*
 * Shows the goods of one category tag in a two-column grid with pull-to-refresh, leaving the
 * loading itself to a CategoryPresenter. The fragment hands the presenter its views and the host
 * activity's shared header views through the CategoryView getters. prepareView inflates the layout
 * and reads the tag, onCreateView binds the views, and initViews sets up the grid, marks the
 * fragment prepared and tries the first load. Loading only proceeds once the page is both prepared
 * and visible. onVisible and onInvisible open and close a statistics page named after the tag.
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
import com.garrolor.shoppingguide.presenter.fpresenter.CategoryPresenter;
import com.garrolor.shoppingguide.presenter.fpresenter.ipresenter.CategoryContract;
import com.garrolor.shoppingguide.ui.activity.NineNieActivity;
import com.garrolor.shoppingguide.ui.fragment.iview.CategoryView;
import com.garrolor.shoppingguide.ui.fragment.base.BaseFragment;
import com.garrolor.shoppingguide.ui.widget.BetterRecyclerView;
import com.garrolor.shoppingguide.util.SpaceItemDecoration;
import com.xckj.stat.sdk.agent.StatAgent;

public class CategoryFragment extends BaseFragment implements OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, CategoryView {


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
    private GridLayoutManager layoutManager;
    private CategoryContract presenter;

    /**
     * Stays empty when the argument is missing or empty, so the stat page name then ends in
     * "_categoryTag=".
     */
    private String categoryTag = "";

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Ends a statistics page only if one was started, so onPageEnd stays paired with
        // onPageStart.
        if (isStatStarted) {
            StatAgent.onPageEnd();
        }
    }

    @Override
    protected void lazyLoad() {
        // Both flags are needed: before initViews sets isPrepared, the bound views and the layout
        // manager cannot be relied on, and loading while hidden would fetch data for an unseen
        // page.
        if (!isVisibleToUser || !isPrepared) {
            return;
        }
        // Resets the position to 1 first; on a return visit the else branch overwrites it with the
        // real last visible item.
        presenter.updateScrollPosition(1);
        // A missing adapter is taken as the first visit, so goods are loaded; otherwise the
        // existing list is kept.
        if (recyclerGoodsList.getAdapter() == null) {
            // activity can be null while the fragment is detached, and the presenter works through
            // getHostActivity.
            if (activity != null) {
                presenter.loadGoods();
            }
        } else {
            // For example, when the grid shows items 0 to 11, the presenter receives 11.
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
        // The refresh listener is set only after the first load has been attempted.
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initPresenter() {
        // The presenter gets this fragment as its view and reaches every widget through the
        // getters below.
        presenter = new CategoryPresenter(this);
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
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getHeaderLayout() {
        // These views belong to NineNieActivity and are reached through its static getters, not
        // through this fragment's layout.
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

    @Override
    public LinearLayout getBackContainer() {
        return NineNieActivity.getBackContainer();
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
        rootView = inflater.inflate(R.layout.fragment_category, container, false);
        // Requires arguments to be set, with the tag stored under the key "categoryTag".
        String category = getArguments().getString("categoryTag");
        if (!TextUtils.isEmpty(category)) {
            categoryTag = category;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, which supplies the view to bind.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public LinearLayout getRetryContainer() {
        return linearErrorReload;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads through the same presenter call as the first load.
        presenter.loadGoods();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The name uses the runtime class, so for a tag "shoes" it reads
        // "CategoryFragment_categoryTag=shoes".
        StatAgent.onPageStart(this.getClass().getSimpleName() + "_categoryTag=" + categoryTag);
    }


    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references after the view hierarchy has been torn down.
        ButterKnife.unbind(this);
    }
}
