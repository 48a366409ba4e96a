/*
 * Drives the home tab: a search and footprint title bar, a tab strip over a view pager, a category
 * popup grid that jumps to pages, and error and floating views. A HotSearchStore presenter fills
 * these views through the IndexHomeView getters. inflateView writes the popup, pager and float
 * views into static fields, and onCreateView binds the annotated fields. initViews then adds the
 * tab strip, starts the four presenter loads and attaches the click listeners. todayPopState
 * records whether the popup is open (1) or closed (0), and toggleTodayPop changes it along with
 * its animations. The static helpers reloadAll, handlePushJump and handleBackKey let other classes
 * drive whichever instance last inflated.
 */
package com.garrolor.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.data.cache.CategoryIdCache;
import com.garrolor.shoppingguide.model.db.Today_Classify;
import com.garrolor.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.garrolor.shoppingguide.page.index.aindex.IndexActivity;
import com.garrolor.shoppingguide.page.index.home.presenter.HotSearchStore;
import com.garrolor.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.garrolor.shoppingguide.ui.widget.DragFloatView;
import com.garrolor.shoppingguide.ui.widget.HackyViewPager;
import com.garrolor.shoppingguide.ui.widget.MyGridView;
import com.garrolor.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.garrolor.shoppingguide.util.TrackUtil;
import com.garrolor.shoppingguide.util.common.DensityUtil;
import com.garrolor.shoppingguide.util.common.LogUtil;
import com.xckj.stat.sdk.agent.StatAgent;

import java.util.List;

/**
 * Home tab fragment. Most of its views, the pager and the presenter are held in static fields, so
 * the static helpers work on whichever instance last inflated its views and they are null until
 * the first inflateView runs.
 */
public class IndexHomeFragment extends BaseChildFragment implements View.OnClickListener, IndexHomeView {

    /**
     * Receives true from onVisible and false from onInvisible, but only when visibilityListener is
     * non-null.
     */
    public interface VisibilityListener {
        void onVisibleChanged(boolean isVisible);
    }

