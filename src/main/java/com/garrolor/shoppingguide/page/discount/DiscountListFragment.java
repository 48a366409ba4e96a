/*
 * Shows one category's discount goods in a vertical recycler inside a swipe-to-refresh layout,
 * leaving list building and loading to DiscountListPresenterImpl, which it gets itself as a
 * DiscountListView. Arguments from newInstance supply the category id and banner. The first load
 * waits until initView has marked the fragment prepared and it is also visible, and later
 * visibility changes go to the presenter. The floating-button layouts come from DiscountActivity's
 * static fields, not from this fragment's own layout.
 */
package com.garrolor.shoppingguide.page.discount;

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
import com.garrolor.shoppingguide.page.discount.presenter.DiscountListPresenter;
import com.garrolor.shoppingguide.page.discount.presenter.DiscountListPresenterImpl;
import com.garrolor.shoppingguide.ui.fragment.base.BaseFragment;
import com.garrolor.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.garrolor.shoppingguide.util.TrackUtil;
import com.garrolor.shoppingguide.util.common.LogUtil;
import com.garrolor.shoppingguide.util.recycler.SpaceItemDecoration;

/**
 * <p/>
 * 折上折商品列表Fragment
 */
public class DiscountListFragment extends BaseFragment implements OnRefreshListener,
        OnItemClickListener, DiscountListView {

    /**
     * Static, so shared by every instance: set to 0 in onResume and to 1 in onPause.
     */
    public static int resumed = 0;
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
    private LinearLayoutManager layoutManager;
    /**
     * Stays -1, and banner stays empty, until inflateView copies them from the arguments.
     */
    private int categoryId = -1;
    private String banner = "";
    private DiscountListPresenter presenter;

    private int pageIndex = 0;
    /**
     * Stores the values with putSerializable, and inflateView reads them back as an int and a
     * String; the fragment must be created here, or getArguments is null there.
     */
    public static DiscountListFragment newInstance(int cid, String cBanner) {
        Bundle args = new Bundle();
        args.putSerializable("cid", cid);
        args.putSerializable("cBanner", cBanner);
        DiscountListFragment fragment = new DiscountListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = 0;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Skipped unless isActive is set and the presenter exists, so a hide before initPresenter
        // is ignored.
        if (isActive) {
            if (presenter != null) {
                presenter.onVisibleChanged(false);
            }
        }
    }
    @Override
    protected void lazyLoad() {
        LogUtil.log("IndexDdqListFragment_lazyLoad--isVisible-->"+isVisibleToUser);
        // Only goes on once the fragment is both visible and prepared, so the call from
        // initView does nothing while hidden and lazyLoad has to run again when it becomes
        // visible.
        if (!isVisibleToUser || !isPrepared) {
            return;
        }

        // On the first load the position stays 1 while initList and loadData run.
        presenter.updatePosition(1);

        if (recyclerGoodsList != null) {
            // A missing adapter marks the first load: initList runs before loadData, and the code
            // 70004 differs from the 70001 onRefresh passes; if activity is null nothing loads
            // until a later lazyLoad call.
            if (recyclerGoodsList.getAdapter() == null) {
                if (activity != null) {
                    presenter.initList();
                    presenter.loadData(70004);
                }
            } else {
                // Passes the value layoutManager.findFirstVisibleItemPosition() gives, which replaces the 1 set above.
                presenter.updatePosition(layoutManager.findFirstVisibleItemPosition());
            }
        }

    }

    @Override
    protected void initView() {
        // initPresenter must have run before this, since lazyLoad below calls presenter without a
        // null check once visible.
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager); //设置布局Manager
        //设置ItemDecoration
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), 10015, 5));

        /** Fragment 初始化完毕的标记，在此处置为 true，以便使 lazyLoad() 顺利开展工作 */
        isPrepared = true;
        lazyLoad();                //首次进入，触发 lazyLoad

        // Attached after the first lazyLoad, so pull-to-refresh reaches onRefresh only from here
        // on.
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }



    /** 初始化 presenter */
    @Override
    public void initPresenter() {
        presenter = new DiscountListPresenterImpl(this);
    }

    @Override
    public Activity getAttachedActivity() {
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getBanner() {
        return banner;
    }

    @Override
    public int getCategoryId() {
        return categoryId;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getEmptyLayout() {
        return relativeEmptyBase;
    }

    @Override
    public RelativeLayout getFloatButtonLayout() {
        // Returns the view from the DiscountActivity whose onCreate ran last, or null before any
        // has run; getFloatNumLayout and getToTopLayout work the same way.
        return DiscountActivity.getFloatButtonLayout();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return DiscountActivity.getFloatNumLayout();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens here, after the base class has set rootView through inflateView;
        // onDestroyView unbinds it again.
        ButterKnife.bind(this, view);//绑定framgnet

        return view;
    }

    /**
     * Empty, so item clicks reported through this listener have no effect here.
     */
    @Override
    public void onItemClick(int position) {

    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }


    @Override
    public LinearLayout getToTopLayout() {
        return DiscountActivity.getToTopLayout();
    }

    @Override
    public LinearLayout getErrorLayout() {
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
    protected void onVisible() {
        super.onVisible();
        // Tracking, logging and the presenter call all wait on isActive; the presenter call also
        // needs initPresenter to have run.
        if (isActive) {


            TrackUtil.trackPage(getContext(), "折上折");
            LogUtil.log("DiscountListFragment_onVisible---->"+categoryId);

            if (presenter != null) {
                presenter.onVisibleChanged(true);


            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the arguments here, inside super.onCreateView, so categoryId and banner are set by
        // the time onCreateView returns.
        rootView = inflater.inflate(R.layout.fragment_discount_list, container, false);
        categoryId = getArguments().getInt("cid");
        banner = getArguments().getString("cBanner");
    }


    @Override
    public void onDestroyView() {
        // Unbinding after super nulls the bound views, so anything running later must check them
        // for null, as lazyLoad does.
        super.onDestroyView();
        ButterKnife.unbind(this);//解绑framgnet
    }

    @Override
    public void onRefresh() {
        // Each pull-down asks the presenter to load with code 70001.
        presenter.loadData(70001);

    }




    @Override
    public void onPause() {
    super.onPause();

        resumed = 1;
}
    }
