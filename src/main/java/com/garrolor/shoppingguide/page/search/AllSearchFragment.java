/*
 * Shows the whole-web search screen and offers to search text found on the clipboard. ButterKnife
 * binds the views in onCreateView and unbinds them in onDestroyView. initPresenter creates an
 * AllSearchPresenter over this fragment, and that presenter reaches the views through the
 * AllSearchView getters. initView marks the fragment prepared and calls lazyLoad, which asks the
 * presenter to load whenever the fragment is both visible and prepared. The dataLoaded flag ties
 * onStart, onResume and onInvisible together: onResume re-checks the clipboard only if onStart has
 * run since the fragment was last reported invisible.
 */
package com.garrolor.shoppingguide.page.search;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.data.local.SearchHistoryStore;
import com.garrolor.shoppingguide.model.db.Goods_Search_Hot_New;
import com.garrolor.shoppingguide.page.search.presenter.AllSearchPresenter;
import com.garrolor.shoppingguide.page.search.presenter.SearchPresenter;
import com.garrolor.shoppingguide.ui.fragment.base.BaseFragment;
import com.garrolor.shoppingguide.ui.widget.CleanableEditText;
import com.garrolor.shoppingguide.ui.widget.dialog.SimpleDialog;
import com.garrolor.shoppingguide.util.system.ClipboardUtil;
import com.garrolor.shoppingguide.util.system.KeyboardUtil;
import com.xckj.stat.sdk.agent.StatAgent;

/**
 * 类名称：AllSearchFragment
 * 类描述：   全网搜索 Fragment
 */
public class AllSearchFragment extends BaseFragment implements com.aspsine.swipetoloadlayout.OnRefreshListener, com.bigkoo.convenientbanner.listener.OnItemClickListener, AllSearchView {

    /**
     * Page name passed to StatAgent.onPageStart in onStart.
     */
    private static String tag = AllSearchFragment.class.getSimpleName();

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
    @Bind(R.id.linear_right_icon_search_all)
    LinearLayout linearRightIconSearchAll;

    private SearchPresenter presenter;

    /**
     * Set in onStart and cleared in onInvisible; while it is false, onResume skips the clipboard
     * check.
     */
    private boolean dataLoaded = false;


    /**
     * Stores categoryTag under "category_tag" in the arguments bundle, which the system keeps when
     * it recreates the fragment.
     */
    public static AllSearchFragment newInstance(String categoryTag) {
        Bundle bundle = new Bundle();
        bundle.putString("category_tag", categoryTag);
        AllSearchFragment searchAllFragment = new AllSearchFragment();
        searchAllFragment.setArguments(bundle);
        return searchAllFragment;
    }

    /**
     * 初始化显示的布局
     */
    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_search_all, container, false);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The @Bind fields are filled only by this bind call, on the view the base class returns,
        // so they are null before it.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, root);
        return root;
    }


    /**
     * Presenter配置
     */
    @Override
    public void initPresenter() {
        presenter = new AllSearchPresenter(this);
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
                // activity is the host held by the base class; finishing it closes the whole
                // screen, not just this fragment.
                activity.finish();
            }
        });
        // isPrepared must be true before lazyLoad runs, or its guard skips the load.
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

        if (isStatEnabled) {
            StatAgent.onPageEnd();
        }

        // With the flag cleared, a later onResume that has no fresh onStart before it does not
        // re-check the clipboard.
        dataLoaded = false;
    }


    /**
     * 判断条件并加载数据
     */
    @Override
    protected void lazyLoad() {

        // No loaded-once guard exists here, so each call that passes both conditions asks the
        // presenter to load again.
        if (isVisibleToUser && isPrepared) {

            presenter.loadData();
        }
    }

    //  检测剪切板中是否有新的搜索内容
    @Override
    public void onResume() {
        super.onResume();

        // On a normal start, onStart has just checked the clipboard and stored any new text. This
        // second check therefore finds that text equal to the stored keyword and shows no second
        // dialog.
        if (dataLoaded) {
            checkSavedKeyword();
        }
    }


    //  检查剪切板中关键字
    private void checkSavedKeyword() {
        String lastKeyword = SearchHistoryStore.getLastClipboardKeyword();
        String clipboardText = ClipboardUtil.getClipboardText();

        // The dialog opens only for non-empty clipboard text that differs from the stored keyword,
        // and that text is then stored so it prompts only once. With "shoes" stored, a clipboard
        // of "shoes" does nothing, while "bag" opens the dialog and becomes the stored keyword.
        if (!lastKeyword.equals(clipboardText) && clipboardText != null && !clipboardText.equals("")) {
            //  弹出搜索对话框
            showSearchDialog(clipboardText);
            SearchHistoryStore.setLastClipboardKeyword(clipboardText);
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



    // 显示搜索对话框
    private void showSearchDialog(final String keyword){

        // With no host activity, no dialog is built and the check ends silently.
        if(activity != null){
            String name = ""+keyword+"";
            SpannableString ss = new SpannableString(name);
            String keywordColor = "";
            if (!TextUtils.isEmpty(keywordColor)) {
                ss.setSpan(new ForegroundColorSpan(Color.parseColor(keywordColor)),6,name.length()-2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            SimpleDialog.SimpleDialogBuilder builder = new SimpleDialog.SimpleDialogBuilder(activity);
            builder.setMessage(ss);

            builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    //  执行搜索功能
                    Goods_Search_Hot_New s = new Goods_Search_Hot_New();
                    // The clipboard text is wrapped as a search item with act 1 and the text as
                    // both name and describe, the same shape that searchKeyword builds.
                    s.setAct(1);
                    s.setName(keyword);
                    s.setDescribe(keyword);

                    if(presenter != null){
                        presenter.searchFromClipboard(s);
                    }
                }
            });
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });
            builder.create().show();
        }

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
        // Checks the clipboard here first, then sets dataLoaded so the onResume that follows may
        // check as well.
        checkSavedKeyword();
        dataLoaded = true;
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
        // These getters hand the host and the bound views to the presenter. Each view getter
        // returns null after onDestroyView has unbound the fields.
        return activity;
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
    public LinearLayout getLinearRightIconSearchAll() {
        return linearRightIconSearchAll;
    }

    // 获取当前输入的关键字
    public String getKeyword(){
        // Returns the trimmed text of the edit view, e.g. "  tea " gives "tea", or an empty string
        // when the view is not bound.
        String keywords = "";

        if(edtSearchKeyword != null){
            keywords += edtSearchKeyword.getText().toString();
            keywords = keywords.trim();
        }

        return keywords;
    }

    public void searchKeyword(String keyword) {

        // Null or empty input does nothing. Text of only spaces still passes, since nothing trims
        // it here.
        if(keyword != null && !keyword.equals("") && keyword.length() > 0){
            Goods_Search_Hot_New s = new Goods_Search_Hot_New();
            s.setAct(1);
            s.setName(keyword);
            s.setDescribe(keyword);

            //  修正关键字
            edtSearchKeyword.setText(keyword);
            // The edit view and the label both get the keyword, so the editing and non-editing
            // search-bar states agree. The cursor then moves to its end, e.g. index 3 for "tea",
            // before the presenter searches.
            tvSearchKeyword.setText(keyword);
            edtSearchKeyword.setSelection(keyword.length());
            //  执行搜索功能
            presenter.search(s);
        }

    }
}
