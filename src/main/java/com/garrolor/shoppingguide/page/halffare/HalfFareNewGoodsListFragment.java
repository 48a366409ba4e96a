/*
 * Shows one round of the daily half-price goods as a vertical pull-to-refresh list. newInstance
 * stores the round in the arguments and inflateView reads it back. initView sets up the list and
 * triggers lazyLoad, which hands loading to HalfFareGoodsListPresenterImpl only once the page is
 * visible and its views exist. The presenter reaches the list, panels and round through the
 * HalfFareGoodsListView getters, and the floating scroll-button views come from
 * HalfFareNewActivity's static fields.
 */
package com.garrolor.shoppingguide.page.halffare;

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
import com.garrolor.shoppingguide.model.RushBuyRoundBean;
import com.garrolor.shoppingguide.page.mrbj.presenter.HalfFareGoodsListPresenter;
import com.garrolor.shoppingguide.page.mrbj.presenter.HalfFareGoodsListPresenterImpl;
import com.garrolor.shoppingguide.ui.fragment.base.BaseFragment;
import com.garrolor.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.garrolor.shoppingguide.util.TrackUtil;
import com.garrolor.shoppingguide.util.common.LogUtil;
import com.garrolor.shoppingguide.util.recycler.SpaceItemDecoration;
import com.xckj.stat.sdk.agent.StatAgent;

public class HalfFareNewGoodsListFragment extends BaseFragment
        implements HalfFareGoodsListView, OnRefreshListener, OnItemClickListener {

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;//商品列表组件

    /**
     * Replaced in inflateView by the bean from the arguments, so this default only lasts until the
     * view is inflated.
     */
    private RushBuyRoundBean roundBean = new RushBuyRoundBean();//每日半价，商品列表轮次数据

    /**
     * Presenter对象变量
     */
    private HalfFareGoodsListPresenter presenter;

    /**
     * 界面状态码,0-非显示状态 1-显示状态
     */
    public static int resumeState = 0;

    /**
     * 列表布局管理器
     */
    private LinearLayoutManager layoutManager;

    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;//错误提示图片
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;//错误提示文字
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;//重新加载按钮
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;//错误重载组件
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;//加载中布局
    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;//空数据布局

    private int pageIndex = 0;

    /**
     * 产生fragment的方法，用于传递商品轮次数据
     */
    public static HalfFareNewGoodsListFragment newInstance(RushBuyRoundBean roundBean) {
        // The bean travels as a Serializable under the key rushRound, which inflateView reads
        // back. A fragment created without this method has no arguments, and getArguments() would
        // then return null there.
        Bundle args = new Bundle();
        args.putSerializable("rushRound", roundBean);
        HalfFareNewGoodsListFragment fragment = new HalfFareNewGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onFragmentShow() {
        // resumeState is static and shared by every instance, so with several pages the last show
        // or hide call decides its value.
        super.onFragmentShow();
        //标签页开始显示
        resumeState = 1;
    }

    @Override
    public void onFragmentHide() {
        super.onFragmentHide();
        //标签页隐藏
        resumeState = 0;
    }

    @Override
    protected void onFragmentPause() {
        super.onFragmentPause();
        //结束页面统计
        if (isStatEnabled) {
            // Closes the stat page opened by StatAgent.onPageStart in onPageStart.
            StatAgent.onPageEnd();
        }
    }

    /**
     * 加载数据
     */
    @Override
    protected void lazyLoad() {

        LogUtil.log("RushBuyGoodsListFragment_lazyLoad--isVisible-->" + isVisibleToUser);

        // lazyLoad is also called from initView, so all three conditions have to hold
        // before the presenter is used.
        if (isVisibleToUser && isViewCreated && recyclerGoodsList != null) {

            // Position 1 is set first as the default. When the list already has an adapter, it is
            // overwritten below with the real first visible item.
            presenter.setCurrentPosition(1);

            // With no adapter attached yet, this is treated as the first load. Otherwise the first
            // visible position is passed, which is RecyclerView.NO_POSITION (-1) if nothing is
            // laid out.
            if (recyclerGoodsList.getAdapter() == null) {

                // Skips the first load if the fragment is no longer attached to an activity.
                if (getActivity() != null) {
                    //尝试初始化子页面
                    presenter.initPage();
                    //切换初始化商品列表
                    presenter.loadGoodsList(70004);
                }

            } else {
                //传入当前第一个可见项的位置
                presenter.setCurrentPosition(layoutManager.findFirstVisibleItemPosition());
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);//解除ButterKnife控件绑定
    }

    /**
     * 初始化列表组件
     */
    @Override
    protected void initView() {

        // Fixed size lets RecyclerView skip re-measuring itself when items change, which holds
        // only if item changes never alter the list's own size.
        recyclerGoodsList.setHasFixedSize(true);

        //Linear的布局容器，VERTICAL为垂直
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);

        //列表分割间隔
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(
                getActivity().getApplicationContext(),
                10016,
                5));

        // Must be set before the lazyLoad call below, or the isViewCreated check there would skip
        // the first load of a page that is already visible.
        isViewCreated = true;//更改列表绘画状态

        //开始加载数据
        lazyLoad();

        // The refresh listener is attached only after the first load has been requested.
        mSwipeToLoadLayout.setOnRefreshListener(this);

    }

    /**
     * 初始化每日半价-导航栏的Presenter模块
     */
    @Override
    public void initPresenter() {
        // Created with this fragment as the view. lazyLoad and onRefresh both call it, so it must
        // exist before initView runs.
        presenter = new HalfFareGoodsListPresenterImpl(this);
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
    public RushBuyRoundBean getRoundBean() {
        return roundBean;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh uses load code 70001, while the first load in lazyLoad uses 70004 after
        // initPage.
        presenter.loadGoodsList(70001);
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    //布局管理器
    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public void onItemClick(int position) {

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
    public RelativeLayout getEmptyLayout() {
        return relativeEmptyBase;
    }

    //滚动顶部悬浮按钮
    @Override
    public RelativeLayout getFloatBtnLayout() {
        // Delegates to the activity's static field, which is null until
        // HalfFareNewActivity.initView has run.
        return HalfFareNewActivity.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return HalfFareNewActivity.getFloatNumLayout();
    }

    @Override
    public TextView getFloatNumCurrent() {
        return HalfFareNewActivity.getFloatNumCurrent();
    }

    @Override
    public TextView getFloatNumTotal() {
        return HalfFareNewActivity.getFloatNumTotal();
    }

    @Override
    public LinearLayout getFloatToTopLayout() {
        return HalfFareNewActivity.getFloatToTopLayout();
    }
    //滚动顶部悬浮按钮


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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding uses the view returned by the base class, so the @Bind fields are looked up in
        // this fragment's own layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //Fragment中ButterKnife使用
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_hafle_fare_list, container, false);
        //获取传递过来的参数
        roundBean = (RushBuyRoundBean) getArguments().getSerializable("rushRound");
    }

    @Override
    protected void onPageStart() {
        // The stat page name joins the class name and the round, so each round is counted as its
        // own page. For example, it is HalfFareNewGoodsListFragment_3 when getRound() returns 3.
        super.onPageStart();
        //页面开始
        StatAgent.onPageStart(this.getClass().getSimpleName() + "_" + roundBean.getRound());
        // Uses the same TrackUtil label that HalfFareNewActivity.onResume sends.
        TrackUtil.trackPage(getAppContext(), "每日半价");
    }

}
