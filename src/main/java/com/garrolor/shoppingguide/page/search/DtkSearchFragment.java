/*
 * Shows the in-app search screen, with a keyword bar, a dynamic keyword list and tag sections for
 * hot words, categories and search history. ButterKnife fills the views in onCreateView and clears
 * them in onDestroyView. initPresenter creates a DtkSearchPresenterImpl over this fragment, and
 * that presenter reads and fills the views, and the host intent, through the DtkSearchView
 * getters. initView marks the fragment prepared and calls lazyLoad, which loads search data and
 * base data once per instance. onResume asks the presenter to reload on every resume, and
 * searchKeyword runs a search for given text.
 */
package com.garrolor.shoppingguide.page.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.model.db.Goods_Search_Hot_New;
import com.garrolor.shoppingguide.page.search.presenter.DtkSearchPresenter;
import com.garrolor.shoppingguide.page.search.presenter.DtkSearchPresenterImpl;
import com.garrolor.shoppingguide.ui.fragment.base.BaseFragment;
import com.garrolor.shoppingguide.ui.widget.CleanableEditText;
import com.garrolor.shoppingguide.util.system.KeyboardUtil;
import com.xckj.stat.sdk.agent.StatAgent;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 类名称：DtkSearchFragment
 * 类描述：   搜索 Fragment
 */
public class DtkSearchFragment extends BaseFragment implements com.aspsine.swipetoloadlayout.OnRefreshListener, com.bigkoo.convenientbanner.listener.OnItemClickListener, DtkSearchView {

    /**
     * Page name passed to StatAgent.onPageStart in onStart.
     */
    private static String tag = DtkSearchFragment.class.getSimpleName();

    // 当前编辑的关键字
    @Bind(R.id.edt_search_keyword)
    CleanableEditText edtSearchKeyword;
    // 未编辑时显示的关键字
    @Bind(R.id.tv_search_keyword)
    TextView tvSearchKeyword;
    // 返回键
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    // 正在编辑的背景
    @Bind(R.id.linear_search_keyword_bac)
    LinearLayout linearSearchEditBac;
    // 未编辑时的背景
    @Bind(R.id.linear_search_keyword_tv_bac)
    LinearLayout linearSearchTvBac;
    // 搜索键
    @Bind(R.id.linear_right_icon_search)
    LinearLayout linearRightIconSearch;

    // 动态搜索关键字列表
    @Bind(R.id.layout_search_word_relative)
    RelativeLayout layout_search_word_relative;
    // 动态搜索关键字展示
    @Bind(R.id.list_relative_search_word)
    ListView list_relative_search_word;
    @Bind(R.id.search_history_scrollview)
    ScrollView searchHistoryScrollview;

    // 热搜区域布局
    @Bind(R.id.linear_hot_list)
    LinearLayout linearHotList;
    // 热搜区域标题
    @Bind(R.id.tv_search_hot)
    TextView tvSearchHot;
    // 热搜区域标签
    @Bind(R.id.flowlayout_search_hot)
    TagFlowLayout flowlayoutSearchHot;

    // 分类区域布局
    @Bind(R.id.linear_category_list)
    LinearLayout linearCategoryList;
    // 分类区域标题
    @Bind(R.id.tv_search_category)
    TextView tvSearchCategory;
    // 分类区域标签
    @Bind(R.id.flowlayout_search_category)
    TagFlowLayout flowlayoutSearchCategory;

    // 历史区域布局
    @Bind(R.id.linear_history_list)
    LinearLayout linearHistoryList;
    // 历史区域标题
    @Bind(R.id.tv_search_history)
    TextView tvSearchHistory;
    // 历史区域标签
    @Bind(R.id.flowlayout_search_history)
    TagFlowLayout flowlayoutSearchHistory;

    // 清除历史搜索
    @Bind(R.id.linear_clear_history)
    LinearLayout linearClearHistory;


    private DtkSearchPresenter presenter;

    /**
     * Set only in lazyLoad and never cleared in this class, so the initial load runs at most once
     * for this fragment instance.
     */
    private boolean dataLoaded = false;


    /**
     * Stores categoryTag under "category_tag" in the arguments bundle, which the system keeps when
     * it recreates the fragment.
     */
    public static DtkSearchFragment newInstance(String categoryTag) {
        Bundle bundle = new Bundle();
        bundle.putString("category_tag", categoryTag);
        DtkSearchFragment searchDtkFragment = new DtkSearchFragment();
        searchDtkFragment.setArguments(bundle);
        return searchDtkFragment;
    }

