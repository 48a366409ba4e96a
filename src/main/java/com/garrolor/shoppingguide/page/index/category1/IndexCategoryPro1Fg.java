/*
 * Shows a two-level category browser: a vertical tab list of top-level categories beside a
 * vertical pager whose pages list each category's title, banner and sub-categories. inflateView
 * stores the tab layout, the pager and the activity in static fields, and initViews wires the
 * search bar and keeps tabs and pages in step. lazyLoad runs once the fragment is both prepared
 * and visible. It fills the search hint and requests categories only while the pager still has no
 * adapter. loadCategories fetches on an IO thread, then on the main thread builds one tab and one
 * page per response entry, or shows a reload view on failure.
 */
package com.garrolor.shoppingguide.page.index.category1;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.model.db.Goods_Search_Hot_New;
import com.garrolor.shoppingguide.net.ApiClient;
import com.garrolor.shoppingguide.net.ApiParams;
import com.garrolor.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.garrolor.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.garrolor.shoppingguide.page.index.category.util.SizeConvertUtil;
import com.garrolor.shoppingguide.page.index.category.util.StringCheckUtil;
import com.garrolor.shoppingguide.page.index.category1.adapter.CategoryLevel1TabAdapter;
import com.garrolor.shoppingguide.page.index.category1.adapter.CategoryLevel2FgAdapter;
import com.garrolor.shoppingguide.page.index.category1.bean.CategoryLevel1;
import com.garrolor.shoppingguide.page.index.category1.bean.CategoryLevel2Base;
import com.garrolor.shoppingguide.page.index.category1.widget.VerticalViewPager;
import com.garrolor.shoppingguide.page.index.category1.widget.verticaltablayout.CheckableFrameLayout;
import com.garrolor.shoppingguide.page.index.category1.widget.verticaltablayout.VerticalTabLayout;
import com.garrolor.shoppingguide.page.index.home.presenter.HotSearchStore;
import com.garrolor.shoppingguide.page.search.GoodsSearchProActivity;
import com.garrolor.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.garrolor.shoppingguide.util.common.DensityUtil;
import com.garrolor.shoppingguide.util.common.LogUtil;
import com.xckj.stat.sdk.agent.StatAgent;

