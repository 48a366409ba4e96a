/*
 * The home page's "today new" tab: a fragment that inflates its layout, binds its title, error and
 * ad views, and hands them to an IndexTodayPresenter through the IndexFragmentView getters. The
 * presenter builds the tabs, view pager and popup grid. The popup, pager and floating-button views
 * are held in static fields so that static entry points (jumpToPushPage, handleBackKey, reloadAll
 * and the float-button getters) can be called without an instance. Those fields point at the views
 * of the most recently created instance. initTabs needs the presenter, the bound tab container and
 * the statically held popup views to exist before it runs. The popup alternates between closed and
 * open through popState and togglePop.
 */
package com.garrolor.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.data.prefs.TodayClassifyStore;
import com.garrolor.shoppingguide.model.db.Today_Classify;
import com.garrolor.shoppingguide.presenter.fpresenter.IndexTodayPresenter;
import com.garrolor.shoppingguide.ui.activity.IndexActivity;
import com.garrolor.shoppingguide.ui.fragment.view.IndexFragmentView;
import com.garrolor.shoppingguide.ui.fragment.base.BaseFragment;
import com.garrolor.shoppingguide.ui.widget.DragFloatView;
import com.garrolor.shoppingguide.ui.widget.HackyViewPager;
import com.garrolor.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.garrolor.shoppingguide.util.log.LogUtil;
import com.xckj.stat.sdk.agent.StatAgent;

import java.util.List;

/**
 * 首页--今日上新模块主要页面
 */
