/*
 * Hosts the snap-up ranking page. It binds the header views, inflates a custom tab layout into the
 * tab container, sets the title from the launching intent and finds the view pager. It then lets
 * SnapUpPresenterImpl, built with this activity as its SnapUpActivityView, initialise the page.
 * The floating counter and back-to-top views are looked up in onCreate and kept in static fields.
 * SnapUpListFragment reads them through the static getters, so every list fragment shares the
 * views of the most recently created activity. The back button finishes the activity.
 */
package com.garrolor.shoppingguide.page.rank;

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
import com.garrolor.shoppingguide.page.rank.presenter.SnapUpPresenter;
import com.garrolor.shoppingguide.page.rank.presenter.SnapUpPresenterImpl;
import com.garrolor.shoppingguide.ui.activity.base.BaseActivity;
import com.garrolor.shoppingguide.ui.widget.HackyViewPager;
import com.garrolor.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.garrolor.shoppingguide.util.TrackUtil;

public class SnapUpNewActivity extends BaseActivity implements SnapUpActivityView {
    /**
     * Placeholder that initView replaces with the intent_title extra; the extra is null when it is
     * absent.
     */
    private String title = "Title";
    @Bind(R.id.linear_snap_up_back)
    LinearLayout linear_snap_up_back;
    @Bind(R.id.tv_snap_up_new_title)
    TextView tv_snap_up_new_title;
    @Bind(R.id.img_snap_up_new_title)
    ImageView img_snap_up_new_title;

    //TabLayout
    private CustomTabLayout tabLayout;
    @Bind(R.id.tab)
    FrameLayout tab;
    public static HackyViewPager viewPager;
    private SnapUpPresenter presenter;
    /**
     * Static, so these outlive this activity and are overwritten by each new instance's onCreate;
     * readers get null before the first onCreate.
     */
    private static RelativeLayout floatButtonLayout;
    private static TextView currentNumText;// 当前条目
    private static TextView totalNumText;//条目总数
    private static LinearLayout floatNumLayout;
    private static LinearLayout toTopLayout;

    public static RelativeLayout getFloatButtonLayout() {
        return floatButtonLayout;
    }

    public static LinearLayout getFloatNumLayout() {
        return floatNumLayout;
    }

    public static TextView getCurrentNumText() {
        return currentNumText;
    }

    public static TextView getTotalNumText() {
        return totalNumText;
    }

    public static LinearLayout getToTopLayout() {
        return toTopLayout;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Inflated with attachToRoot false and then added explicitly, so the tab layout sits
        // inside the FrameLayout with layout params resolved against that container.
        tab.addView(LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_indicator_custom_tab_snap_up, tab, false));
        tabLayout = tab.findViewById(R.id.custom_smart_text_tab);
        tabLayout.setTabTextSize(15.0F, 15.0F);
        title = intent.getStringExtra("intent_title");
        tv_snap_up_new_title.setText(title);

        viewPager = findViewById(R.id.viewpager);
        // init runs after tabLayout and viewPager are assigned, so from here on getTabLayout and
        // getViewPager return them.
        presenter.init();

        // The activity is the click listener, and onClick reacts only to the back id.
        linear_snap_up_back.setOnClickListener(this);
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    public void finishPage() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_snap_up_back:  //返回
                finishPage();
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_snap_up_new;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initPresenter() {
        presenter = new SnapUpPresenterImpl(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each lookup returns null unless the content view has been set by the time super.onCreate
        // returns.
        currentNumText = findViewById(R.id.tv_float_btn_num_current);
        totalNumText = findViewById(R.id.tv_float_btn_num_total);
        floatNumLayout = findViewById(R.id.linear_float_btn_num);
        toTopLayout = findViewById(R.id.linear_float_btn_to_top);
        floatButtonLayout = findViewById(R.id.relative_float_btn);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records a page view under the ranking label each time the activity returns to the
        // foreground.
        TrackUtil.trackPage(getApplicationContext(), "榜单");
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

}
