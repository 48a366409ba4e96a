/*
 * Hosts a page with a back button, a tab indicator, a pager, and loading and error layouts, and
 * hands those views to a presenter through the IndexDdqPageHost getters. initView looks up the
 * float-button, coordinator and app bar views and stores them in static fields, records the app
 * bar's vertical offset in scrollOffset, wires the back button, and then asks the presenter
 * created in initPresenter to load the page data. The static fields are read by other classes
 * through static getters, so they hold the views of whichever instance last ran initView.
 */
package com.garrolor.shoppingguide.page.ddq;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.page.ddq.presenter.DdqActivityPresenterImpl;
import com.garrolor.shoppingguide.page.index.ddq.IndexDdqPageHost;
import com.garrolor.shoppingguide.page.index.ddq.presenter.DdqActivityPresenter;
import com.garrolor.shoppingguide.ui.activity.base.BaseActivity;
import com.garrolor.shoppingguide.ui.widget.HackyViewPager;
import com.garrolor.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;
import com.garrolor.shoppingguide.util.TrackUtil;

public class DdqActivity extends BaseActivity implements IndexDdqPageHost {
    //标题栏
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.relative_tab_bac)
    RelativeLayout relativeTabBac;
    //标签区
    @Bind(R.id.recycler_indicator)
    RecyclerIndicatorView recIndicator;
    @Bind(R.id.viewpager)
    HackyViewPager viewpager;
    //加载中布局
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    //列表错误加载布局
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    //悬浮按钮相关控件
    private static RelativeLayout relativeFloatBtn;
    /**
     * Static, so the value survives this activity and is replaced only by the next initView.
     */
    private static LinearLayout linearFloatBtnNum;
    private static LinearLayout linearFloatBtnToTop;
    //悬浮按钮上显示的当前位置和总数
    private static TextView tvFloatBtnNumCurrent;
    private static TextView tvFloatBtnNumTotal;
    /**
     * Public and static, so any class can read or overwrite it directly as well as through
     * getCoordinatorLayout.
     */
    public static CoordinatorLayout coordinatorLayout;
    public static AppBarLayout appBarLayout;
    //AppBarLayout的垂直偏移量
    public static int scrollOffset = 0;
    //界面相关业务逻辑对象
    private DdqActivityPresenter presenter;
    private String title = "Title";

    /**
     * Returns null until initView has run, since the field is only set there.
     */
    public static LinearLayout getFloatBtnNumLayout() {
        return linearFloatBtnNum;
    }

    /**
     * Like the other static getters, returns what the last initView stored, or null before any
     * initView has run.
     */
    public static RelativeLayout getFloatBtnLayout() {
        return relativeFloatBtn;
    }


    public static LinearLayout getFloatBtnToTopLayout() {
        return linearFloatBtnToTop;
    }

    public static CoordinatorLayout getCoordinatorLayout() {
        return coordinatorLayout;
    }

    public static AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    /**
     * The error layout and retry button come from the ButterKnife-bound fields, so they are null
     * until binding has run and after unbinding.
     */
    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //初始化控件
        relativeFloatBtn = findViewById(R.id.relative_float_btn);
        linearFloatBtnNum = findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = findViewById(R.id.linear_float_btn_to_top);
        tvFloatBtnNumCurrent = findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = findViewById(R.id.tv_float_btn_num_total);

        //监听AppBarLayout的偏移量
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        appBarLayout = findViewById(R.id.app_bar_layout);
        // The listener stores the raw offset: 0 when the bar is fully expanded, becoming more
        // negative as it collapses, down to minus its total scroll range.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                scrollOffset = verticalOffset;
            }
        });
        //监听按钮点击
        linear_left_back.setOnClickListener(this);
        // The presenter must already exist here; it is created in initPresenter, which has to run
        // before initView.
        presenter.loadPageData();
    }

    @Override
    public void onClick(View view) {
        // Only the back button is handled; a click from any other view falls through the switch
        // and does nothing.
        switch (view.getId()) {
            case R.id.linear_left_back:
                closePage();
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_ddq_new;
    }

    @Override
    public void initPresenter() {
        // Passes this activity as the host, so the presenter reaches the views only through the
        // IndexDdqPageHost getters.
        presenter = new DdqActivityPresenterImpl(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The page view is tracked on every resume, including returns from other screens, not only
        // on first creation.
        super.onResume();
        //页面统计
        TrackUtil.trackPage(getApplicationContext(), "咚咚抢");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public RelativeLayout getTabBarLayout() {
        return relativeTabBac;
    }


    @Override
    public HackyViewPager getPager() {
        // Returns the bound pager field, which is null before binding runs.
        return viewpager;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        // The support fragment manager is returned, so fragments added through it belong to this
        // activity.
        return getSupportFragmentManager();
    }

    @Override
    public RecyclerIndicatorView getIndicatorView() {
        return recIndicator;
    }

    public void closePage() {
        // finish ends the activity, but the static view fields keep their values until another
        // initView replaces them.
        this.finish();
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }
}