public class IndexTodayNewsFragment extends BaseFragment implements View.OnClickListener, IndexFragmentView {
    /**
     * butterknife控件注入
     */
    @Bind(R.id.image_title_today_logo)
    ImageView imageTitleTodayLogo;
    /**
     * This is the search entry. initTabs registers this fragment as its click listener, and
     * onClick routes it to onSearchClicked.
     */
    @Bind(R.id.linear_title_search_rec)
    LinearLayout linearTitleTodayRec;
    @Bind(R.id.linear_index_title_logo)
    LinearLayout linearIndexTitleLogo;
    @Bind(R.id.tv_title_today_hot_search_desc)
    TextView tvTitleTodayHotSearchDesc;
    @Bind(R.id.linear_today_deploy)
    LinearLayout linearTodayDeploy;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.image_float_index_ad)
    ImageView imageFloatIndexAd;
    @Bind(R.id.drag_float_view_index_ad)
    DragFloatView dragFloatViewIndexAd;
    @Bind(R.id.view_cut_line_indicator)
    View viewCutLineIndicator;
    /**
     * 静态变量
     */
    public static boolean fromPush = false;//为true的话，返回首页时候，从push的页面进入
    /**
     * 成员变量
     */
    private static LinearLayout linearTitleTodayNew;
    /**
     * The static views below are assigned only in initViews and are null until it has run.
     * onDestroyView does not clear them.
     */
    private static LinearLayout linearFloatBtnNum;
    private static LinearLayout linearFloatBtnToTop;
    private static RelativeLayout relativeFloatBtn;
    private static View viewCutLine;//悬浮按钮后边切割线
    /**
     * Only the deploy click and togglePop assign this. togglePop resets it only after the popup
     * has been shown, which requires the deploy click to have run first, so it is non-null by
     * then.
     */
    private static Animation rotateAnimation;//旋转动画
    private static LinearLayout layoutTodayPop;//顶部弹出布局
    private static ImageView imgTodayDeploy;//顶部展开图标
    private static GridView gridTodayDeployPop;//顶部弹出列表框
    private static Animation popAnimation;//弹出页弹出动画
    private static Animation popDismissAnimation;//弹出页关闭动画
    /**
     * initTabs resets this to 0. togglePop(true) sets it to 1, and togglePop(false) sets it to 0
     * only when the popup is on screen.
     */
    private static int popState;//弹出页开关状态 0:关闭；1：弹出
    private static View viewPopClose;
    /**
     * Read by jumpToPushPage and selectPage to change pages, so it must be set by initViews before
     * either runs.
     */
    public static HackyViewPager viewPager;
    /**
     * Static so that refreshPresenterData and reloadAll work without an instance. initPresenter
     * replaces it each time a fragment initialises.
     */
    private static IndexTodayPresenter presenter;
    private static TextView tvFloatBtnNumCurrent;//悬浮按钮当前数字
    private static TextView tvFloatBtnNumTotal;//悬浮按钮总数
    private static TextView tvTodayChoseType;//提示 请选择类型
    /**
     * Found inside the indicator layout that initTabs inflates; getTabLayout returns null before
     * that.
     */
    private CustomTabLayout tabLayout;// tab
    /**
     * The visibility callbacks forward to this only when it is non-null.
     */
    private IndexTodayNewsFragment.VisibilityListener visibilityListener;//页面可见监听

    /**
     * These getters give other classes the floating-button views of the latest instance. They
     * return null before initViews.
     */
    public static RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    public static View getViewCutLine() {
        return viewCutLine;
    }

    public static LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    public static TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    public static TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    public static LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    /**
     * Requires initPresenter to have run; otherwise presenter is null.
     */
    public static void refreshPresenterData() {
        presenter.refreshData();
    }

    /**
     * Repeats the first two presenter steps of initTabs and then reloads, without rebuilding the
     * pager or the tab binding.
     */
    public static void reloadAll() {
        presenter.setupTabs();
        presenter.refreshData();
        presenter.reloadData();
    }


    /**
     * 若从push进入，返回首页直接进入对应push的页面
     */
    public static void jumpToPushPage() {
        // Acts only when the popup views exist and IndexActivity has a pending push; otherwise
        // fromPush is set false and nothing else changes.
        fromPush = layoutTodayPop != null && IndexActivity.pushPending;
        if (fromPush) {
            togglePop(false);
            // The presenter's shared list, which is null until it has loaded.
            List<Today_Classify> todayClassifyList = IndexTodayPresenter.todayClassifyList;
            // The pager position is the list index plus one. Position 0 is kept when the list is
            // empty or no cid matches. For cids "3","7","9" and a stored cid "7", the match is at
            // i=1, so the page is 2.
            int currentPage = 0;
            if (todayClassifyList != null && todayClassifyList.size() > 0) {
                LogUtil.log("push-todayClassifyList-->" + todayClassifyList.size());
                String cid = TodayClassifyStore.getCid(activity.getApplicationContext());
                // The loop does not stop at the first match, so if cids repeat, the last match
                // decides the page.
                for (int i = 0; i < todayClassifyList.size(); i++) {
                    if (todayClassifyList.get(i).getCid().equals(cid)) {
                        currentPage = i + 1;
                    }
                }
            }
            LogUtil.log("push-currentPage-->" + currentPage);
            // The pending flag is cleared before paging so the same push is handled only once.
            IndexActivity.pushPending = false;
            viewPager.setCurrentItem(currentPage, true);
        }

    }

    /**
     * 设置viewPager点击标签为当前标签页
     */
    private void selectPage(int index) {
        // The popup is closed first, then the grid position is used unchanged as the pager
        // position with a smooth scroll.
        togglePop(false);
        viewPager.setCurrentItem(index, true);
    }

    /**
     * 处理按键，返回键时若弹出菜单显示则关闭菜单，否则不拦截返回键
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        // Starts as handled, so any key other than back reports true. Back with the popup on
        // screen closes it and reports true; back with the popup hidden reports false.
        boolean handle = true;
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (layoutTodayPop.isShown()) {
                togglePop(false);
            } else {
                handle = false;
            }
        }
        return handle;
    }

    /**
     * 装配弹出下拉布局
     */
    private void setupPopGrid() {
        // Runs on every open, because the deploy click calls this whenever popState is 0. The
        // presenter reloads the grid data, and the item listener is replaced each time.
        presenter.loadPopData();
        gridTodayDeployPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPage(position);
                // After an item is chosen, the floating button is hidden along with the popup.
                relativeFloatBtn.setVisibility(View.GONE);

            }
        });
    }

    /**
     * 搜索点击事件
     */
    private void onSearchClicked() {
        // The statistics event is sent before the popup is closed and search is opened.
        StatAgent.onEvent(activity, "linear_click_index_to_search", "index_to_search");
        togglePop(false);
        presenter.openSearch();
    }

    /**
     * The tag is only stored in the arguments Bundle; nothing in this class reads it back.
     */
    public static IndexTodayNewsFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        IndexTodayNewsFragment fragment = new IndexTodayNewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 切换弹出菜单开关状态
     */
    private static void togglePop(boolean show) {
        // Opening resets the previous rotation, plays the 0 to 180 icon rotation and the grid show
        // animation, shows the hint and sets state 1. Closing happens only while the popup is on
        // screen. It plays the 180 to 360 rotation and the grid dismiss animation. Its listener
        // hides the hint when the animation starts and hides the layout when it ends, so the
        // layout stays visible while it animates out.
        if (show) {
            rotateAnimation.reset();
            rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
            imgTodayDeploy.startAnimation(rotateAnimation);
            layoutTodayPop.setVisibility(View.VISIBLE);
            popAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_show);
            gridTodayDeployPop.startAnimation(popAnimation);
            tvTodayChoseType.setVisibility(View.VISIBLE);
            popState = 1;
        } else {
            if (layoutTodayPop.isShown()) {
                rotateAnimation.reset();
                rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_180_360);
                imgTodayDeploy.startAnimation(rotateAnimation);
                popAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_dismiss);
                gridTodayDeployPop.startAnimation(popAnimation);
                popDismissAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_layout_dismiss);
                popAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        tvTodayChoseType.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // This is the only place viewPopClose is made clickable, and it happens
                        // once the popup has fully closed.
                        viewPopClose.setClickable(true);
                        layoutTodayPop.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // State becomes 0 immediately, before the dismiss animation ends, so a deploy
                // click during dismissal takes the open path.
                popState = 0;
            }
        }
    }


    @Override
    protected void onUserInvisible() {
        // The end-of-view log depends on statLogEnabled, while onUserVisible logs the start
        // unconditionally.
        super.onUserInvisible();
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(false);
        }
        if (statLogEnabled) {
            LogUtil.log("STAT_LOG_TAG-END->tab_today");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logWithTag("Frag_status------->", "onResume");
    }

    @Override
    protected void onFirstVisible() {
    }

    /**
     * Needs the bound tab container, viewPopClose from initViews and the presenter. tabLayout is
     * assigned before the presenter calls, so getTabLayout returns the real view to them.
     */
    @Override
    protected void initTabs() {
        /**
         * tabLayout样式设置
         */
        tab.addView(LayoutInflater.from(getActivity()).inflate(
                R.layout.layout_indicator_custom_tab_new, tab, false));
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.custom_smart_text_tab);
        presenter.setupTabs();
        presenter.refreshData();
        presenter.setupViewPager();
        presenter.bindTabLayout();
        linearTitleTodayRec.setOnClickListener(this);
        // Each initialisation starts with the popup treated as closed, whatever state a previous
        // instance left behind.
        popState = 0;
        viewPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePop(false);
            }
        });
        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {//下拉菜单点击监听
            @Override
            public void onClick(View v) {
                // The rotation is assigned on every click before the branch, so togglePop always
                // has a non-null animation to reset.
                rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
                imgTodayDeploy.setAnimation(rotateAnimation);
                // In state 0 the grid is reloaded and opened. In state 1 it is closed and the
                // pager is made non-focusable.
                if (popState == 0) {//若果弹出页是关闭状态
                    setupPopGrid();
                    togglePop(true);
                } else if (popState == 1) {
                    togglePop(false);
                    viewPager.setFocusable(false);
                }
            }
        });
    }

    @Override
    public void initPresenter() {
        // The presenter receives this fragment as its IndexFragmentView, and it replaces the
        // static presenter left by any earlier instance.
        presenter = new IndexTodayPresenter(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife searches the view returned by BaseFragment, so every annotated id must exist
        // in that hierarchy.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        LogUtil.logWithTag("Frag_status------->", "onCreateView");
        return view;
    }

    /**
     * Like the other IndexFragmentView getters, this returns a bound field, which is null after
     * onDestroyView unbinds.
     */
    @Override
    public LinearLayout getTitleLogoContainer() {
        return linearIndexTitleLogo;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public TextView getHotSearchDesc() {
        return tvTitleTodayHotSearchDesc;
    }

    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each creation overwrites every static view field with views from this newly inflated
        // rootView.
        rootView = inflater.inflate(R.layout.fragment_index_today, container, false);
        viewPager = (HackyViewPager) rootView.findViewById(R.id.viewpager);
        layoutTodayPop = (LinearLayout) rootView.findViewById(R.id.layout_today_pop);
        imgTodayDeploy = (ImageView) rootView.findViewById(R.id.img_today_deploy);
        gridTodayDeployPop = (GridView) rootView.findViewById(R.id.grid_today_deploy_pop);
        tvTodayChoseType = (TextView) rootView.findViewById(R.id.tv_today_chose_type);
        viewPopClose = rootView.findViewById(R.id.view_pop_close);
        tvFloatBtnNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        linearFloatBtnNum = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        relativeFloatBtn = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        linearTitleTodayNew = (LinearLayout) rootView.findViewById(R.id.linear_title_today_new);
        viewCutLine = rootView.findViewById(R.id.view_cut_line);
    }

    @Override
    public ImageView getTitleLogo() {
        return imageTitleTodayLogo;
    }

    /**
     * Returns the activity field inherited from BaseFragment.
     */
    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        LogUtil.log("STAT_LOG_TAG-START->tab_today");
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    /**
     * After unbinding, the stored cid is set to "-1" and fromPush is cleared. A later
     * jumpToPushPage then matches only a classification whose cid is "-1", unless a new cid is
     * stored first.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        LogUtil.logWithTag("Frag_status------->", "onDestroyView");
        TodayClassifyStore.setCid(activity.getApplicationContext(), "-1");
        fromPush = false;
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    public GridView getPopGrid() {
        return gridTodayDeployPop;
    }

    @Override
    public DragFloatView getFloatAdView() {
        return dragFloatViewIndexAd;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public View getCutLineIndicator() {
        return viewCutLineIndicator;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public ImageView getFloatAdImage() {
        return imageFloatIndexAd;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    /**
     * Only the search container is registered with this listener, so any other id falls through
     * with no action.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_title_search_rec:
                onSearchClicked();
                break;
        }
    }


    /**
     * Receives true from onUserVisible and false from onUserInvisible.
     */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

}