import rx.Subscription;
import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndexCategoryPro1Fg extends BaseChildFragment implements View.OnClickListener,
        com.aspsine.swipetoloadlayout.OnRefreshListener {

    /**
     * The Bundle is empty, and no argument is read anywhere in this class.
     */
    public static IndexCategoryPro1Fg newInstance() {
        Bundle args = new Bundle();
        IndexCategoryPro1Fg fragment = new IndexCategoryPro1Fg();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These are static so setupTabs and setSubItems can reach them without an instance. Each
     * inflateView call overwrites them, so those static methods act on the most recently created
     * view.
     */
    static FragmentActivity activity;

    /**
     * These fields are filled by the generated view binder and set to null again by
     * ButterKnife.unbind in onDestroyView.
     */
    @Bind(R.id.linear_title_search_bac)
    LinearLayout linearSearchKeywordBac;
    @Bind(R.id.tv_search_keyword)
    TextView tvSearch;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(R.id.linear_category_base)
    LinearLayout linearCategoryBase;
    // Error view
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    // Hot search word shown in the search bar
    Goods_Search_Hot_New hotSearchWord;

    // The categories' request, cancelled with the view
    private Subscription categorySubscription;

    /*************************** Sub-Category **************************************/
    static VerticalTabLayout tabLayout;
    static VerticalViewPager viewPager;
    /**
     * Replaced on every loadCategories call, so setSubItems writes into the adapter created last,
     * which is the one set on viewPager.
     */
    static CategoryLevel2FgAdapter categoryAdapter;

    @Override
    public void initData() {
        // Set before lazyLoad so the isPrepared half of its check already passes when the view
        // is visible at creation.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onFragmentShow() {
        // mobstat
        super.onFragmentShow();
        // Reports the page start to both statistics SDKs under a fixed page name. StatAgent also
        // gets the class's simple name in front of it. The end calls in onFragmentHide pair with
        // these.
        StatService.onPageStart(getActivity().getApplicationContext(), "\u8d85\u7ea7\u5206\u7c7b");
        StatAgent.onPageStart(getClass().getSimpleName() + "\u8d85\u7ea7\u5206\u7c7b");

    }

    @Override
    protected void onFragmentHide() {
        // mobstat
        super.onFragmentHide();
        // The end calls run only when isPageStarted is set. An exception from them is logged and
        // swallowed, so a reporting failure does not escape onFragmentHide.
        if(isPageStarted){
            try{
                StatService.onPageEnd(getActivity().getApplicationContext(), "\u8d85\u7ea7\u5206\u7c7b");
                StatAgent.onPageEnd();

            }catch(Exception e){
                LogUtil.error("IndexFragments-error-->"+e.toString());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initViews() {
        // A click on the search bar opens the search screen, passing a Goods_Search_Hot_New in the
        // extras under intent_search_data_from.
        linearSearchKeywordBac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GoodsSearchProActivity.class);
                Bundle bundle = new Bundle();
                // A hot word with a non-empty name is passed unchanged. Otherwise a default word
                // with type 0 and assign 1 is built and stored in hotSearchWord, so later clicks
                // reuse it until bindHotSearch replaces it.
                if ( hotSearchWord != null && hotSearchWord.getName() != null && !hotSearchWord.getName().equals("")) {
                    bundle.putSerializable("intent_search_data_from", hotSearchWord);
                } else {
                    // 搜索指定行为
                    hotSearchWord = new Goods_Search_Hot_New();
                    hotSearchWord.setDescribe("\u641c\u7d22");
                    hotSearchWord.setName("\u641c\u7d22");
                    hotSearchWord.setType(0);
                    hotSearchWord.setAssign(1);
                    bundle.putSerializable("intent_search_data_from", hotSearchWord);
                }
                intent.putExtras(bundle);
                LogUtil.debug("IndexTodayFgPresenter_intentSearchPage-intent--getDescribe->" + hotSearchWord.getDescribe());
                LogUtil.debug("IndexTodayFgPresenter_intentSearchPage-intent--getName->" + hotSearchWord.getName());
                // Starts the screen from the static activity, which is the one stored by the most
                // recent inflateView.
                activity.startActivity(intent);
            }
        });
        // Listeners
        initTabListeners();
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the container only supplies layout
        // parameters.
        rootView = inflater.inflate(R.layout.fragment_index_category_pro1, container, false);
        // 1.TabLayout
        tabLayout = rootView.findViewById(R.id.tab_layout_category_level1);
        // 2.one ViewPager
        viewPager = rootView.findViewById(R.id.vertical_viewpager_category_level1);
        activity = getActivity();
    }

    @Override
    protected void lazyLoad() {
        // isVisibleToUser comes from the base class, and the load runs only on a call where both
        // flags are true.
        if (isVisibleToUser && isPrepared) {
            // The search hint is refreshed on every qualifying call, even when the categories are
            // already loaded.
            bindHotSearch();
            // Data
            try {
                // A non-null adapter means loadCategories already ran for this view, so coming
                // back to the page does not fetch again. After that, new data comes only through
                // onRefresh or the reload button.
                if(viewPager.getAdapter() == null ){
                    loadCategories();
                }
            } catch (Exception e) {
                // Any exception from the check or the load is logged and not rethrown.
                LogUtil.error("IndexFragments-error-->"+e.toString());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null, which is why bindHotSearch and showErrorView check
        // for null before touching them, and why an unanswered categories request is cancelled.
        ButterKnife.unbind(this);
        if (categorySubscription != null) {
            categorySubscription.unsubscribe();
        }
    }

    // Bind HotSearch.
    private void bindHotSearch() {
        if( tvSearch != null ){
            /** 1.bind Hot Search **/
            List<Goods_Search_Hot_New> hotSearchList = HotSearchStore.hotSearchList;
            LogUtil.debug("IndexCategoryPro1Fg-hotSearchList-->"+ hotSearchList.size());
            // Starting from a fresh word means hotSearchWord is never null after this method. The
            // loop keeps the last entry whose assign is 1; for assign values [0, 1, 1], the third
            // entry wins.
            hotSearchWord = new Goods_Search_Hot_New();
            for (Goods_Search_Hot_New hotWord : hotSearchList) {
                if (hotWord.getAssign() == 1) {
                    hotSearchWord = hotWord;
                }
            }
            // Goods_Search_Hot_New
            String title = hotSearchWord.getName();
            // TextUtils.isEmpty covers both null and empty, so a missing or blank name falls back
            // to the fixed default text.
            if (!TextUtils.isEmpty(title)) {
                tvSearch.setText(title);
            } else {
                tvSearch.setText("\u641c\u7d22");
            }
        }
    }

    /********************* Sub-Category ***********************/
    private void initTabListeners() {
        // Tab selection moves the pager, and a page change selects the tab at the same index, so
        // the two stay aligned whether the user taps a tab or swipes.
        tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(CheckableFrameLayout tabView, int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselected(CheckableFrameLayout tabView, int position) {

            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setTabSelected(position);
            }
        });
    }

    /********************   Category ********************/

    private void loadCategories() {
        // loading & basic category
        linearLoading.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the category area's space in the layout while the
        // spinner shows.
        linearCategoryBase.setVisibility(View.INVISIBLE);

        List<CategoryLevel2Base> modules = new ArrayList<CategoryLevel2Base>();
        // Starting with an empty list gives the pager an adapter at once. That non-null adapter is
        // what stops lazyLoad from loading again, and setSubItems supplies the real pages later.
        // The adapter uses the activity's fragment manager.
        categoryAdapter = new CategoryLevel2FgAdapter(activity
                .getSupportFragmentManager(), modules);
        viewPager.setAdapter(categoryAdapter);
        // 80 dp, converted to pixels, of white margin separates the pages.
        viewPager.setPageMargin(DensityUtil.dip2px(80.0));
        viewPager.setPageMarginDrawable(new ColorDrawable(activity.getResources().getColor(R.color.color_white)));

        // Default status changed
        linearErrorReload.setVisibility(View.GONE);

        // RequestParam
        Map<String, Object> paramMap = new HashMap<String, Object>();
        // Each value goes through ApiParams.param; ApiParams.build assembles the request.
        paramMap.put("r", ApiParams.param("home/agg-class"));
        paramMap.put("type", ApiParams.param("0"));

        // The request runs on an IO thread and its results arrive on the main thread, which both
        // callbacks need because they change views. The Subscription is kept so onDestroyView can
        // cancel the request.
        categorySubscription = ApiClient.create("http://mapi.example/").getCategoryPro(ApiParams.build(paramMap, getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseCategoryPro>() {
                    @Override
                    public void call(ResponseCategoryPro response) {
                        // Only a null response is treated as a failure; the status is logged but
                        // not checked.
                        if (response != null) {
                            LogUtil.debug("IndexCategoryProFragment--call---->" + response.getStatus());
                            // 1.level-one categories
                            List<ResponseCategoryPro.DataBean> data = response.getData();
                            List<CategoryLevel1> categoryList = new ArrayList<>();
                            // LevelTwo-datas
                            List<CategoryLevel2Base> categoryLevel2List = new ArrayList<>();
                            // Index i is the top-level position and becomes each item's
                            // parentPosition, so tab i, page i and every item built in this pass
                            // share one index.
                            for (int i = 0; i < data.size(); i++) {
                                /***********category +sub-category*****************/
                                ResponseCategoryPro.DataBean dataBean = data.get(i);
                                // Category Level-one.
                                CategoryLevel1 level1 = new CategoryLevel1();
                                level1.setC_id(dataBean.getCid());
                                level1.setTitle(dataBean.getName());
                                categoryList.add(level1);
                                String categoryTitle = dataBean.getName();
                                // LVTWO-Pro-means-Base
                                CategoryLevel2Base level2Base = new CategoryLevel2Base();
                                // LVTWO-Pros.
                                List<CategoryLevel2> level2s = new ArrayList<>();
                                /** title 1 **/
                                if (!StringCheckUtil.isEmpty(categoryTitle)) {
                                    // A page gets a title item, type 4, only when the category has
                                    // a name. Without a name, its base also keeps no id and no
                                    // name.
                                    level2Base.setC_id(dataBean.getCid());
                                    level2Base.setC_name(categoryTitle);
                                    CategoryLevel2 title = new CategoryLevel2();
                                    title.setParentPosition(i);
                                    title.setC_id(dataBean.getCid());
                                    // item type: title
                                    title.setItem_type(4);
                                    title.setTitle(dataBean.getName());
                                    title.setJump_type(dataBean.getJump_type());
                                    title.setJump_value(dataBean.getJump_value());
                                    level2s.add(title);
                                }
                                /** banner 2 **/
                                String banner_url = dataBean.getBanner();
                                // A banner item, type 2, is added only for a non-empty banner URL
                                // and carries the category's own jump settings.
                                if (!StringCheckUtil.isEmpty(banner_url)) {
                                    CategoryLevel2 banner = new CategoryLevel2();
                                    banner.setParentPosition(i);
                                    banner.setC_id(dataBean.getCid());
                                    // item type: banner
                                    banner.setItem_type(2);
                                    banner.setTitle(dataBean.getName());
                                    banner.setPic(banner_url);
                                    banner.setJump_type(dataBean.getJump_type());
                                    banner.setJump_value(dataBean.getJump_value());
                                    level2s.add(banner);
                                }
                                /** sub-category-pros 3 **/
                                List<ResponseCategoryPro.DataBean.SubClassBean> sub_class_bean_list = dataBean.getSub_class();
                                // Each sub-class becomes a type 1 item with its own name, icon and
                                // jump settings but the parent's id. For example, a named category
                                // with a banner and 3 sub-classes gives 5 items in the order
                                // title, banner, sub, sub, sub.
                                for (ResponseCategoryPro.DataBean.SubClassBean sub_class_bean : sub_class_bean_list) {
                                    CategoryLevel2 goods = new CategoryLevel2();
                                    goods.setParentPosition(i);
                                    goods.setC_id(dataBean.getCid());
                                    // item type: sub-category
                                    goods.setItem_type(1);
                                    goods.setTitle(sub_class_bean.getName());
                                    goods.setPic(sub_class_bean.getIcon());
                                    goods.setJump_type(sub_class_bean.getJump_type());
                                    goods.setJump_value(sub_class_bean.getJump_value());
                                    level2s.add(goods);
                                }
                                level2Base.setCategoryLevel2(level2s);
                                // LevelTwo-Lists.
                                categoryLevel2List.add(level2Base);
                            }
                            // 1.hide-loading
                            linearLoading.setVisibility(View.GONE);
                            // The spinner gives way to the category area, and the tabs and the
                            // pages are then filled from two lists built in the same loop, one
                            // entry per response item.
                            linearCategoryBase.setVisibility(View.VISIBLE);
                            // 2.category
                            setupTabs(categoryList);
                            // category-sub
                            setSubItems(categoryLevel2List);
                        } else {
                            // Show Error View.
                            showErrorView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Show Error View.
                        showErrorView();
                        LogUtil.debug("IndexCategoryProFragment_call---HTTP_ERROR->异常");
                        LogUtil.error("IndexCategoryProFragment_call---HTTP_ERROR->" + throwable.toString());
                        throwable.printStackTrace();
                    }
                });
    }

    // Show Error View.
    private void showErrorView() {
        // Error->Reload
        if (linearErrorReload != null) {
            // linearErrorReload stands in for all the views used here: after unbinding it is null
            // and the method does nothing.
            linearLoading.setVisibility(View.GONE);
            linearErrorReload.setVisibility(View.VISIBLE);
            // Reload Event
            btnErrorReload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retrying goes through the full load again, creating a new empty adapter and
                    // hiding this error view before the new request.
                    loadCategories();
                }
            });
        }
    }

    /**
     * Uses the static tabLayout and activity. Tabs are 45 dp high and appear in the order of
     * datas.
     */
    public static void setupTabs(List<CategoryLevel1> datas) {
        // Height
        tabLayout.setTabHeight(SizeConvertUtil.dp2px(45.0F));
        CategoryLevel1TabAdapter tabAdapter = new CategoryLevel1TabAdapter(activity, datas);
        tabLayout.setTabAdapter(tabAdapter);
    }

    /**
     * Returns true for any key code other than back; the event itself is not examined.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        return !(keyCode == KeyEvent.KEYCODE_BACK);
    }

    // category-sub
    public static void setSubItems(List<CategoryLevel2Base> datas) {
        // Does nothing until loadCategories has created an adapter.
        if (categoryAdapter != null) {
            categoryAdapter.setData(datas);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always fetches again, bypassing the adapter check in lazyLoad.
        loadCategories();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
