/*
 * Hosts the daily half-price page, with a title bar and back button, a tab strip over a swipeable
 * pager, a loading panel and a floating scroll button. initPresenter creates
 * HalfFareActivityPresenterImpl with this activity as its view. initView then reads the title,
 * builds the tab strip, caches the floating-button views and asks the presenter to load data, so
 * the presenter must already exist when initView runs. The presenter reaches the widgets through
 * the HalfFareActivityView getters, while HalfFareNewGoodsListFragment reaches the floating-button
 * views through the static getters.
 */
package com.garrolor.shoppingguide.page.halffare;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.page.mrbj.presenter.HalfFareActivityPresenter;
import com.garrolor.shoppingguide.page.mrbj.presenter.HalfFareActivityPresenterImpl;
import com.garrolor.shoppingguide.ui.activity.base.BaseActivity;
import com.garrolor.shoppingguide.ui.widget.HackyViewPager;
import com.garrolor.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.garrolor.shoppingguide.util.TrackUtil;

public class HalfFareNewActivity extends BaseActivity implements HalfFareActivityView {

    @Bind(R.id.tab)
    FrameLayout indicatorBase;
    @Bind(R.id.viewpager)
    HackyViewPager viewpager;//界面滑动视图
    @Bind(R.id.relative_tab_bac)
    RelativeLayout relativeTabBac;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.img_title)
    ImageView imgTitle;
    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    private HalfFareActivityPresenter presenter;//Presenter层处理类
    CustomTabLayout tabLayout;//顶部滑动标签

    //滚动顶部悬浮按钮
    private static TextView floatNumCurrent;//当前显示商品序号
    /**
     * These views are static so HalfFareNewGoodsListFragment can read them without a reference to
     * the activity. They hold whatever the most recent initView found and stay null until it runs.
     */
    private static TextView floatNumTotal;//商品总数
    private static LinearLayout floatNumLayout;//商品总数布局
    private static LinearLayout floatToTopLayout;//滚动到顶部按钮布局
    private static RelativeLayout floatBtnLayout;//悬浮按钮布局
    //滚动顶部悬浮按钮

    //标题
    private String title = "Title";

    //滚动顶部悬浮按钮
    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static LinearLayout getFloatNumLayout() {
        return floatNumLayout;
    }

    public static TextView getFloatNumCurrent() {
        return floatNumCurrent;
    }

    public static TextView getFloatNumTotal() {
        return floatNumTotal;
    }

    public static LinearLayout getFloatToTopLayout() {
        return floatToTopLayout;
    }
    //滚动顶部悬浮按钮

    @Override
    protected void initListener() {


    }

    @Override
    protected void initData() {

    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        // Null until initView has inflated the tab strip.
        return tabLayout;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public RelativeLayout getTabBarLayout() {
        return relativeTabBac;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        //获取标题
        title = intent.getStringExtra("intent_title");

        //顶部滑动标签
        indicatorBase.addView(LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_indicator_custom_tab_half_fare,indicatorBase,false));
        // The tab layout was inflated with attachToRoot false and then added by hand, so it is
        // looked up inside indicatorBase rather than in the whole activity.
        tabLayout = indicatorBase.findViewById(R.id.custom_smart_text_tab_half_fare);
        tabLayout.setTabTextSize(17f, 20f);
        tabLayout.setScrollOffset(35);

        //滚动顶部悬浮按钮
        floatNumCurrent = findViewById(R.id.tv_float_btn_num_current);
        floatNumTotal = findViewById(R.id.tv_float_btn_num_total);
        floatNumLayout = findViewById(R.id.linear_float_btn_num);
        floatToTopLayout = findViewById(R.id.linear_float_btn_to_top);
        floatBtnLayout = findViewById(R.id.relative_float_btn);

        // title comes from the intent_title extra. getStringExtra returns null when that extra is
        // absent, so the "Title" default is replaced even then.
        tvTitle.setText(title);

        // The activity itself is the click listener, and onClick routes this button to
        // onBackClicked.
        linearLeftBack.setOnClickListener(this);

        //开始加载数据
        presenter.loadData();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_half_fare_new;
    }

    @Override
    public void initPresenter() {
        // Must run before initView, which calls presenter.loadData().
        presenter = new HalfFareActivityPresenterImpl(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_left_back:
                onBackClicked();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, through the generated
        // HalfFareNewActivity$$ViewBinder, so the @Bind fields are null before this line.
        ButterKnife.bind(this);//开启ButterKnife控件绑定
    }

    /**
     * 后退键监听，关闭当前页面
     */
    public void onBackClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Page tracking is sent on every resume, not only on first display, so returning from
        // another screen counts again.
        super.onResume();
        //页面开始
        TrackUtil.trackPage(getApplicationContext(), "每日半价");
    }
}