    /**
     * 初始化显示的布局
     */
    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_search_dtk, container, false);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The @Bind fields are filled only by this bind call, on the view the base class returns.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, root);
        return root;
    }


    /**
     * Presenter配置
     */
    @Override
    public void initPresenter() {
        presenter = new DtkSearchPresenterImpl(this);
    }


    // 设置点击监听
    @Override
    protected void initView() {
        // 返回按钮
        linear_left_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏软键盘
                if (edtSearchKeyword != null) {
                    KeyboardUtil.hideSoftInput(edtSearchKeyword, 0);
                }
                // Closes the host activity, so the back key ends the whole screen rather than only
                // this fragment.
                activity.finish();
            }
        });
        // isPrepared has to be true before this lazyLoad call, or its guard skips the load.
        isPrepared = true;
        lazyLoad();
    }


    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    protected void onInvisible() {
        super.onInvisible();

        // Ends the statistics page when the base class reports the fragment invisible and its
        // isStatEnabled flag is set; onStart begins the page.
        if (isStatEnabled) {
            StatAgent.onPageEnd();
        }
    }


    @Override
    public void onResume() {
        // Unlike lazyLoad, this step has no guard, so the presenter reloads on every resume,
        // including the first.
        super.onResume();

        //  重新加载数据
        presenter.reloadData();
    }


    /**
     * 判断条件并加载数据（只加载一次）
     */
    @Override
    protected void lazyLoad() {

        // dataLoaded makes this a one-time load. The first call with the fragment visible and
        // prepared requests search data, then base data, and every later call does nothing.
        if (isVisibleToUser && isPrepared && !dataLoaded) {

            presenter.loadSearchData();
            presenter.loadBaseData();

            dataLoaded = true;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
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
    public void onStart() {
        super.onStart();
        StatAgent.onPageStart(tag);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onItemClick(int position) {

    }


    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public Intent getHostIntent() {
        // Reads the host activity's intent on each call, so the presenter sees whatever intent the
        // activity holds at that moment.
        return activity.getIntent();
    }

    @Override
    public CleanableEditText getEdtSearchKeyword() {
        return edtSearchKeyword;
    }

    @Override
    public LinearLayout getLinearSearchTvBac() {
        return linearSearchTvBac;
    }

    @Override
    public TextView getTvSearchKeyword() {
        return tvSearchKeyword;
    }

    @Override
    public LinearLayout getLinearRightIconSearch() {
        return linearRightIconSearch;
    }

    @Override
    public LinearLayout getLinearHotList() {
        return linearHotList;
    }

    @Override
    public LinearLayout getLinearCategoryList() {
        return linearCategoryList;
    }

    @Override
    public LinearLayout getLinearHistoryList() {
        return linearHistoryList;
    }

    @Override
    public TagFlowLayout getFlowlayoutSearchHot() {
        return flowlayoutSearchHot;
    }

    @Override
    public TagFlowLayout getFlowlayoutSearchCategory() {
        return flowlayoutSearchCategory;
    }

    @Override
    public TagFlowLayout getFlowlayoutSearchHistory() {
        return flowlayoutSearchHistory;
    }


    // 获取清除入口
    @Override
    public LinearLayout getLinearClearHistory() {
        return linearClearHistory;
    }


    @Override
    public RelativeLayout getLayoutSearchWordRelative() {
        return layout_search_word_relative;
    }


    @Override
    public ListView getListRelativeSearchWord() {
        return list_relative_search_word;
    }


    // 获取当前输入的关键字
    public String getKeyword() {
        // Returns the trimmed edit text, e.g. " tea " gives "tea", or an empty string when the
        // edit view is not bound.
        String keywords = "";

        if (edtSearchKeyword != null) {
            keywords += edtSearchKeyword.getText().toString();
            keywords = keywords.trim();
        }

        return keywords;
    }

    public void searchKeyword(String keyword) {

        // Null or empty text is ignored. Text of only spaces still passes, as nothing trims it
        // here.
        if (keyword != null && !keyword.equals("") && keyword.length() > 0) {
            Goods_Search_Hot_New s = new Goods_Search_Hot_New();
            s.setAct(1);
            s.setName(keyword);
            s.setDescribe(keyword);

            //  修正关键字
            edtSearchKeyword.setText(keyword);
            // The edit view and the label both get the keyword, and the cursor moves to its end,
            // e.g. position 3 for "tea". The presenter is then asked to search with an item of act
            // 1 that carries the keyword as name and describe.
            tvSearchKeyword.setText(keyword);
            edtSearchKeyword.setSelection(keyword.length());
            //  执行搜索功能
            presenter.search(s);
        }

    }
}