    /**
     * These fields are filled by the ViewBinder in onCreateView and set to null by
     * ButterKnife.unbind in onDestroyView.
     */
    @Bind(R.id.linear_title_search_bac)
    LinearLayout linearTitleSearchBac;
    @Bind(R.id.tv_search_keyword)
    TextView tvTitleSearchDesc;
    @Bind(R.id.linear_title_foot)
    LinearLayout linearTitleFoot;
    @Bind(R.id.linear_today_deploy)
    LinearLayout linearTodayDeploy;
    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.linear_tab_pick)
    LinearLayout linear_tab_pick;
    @Bind(R.id.tv_tab_pick)
    TextView tv_tab_pick;

    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    @Bind(R.id.drag_float_view_index_ad)
    DragFloatView dragFloatViewBase;

    @Bind(R.id.linear_float_close)
    LinearLayout linearFloatClose;

    @Bind(R.id.image_float_index_ad)
    ImageView imageFloatContent;

    @Bind(R.id.view_cut_line_indicator)
    View viewCutLineIndicator;

    /**
     * Found inside the layout that initViews adds to tab, so it is null before initViews runs.
     */
    private CustomTabLayout customTabLayout;
    /**
     * Public and static so that other classes can switch pages. It is assigned in inflateView,
     * and every static method that calls setCurrentItem needs that to have run first.
     */
    public static HackyViewPager viewPager;

    /**
     * Popup views, assigned in each inflateView call, so a later instance replaces the references
     * held for an earlier one.
     */
    private static LinearLayout layoutTodayPop;
    private static ImageView imgTodayDeploy;
    private static MyGridView gridTodayDeployPop;
    private static TextView tvTodayChoseType;
    private static View viewPopClose, viewCutLine;
    /**
     * 0 means the category popup is closed and 1 means it is open; the deploy click handler reads
     * it to choose between opening and closing.
     */
    private static int todayPopState;

    /**
     * Floating button views, read by other classes through the static getters below.
     */
    private static RelativeLayout relativeFloatBtn;
    private static LinearLayout linearFloatBtnNum, linearFloatBtnToTop, linearTitleTodayNew;
    private static TextView tvFloatBtnNumCurrent, tvFloatBtnNumTotal;

    /**
     * Created in initPresenter; reloadToday and reloadAll use it directly, so they depend on that
     * having run.
     */
    private static HotSearchStore presenter;

    /**
     * Reloaded from resources on each toggle, so every show or hide starts a fresh animation
     * object.
     */
    private static Animation deployRotateAnim, popAnim, popLayoutDismissAnim;


    /**
     * These getters return whatever the last inflateView assigned, or null before any has run.
     */
    public static View getViewCutLine() {
        return viewCutLine;
    }

    public static RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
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

    public static void reloadToday() {

        presenter.loadToday();

    }

    /**
     * Makes the same four loads in the same order as initViews.
     */
    public static void reloadAll() {
        presenter.loadAll();
        presenter.loadToday();
        presenter.loadTabs();
        presenter.loadPop();
    }

    /**
     * Set by handlePushJump to whether it acted, and cleared in onDestroyView.
     */
    public static boolean pushPending = false;

    // Opened from a push: jump to the page of the category whose id was stored.
    public static void handlePushJump() {

        // A null layoutTodayPop means no view has been inflated yet, so the jump is skipped and
        // IndexActivity.pushJump stays set.
        pushPending = (layoutTodayPop != null && IndexActivity.pushJump);

        if (pushPending) {
            toggleTodayPop(false);

            // Finds the pager index whose category id matches the cached one. Example: with a
            // cached cid "12" and list cids 5, 12, 30, currentPage becomes 1. An empty list or no
            // match leaves page 0.
            List<Today_Classify> classifyList = HotSearchStore.todayClassifyList;
            int currentPage = 0;
            if (classifyList != null && classifyList.size() > 0) {
                LogUtil.debug("push-todayClassifyList-->" + classifyList.size());

                String cid = CategoryIdCache.getCurrentCid();
                for (int i = 0; i < classifyList.size(); i++) {
                    // The loop does not stop at a match, so the last match wins. The id is turned
                    // into a string with "" + before it is compared.
                    if (("" + classifyList.get(i).getCid()).equals(cid)) {
                        currentPage = i;
                    }
                }
            }
            LogUtil.debug("push-currentPage-->" + currentPage);
            // The flag is cleared before the page switch, so each push causes one jump.
            IndexActivity.pushJump = false;
            viewPager.setCurrentItem(currentPage, true);

        }

    }

    /**
     * Closes the popup first, so choosing a page never leaves the grid covering the pager.
     */
    private void selectPage(int page) {

        toggleTodayPop(false);

        viewPager.setCurrentItem(page, true);
    }


    // Returns false only when back is pressed while the category popup is hidden.
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (layoutTodayPop.isShown()) {
                toggleTodayPop(false);
                handled = true;
            } else {
                handled = false;
            }

        }

        return handled;
    }

    /**
     * The presenter fills the grid again, and a new item listener is set on each call. Grid
     * position n maps directly to pager page n, and the floating button is hidden after the jump.
     */
    private void initTodayGrid() {
        presenter.initGrid();
        gridTodayDeployPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPage(position);
                relativeFloatBtn.setVisibility(View.GONE);
            }
        });
    }

    private VisibilityListener visibilityListener;

    /**
     * Logs the stat event and closes the popup, then the presenter opens search.
     */
    private void onSearchClick() {
        StatAgent.onEvent(activity, "linear_click_index_to_search", "index_to_search");
        toggleTodayPop(false);
        presenter.openSearch();
    }

    /**
     * Logs the stat event, closes the popup and starts the browsing-history activity from the host
     * activity.
     */
    private void onFootClick() {
        StatAgent.onEvent(activity, "linear_click_index_to_foot", "index_to_foot");
        toggleTodayPop(false);
        Intent intent = new Intent(getContext(), BrowseGoodsActivity.class);
        activity.startActivity(intent);
    }


    /**
     * Stores the tag in the arguments under the key "tag".
     */
    public static IndexHomeFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexHomeFragment fragment = new IndexHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When showing, it rotates the deploy arrow 0 to 180 degrees and makes the popup visible. It
     * also animates the grid in, shows the chosen-type label, sets the state to 1 and hides the
     * floating button. reset is called on the previous rotate animation, which the deploy click
     * handler assigns before the first show.
     */
    private static void toggleTodayPop(boolean show) {
        if (show) {

            deployRotateAnim.reset();
            deployRotateAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
            imgTodayDeploy.startAnimation(deployRotateAnim);

            layoutTodayPop.setVisibility(View.VISIBLE);
            popAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_show);
            gridTodayDeployPop.startAnimation(popAnim);

            tvTodayChoseType.setVisibility(View.VISIBLE);

            todayPopState = 1;

            relativeFloatBtn.setVisibility(View.GONE);

        } else {

            // Hiding is done only when the popup is on screen, so repeated close calls, such as
            // from search, footprint or a push jump, do nothing.
            if (layoutTodayPop.isShown()) {

                deployRotateAnim.reset();
                deployRotateAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_180_360);
                imgTodayDeploy.startAnimation(deployRotateAnim);

                popAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_dismiss);
                gridTodayDeployPop.startAnimation(popAnim);

                popLayoutDismissAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_layout_dismiss);

                // The layout is set to GONE only at the end of the grid's dismiss animation, so
                // the animation stays visible. The chosen-type label is hidden as soon as it
                // starts.
                popAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        tvTodayChoseType.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        viewPopClose.setClickable(true);
                        layoutTodayPop.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                // The state becomes 0 at once, while the layout stays visible until the animation
                // ends.
                todayPopState = 0;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        LogUtil.debug("IndexTodayNewsFragment_onResume---->");

    }

    @Override
    public void initPresenter() {
        // Passes this fragment to the presenter as the view it updates.
        presenter = new HotSearchStore(this);
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Starts the stat page, records the tracked page, then notifies the listener.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        StatAgent.onPageStart(getClass().getSimpleName() + "_首页");
        TrackUtil.trackPage(getContext(), "首页");
        LogUtil.debug("IndexTodayNewsFragment_onVisible--START-->tab_today");
        if (visibilityListener != null) {
            visibilityListener.onVisibleChanged(true);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (visibilityListener != null) {
            visibilityListener.onVisibleChanged(false);
        }
        // The page end is reported only when isPageStarted is set, which keeps it paired with
        // the onPageStart call in onVisible.
        if (isPageStarted) {
            StatAgent.onPageEnd();

            LogUtil.debug("IndexTodayNewsFragment_onInvisible--END-->tab_today");
        }
    }


    @Override
    public MyGridView getGridTodayDeployPop() {
        return gridTodayDeployPop;
    }

    /**
     * Binds the annotated fields against the view the base class returns, so they are usable once
     * this method returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        LogUtil.debug("IndexTodayNewsFragment_onCreateView---->");

        return view;
    }

    @Override
    public TextView getTvTitleSearchDesc() {
        return tvTitleSearchDesc;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public ImageView getImageFloatContent() {
        return imageFloatContent;
    }

    @Override
    public DragFloatView getDragFloatViewBase() {
        return dragFloatViewBase;
    }

    @Override
    public View getViewCutLineIndicator() {
        return viewCutLineIndicator;
    }

    /**
     * Runs after inflateView, because it uses the static views assigned there. It adds the custom
     * tab layout, then starts every presenter load.
     */
    @Override
    protected void initViews() {
        // The tab layout is inflated with tab as parent but not attached, then added explicitly;
        // customTabLayout is then looked up inside tab.
        tab.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_indicator_custom_tab_new, tab, false));
        customTabLayout = tab.findViewById(R.id.custom_smart_text_tab);
        customTabLayout.setTabTextSize(14.0F, 14.0F);
        // A negative offset of 28 dp, converted to pixels by DensityUtil, is passed as the tab
        // strip's scroll offset.
        int scrollOffset = -DensityUtil.dip2px(28.0);
        customTabLayout.setScrollOffset(scrollOffset);

        // Starts all four loads as soon as the views are set up.
        presenter.loadAll();
        presenter.loadToday();
        presenter.loadTabs();
        presenter.loadPop();

        linearTitleSearchBac.setOnClickListener(this);
        linearTitleFoot.setOnClickListener(this);

        // The state is static, so it is reset here in case an earlier instance left it at 1.
        todayPopState = 0;

        // Both the close view and the popup backdrop only close the popup.
        viewPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleTodayPop(false);
            }
        });

        layoutTodayPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleTodayPop(false);
            }
        });

        // Loads a new rotate animation, then opens or closes according to todayPopState. The grid
        // is filled again before each opening.
        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                deployRotateAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
                imgTodayDeploy.setAnimation(deployRotateAnim);

                if (todayPopState == 0) {
                    initTodayGrid();
                    toggleTodayPop(true);

                } else if (todayPopState == 1) {
                    toggleTodayPop(false);
                    // After closing from this button, the pager is also made non-focusable.
                    viewPager.setFocusable(false);
                }

            }
        });

        // Page 0 belongs to the fixed pick entry outside the scrolling tabs, so its label takes
        // one color on page 0 and another on any other page.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {

                    tv_tab_pick.setTextColor(getActivity().getResources().
                            getColor(R.color.color_goods_detail_name_lab));
                } else {

                    tv_tab_pick.setTextColor(getActivity().getResources().
                            getColor(R.color.color_big_title));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Scrolls the tab strip back to its start and jumps to page 0.
        linear_tab_pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customTabLayout.scrollTo(0, 0);
                selectPage(0);
            }
        });

    }

    /**
     * Returns the base class's activity field, which the stat calls also use.
     */
    @Override
    public Activity getHostActivity() {
        return activity;
    }

    /**
     * Inflates the layout without attaching it and assigns the static views from it. These
     * assignments are what toggleTodayPop, the static getters and the helpers rely on.
     */
    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_index_home, container, false);

        viewPager = rootView.findViewById(R.id.viewpager);
        layoutTodayPop = rootView.findViewById(R.id.layout_today_pop);
        imgTodayDeploy = rootView.findViewById(R.id.img_today_deploy);
        gridTodayDeployPop = rootView.findViewById(R.id.grid_today_deploy_pop);
        tvTodayChoseType = rootView.findViewById(R.id.tv_today_chose_type);

        viewPopClose = rootView.findViewById(R.id.view_pop_close);

        tvFloatBtnNumCurrent = rootView.findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = rootView.findViewById(R.id.tv_float_btn_num_total);

        linearFloatBtnNum = rootView.findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = rootView.findViewById(R.id.linear_float_btn_to_top);

        relativeFloatBtn = rootView.findViewById(R.id.relative_float_btn);
        linearTitleTodayNew = rootView.findViewById(R.id.linear_title_today_new);


        viewCutLine = rootView.findViewById(R.id.view_cut_line);

    }

    /**
     * Returns the child fragment manager, not the host's.
     */
    @Override
    public FragmentManager getHostFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Clears the bound fields, resets the cached category id to "-1" so no stale id drives a later
     * push jump, and clears pushPending. The static views keep their references.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        CategoryIdCache.setCurrentCid("-1");
        pushPending = false;
        LogUtil.debug("IndexTodayNewsFragment_onDestroyView---->");
    }

    @Override
    public CustomTabLayout getCustomTabLayout() {
        return customTabLayout;
    }

    @Override
    public LinearLayout getLinearErrorReload() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLinearFloatClose() {
        return linearFloatClose;
    }

    /**
     * Handles only the two title views registered in initViews; any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.linear_title_search_bac:
                onSearchClick();
                break;

            case R.id.linear_title_foot:
                onFootClick();
                break;

            default:
                break;
        }
    }


}
