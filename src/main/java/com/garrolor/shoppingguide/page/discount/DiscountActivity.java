/*
 * Hosts the discount screen: it adds a custom tab strip into the tab frame and sets the title from
 * the launching intent. It passes itself, as a DiscountView, to DiscountActivityPresenterImpl,
 * whose initPages builds the pages. onCreate stores the floating-button views in static fields,
 * and DiscountListFragment reads them through the static getters. The back layout finishes the
 * activity.
 */
package com.garrolor.shoppingguide.page.discount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.page.discount.presenter.DiscountActivityPresenter;
import com.garrolor.shoppingguide.page.discount.presenter.DiscountActivityPresenterImpl;
import com.garrolor.shoppingguide.ui.activity.base.BaseActivity;
import com.garrolor.shoppingguide.ui.widget.HackyViewPager;
import com.garrolor.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.garrolor.shoppingguide.util.TrackUtil;

/**
 * <p/>
 * 折上折 Activity
 */

public class DiscountActivity extends BaseActivity implements DiscountView {
    /**
     * Static, so every instance shares it and the latest initView to run overwrites it.
     */
    public static HackyViewPager viewPager;
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.img_title)
    ImageView img_title;
    @Bind(R.id.tab)
    FrameLayout tab;
    private CustomTabLayout tabLayout;
    /**
     * Also static and filled in onCreate, so the static getters return the views from the most
     * recent onCreate, or null before any has run.
     */
    private static TextView currentNumText, totalNumText;
    private static LinearLayout floatNumLayout, toTopLayout;
    private static RelativeLayout floatButtonLayout;
    private DiscountActivityPresenter presenter;
    private String title = "Title";

    public static RelativeLayout getFloatButtonLayout() {
        return floatButtonLayout;
    }

    public static LinearLayout getFloatNumLayout() {
        return floatNumLayout;
    }

    public static LinearLayout getToTopLayout() {
        return toTopLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount;
    }

    @Override
    public void initPresenter() {
        presenter = new DiscountActivityPresenterImpl(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Inflating with tab as parent but attachToRoot false gives the view tab's layout params,
        // and addView then attaches it exactly once.
        tab.addView(LayoutInflater.from(getApplicationContext())
                .inflate(R.layout.layout_indicator_custom_tab_discount, tab, false));
        tabLayout = tab.findViewById(R.id.custom_smart_text_tab);
        tabLayout.setTabTextSize(15.0F, 15.0F);

        // Replaces the "Title" default even when the extra is missing, in which case title becomes
        // null.
        title = intent.getStringExtra("intent_title");
        tv_title.setText(title);
        // Assigned before initPages, so getViewPager and getTabLayout already return views if the
        // presenter reads them there; presenter must already exist from initPresenter.
        viewPager = findViewById(R.id.viewpager);
        presenter.initPages();

        linear_left_back.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentNumText = findViewById(R.id.tv_float_btn_num_current);
        totalNumText = findViewById(R.id.tv_float_btn_num_total);
        floatNumLayout = findViewById(R.id.linear_float_btn_num);
        toTopLayout = findViewById(R.id.linear_float_btn_to_top);
        floatButtonLayout = findViewById(R.id.relative_float_btn);
    }

    public void closeActivity() {
        finish();
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the same page name DiscountListFragment sends in onVisible.
        TrackUtil.trackPage(getApplicationContext(), "折上折");

    }

    @Override
    public void onClick(View view) {
        // Only the back layout is handled; clicks from other views fall to default and do nothing.
        switch (view.getId()) {
            case R.id.linear_left_back:
                this.closeActivity();    //Activity---关闭
                break;
            default:
                break;
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

}
