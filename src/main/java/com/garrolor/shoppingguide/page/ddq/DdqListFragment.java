package com.garrolor.shoppingguide.page.ddq;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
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
import com.garrolor.shoppingguide.model.RushBuyRoundBean;
import com.garrolor.shoppingguide.page.ddq.presenter.DdqListPresenter;
import com.garrolor.shoppingguide.page.index.ddq.IndexDdqListView;
import com.garrolor.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.garrolor.shoppingguide.page.index.ddq.presenter.IDdqListPresenter;
import com.garrolor.shoppingguide.ui.fragment.base.BaseFragment;
import com.garrolor.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.garrolor.shoppingguide.util.TrackUtil;
import com.garrolor.shoppingguide.util.recycler.SpaceItemDecoration;

/**
 * Shows the goods of one round; it reads the round from its arguments and borrows the float button
 * and app bar views from its host's static fields (the ddq tab or DdqActivity).
 */
public class DdqListFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, IndexDdqListView {
    //标志位
    public static int resumedFlag = 0;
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
    private LinearLayoutManager linearLayoutManager;
    //界面相关业务逻辑对象
    private IDdqListPresenter presenter;
    //本fragment所属场次的实体对象
    private RushBuyRoundBean rushBuyRound = new RushBuyRoundBean();
    private int pageNum = 0;
    int pendingLoadCount = 0;
    int pendingRefreshCount = 0;

    /**
     * The round goes into the arguments bundle, not a field, so it is restored with the fragment;
     * the key must match the one read in inflateView.
     */
    public static DdqListFragment newInstance(RushBuyRoundBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("rushBuyRound", bean);
        DdqListFragment fragment = new DdqListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumedFlag = 0;
    }

    @Override
    protected void onFragmentShow() {
        super.onFragmentShow();
        if (isActive) {
            if (rushBuyRound.getRound_show() != null) {
            }
        }
    }

    @Override
    protected void lazyLoad() {
        // Loads only once the fragment is visible and the list is set up; initView sets
        // isPrepared and then calls this itself, so whichever condition becomes true last triggers
        // the load.
        if (isVisibleToUser && isPrepared) {
            //重置当前位置
            presenter.setCurrentPosition(1);
            // No adapter yet means the first load, so the list is built and fetched; later visits
            // only sync the current position from the layout manager.
            if (recyclerGoodsList.getAdapter() == null) {
                // Skips the first load while the fragment has no activity; it is tried again on
                // the next lazyLoad call.
                if (activity != null) {
                    presenter.initList();
                    presenter.loadList(70004);
                }
            } else {
                presenter.setCurrentPosition(linearLayoutManager.findFirstVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initView() {
        //设置列表子控件固定大小，提高性能
        recyclerGoodsList.setHasFixedSize(true);
        // 创建一个线性布局管理器
        linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(linearLayoutManager);
        // isPrepared is set after the layout manager exists, because lazyLoad can read
        // linearLayoutManager on the adapter branch.
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), 10023, 15));
        isPrepared = true;
        lazyLoad();
        // The refresh listener is attached last, so a pull can only start after the first load has
        // been requested.
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initPresenter() {
        presenter = new DdqListPresenter(this);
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
    public RushBuyRoundBean getRushBuyRound() {
        return rushBuyRound;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return linearLayoutManager;
    }

    @Override
    public RelativeLayout getEmptyBaseLayout() {
        return relativeEmptyBase;
    }

    /**
     * The float button getters return the float button views of the host: the ddq tab's when this
     * list sits in its pager (a parent fragment), else DdqActivity's.
     */
    @Override
    public RelativeLayout getFloatButtonLayout() {
        return getParentFragment() != null ? IndexDdqNewFragment.getFloatBtnLayout() : DdqActivity.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return getParentFragment() != null ? IndexDdqNewFragment.getFloatNumLayout() : DdqActivity.getFloatBtnNumLayout();
    }

    @Override
    public LinearLayout getToTopLayout() {
        return getParentFragment() != null ? IndexDdqNewFragment.getFloatToTopLayout() : DdqActivity.getFloatBtnToTopLayout();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
//绑定注解控件
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public CoordinatorLayout getCoordinatorLayout() {
        return getParentFragment() != null ? IndexDdqNewFragment.getCoordinatorLayout() : DdqActivity.getCoordinatorLayout();
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return getParentFragment() != null ? IndexDdqNewFragment.getAppBarLayout() : DdqActivity.getAppBarLayout();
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
    protected void onFragmentResume() {
        super.onFragmentResume();
        if (isActive) {
            if (rushBuyRound.getRound_show() != null) {
                // Tracks the page only for an active fragment whose round has a show value.
                TrackUtil.trackPage(getContext(), "咚咚抢");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_ddq_new_list, container, false);
        //获取所属场次的对象基本信息
        rushBuyRound = (RushBuyRoundBean) getArguments().getSerializable("rushBuyRound");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base teardown releases the view references held by this fragment.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads the list with a different load mode than the first load in
        // loadData.
        presenter.loadList(70001);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumedFlag = 1;
    }
}
