/*
 * Shows one category's snap-up goods in a vertical recycler inside a swipe layout, and loads them
 * only once the page is both visible and prepared. newInstance stores the category id in the
 * arguments, inflateView reads it back, and ButterKnife fills the view fields in onCreateView.
 * initView sets up the list, marks the page prepared and calls lazyLoad, which hands the loading
 * to SnapUpListPresenterImpl. The fragment gives itself to that presenter as a SnapUpListView,
 * whose getters return its own views and, for the float controls, static views owned by
 * SnapUpNewActivity.
 */
package com.garrolor.shoppingguide.page.rank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.garrolor.shoppingguide.page.rank.presenter.SnapUpListPresenter;
import com.garrolor.shoppingguide.page.rank.presenter.SnapUpListPresenterImpl;
import com.garrolor.shoppingguide.ui.fragment.base.BaseFragment;
import com.garrolor.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.garrolor.shoppingguide.util.TrackUtil;
import com.garrolor.shoppingguide.util.common.LogUtil;
import com.garrolor.shoppingguide.util.recycler.SpaceItemDecoration;

public class SnapUpListFragment extends BaseFragment implements OnRefreshListener,
        OnItemClickListener, SnapUpListView {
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
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;
    private SnapUpListPresenter presenter;
    private LinearLayoutManager layoutManager;
    /**
     * Stays -1 until inflateView reads the argument; getCategoryId exposes it through
     * SnapUpListView.
     */
    private int categoryId = -1;
    /**
     * Static, so it is shared by every instance of this fragment: 0 is set in onResume and 1 in onPause.
     */
    public static int visibleState = 0;

    /**
     * Fragment对外的构造方法
     *
     * @param cid 分类id
     */
    public static SnapUpListFragment newInstance(int cid) {
        // The category id travels through the arguments Bundle so it survives the fragment being
        // recreated; inflateView reads it back under the same "cid" key.
        Bundle args = new Bundle();
        // The int is boxed to an Integer, which getInt reads back. A fragment created without
        // newInstance has no arguments, so getArguments() would return null in inflateView.
        args.putSerializable("cid", cid);
        SnapUpListFragment f = new SnapUpListFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_snap_up_list, container, false);
        categoryId = getArguments().getInt("cid");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views exist only once the superclass has returned the inflated view, so binding must
        // come after this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        visibleState = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        visibleState = 1;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // isActive comes from BaseFragment. Only while it is set does becoming visible record a
        // page view under the ranking label and log the category id.
        if (isActive) {
            TrackUtil.trackPage(getContext(), "榜单");
            LogUtil.log("SnapUpListFragment_onVisible---->" + categoryId);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isActive) {

        }
    }

    private int currentIndex = 0;

    @Override
    protected void lazyLoad() {
        LogUtil.log("IndexDdqListFragment_lazyLoad--isVisible-->" + isVisibleToUser);
        // Returns early unless the page is visible and initView has set isPrepared. This keeps it
        // from loading for an off-screen page, or before the recycler and layoutManager exist.
        if (!isVisibleToUser || !isPrepared) {
            return;
        } else {
            // The position starts at 1. On later visits it is replaced by the first visible row,
            // so the presenter is told where the list is scrolled.
            presenter.setPosition(1);
            // A missing adapter marks the first load: the presenter is initialised and data is
            // requested with code 70004. If activity is null nothing is loaded, and the adapter
            // stays missing for the next call.
            if (recyclerGoodsList.getAdapter() == null) {
                if (null != activity) {
                    presenter.init();
                    presenter.loadData(70004);
                }
            } else {
                // Example: coming back to a page scrolled so that row 12 is on top sets the
                // position to 12 instead of keeping 1.
                presenter.setPosition(layoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initView() {
        // Tells the recycler that item changes do not resize it, so it can skip a full layout pass
        // on updates.
        recyclerGoodsList.setHasFixedSize(true);
        //设置线性布局
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(
                getActivity().getApplicationContext(),
                10014,
                5));
        // isPrepared must be set before this lazyLoad call, which would otherwise return at once.
        // presenter must already exist, because lazyLoad uses it without a null check.
        isPrepared = true;
        lazyLoad();
        //下拉刷新
        mSwipeToLoadLayout.setOnRefreshListener(this);
        //关闭下拉刷新
        mSwipeToLoadLayout.setRefreshEnabled(false);
    }

    @Override
    public void initPresenter() {
        presenter = new SnapUpListPresenterImpl(this);
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onRefresh() {
        // Requests data with code 70001, unlike the 70004 used for the first load.
        presenter.loadData(70001);
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public int getCategoryId() {
        return categoryId;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields so the detached views can be freed; any view getter
        // called after this returns null.
        ButterKnife.unbind(this);
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getFloatButtonLayout() {
        // The float controls live in SnapUpNewActivity and are handed out through its static
        // getters. They are null until an instance of that activity has run onCreate, and they
        // refer to the most recently created instance.
        return SnapUpNewActivity.getFloatButtonLayout();
    }

    @Override
    public TextView getCurrentNumText() {
        return SnapUpNewActivity.getCurrentNumText();
    }

    @Override
    public TextView getTotalNumText() {
        return SnapUpNewActivity.getTotalNumText();
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getEmptyBaseLayout() {
        return relativeEmptyBase;
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return SnapUpNewActivity.getFloatNumLayout();
    }

    @Override
    public LinearLayout getToTopLayout() {
        return SnapUpNewActivity.getToTopLayout();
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
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }
}
