/*
 * Shows one tab's goods grid on the nine-point-nine page and hands the loading work to a
 * NineNewListPresenter, held through the PageActionCallback interface. newInstance stores the tab
 * bean in the arguments, inflateView reads it back, and onCreateView binds the views with
 * ButterKnife. Once the fragment is prepared and shown, loadDataIfVisible sets the position to 1
 * and, only if the list has no adapter yet, prepares the list and fetches a page. The
 * NineNewListView getters give the presenter this fragment's widgets and the floating-button
 * layouts that IndexNineNewFragment holds statically.
 */
package com.garrolor.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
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

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.page.index.nine.presenter.NineNewListPresenter;
import com.garrolor.shoppingguide.page.index.nine.presenter.PageActionCallback;
import com.garrolor.shoppingguide.page.index.nine.bean.NineNewTabBean;
import com.garrolor.shoppingguide.ui.fragment.base.BaseFragment;
import com.garrolor.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.garrolor.shoppingguide.util.TrackUtil;

/**
 * 九块九二级列表界面
 */

public class NineNewListFragment extends BaseFragment implements OnItemClickListener, NineNewListView {
    /**
     * Static, so one value is shared by every instance: onPause sets it to 0 and onStop sets it to
     * 1.
     */
    public static int pageState = 0;
    /**
     * These fields are filled by the binder in onCreateView and set back to null in onDestroyView,
     * so the getters below return null outside that span.
     */
    @Bind(R.id.swipe_target) BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.scroll_load_status_base) NestedScrollView scrollLoadStatusBase;
    @Bind(R.id.image_error_reminder) ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder) TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload) Button btnErrorReload;
    @Bind(R.id.linear_error_reload) LinearLayout linearErrorReload;
    @Bind(R.id.linear_loading) LinearLayout linearLoading;
    @Bind(R.id.relative_empty_base) RelativeLayout relativeEmptyBase;
    /**
     * Starts as an empty bean so the getTitle checks never dereference null before inflateView
     * runs. inflateView then replaces it with the bean from the arguments.
     */
    private NineNewTabBean tabBean = new NineNewTabBean();
    private PageActionCallback presenter;

    /**
     * The key "rushBuyRound" must match the one inflateView reads back, and the bean has to be
     * Serializable to go into the Bundle.
     */
    public static NineNewListFragment newInstance(NineNewTabBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("rushBuyRound", bean);
        NineNewListFragment fragment = new NineNewListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        pageState = 0;
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new NineNewListPresenter(this);
        if (isVisibleToUser && tabBean.getTitle() != null) {
        }
    }

    @Override
    protected void loadDataIfVisible() {
        // Both flags must be set. isPageShown is set by onFragmentShow just before this method is
        // called.
        if (isPrepared && isPageShown) {
            presenter.updatePosition(1);
            // A list that already has an adapter counts as loaded, so showing the tab again does
            // not fetch again; only the position reset above runs each time.
            if (recyclerGoodsList.getAdapter() == null) {
                if (activity == null) {
                } else {
                    presenter.initList();
                    presenter.fetchPage(70004);
                }
            }
        }
    }

    @Override
    protected void onFragmentShow() {
        isPageShown = true;
        loadDataIfVisible();
    }

    @Override
    public void onFragmentHide() {
    }

    /**
     * NineNewPresenter.refreshPage calls this for every tab except the first. It fetches with load
     * type 70001 through a new NineNewListPresenter built on this fragment.
     */
    public void reload() {
        new NineNewListPresenter(this).fetchPage(70001);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs on the view returned by the superclass, so every bound id must exist in
        // fragment_index_nine_new_list.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public LinearLayout getFloatNumLayout() {
        // The count, button and to-top layouts all come from static getters on
        // IndexNineNewFragment, so every tab fragment receives the same shared views.
        return IndexNineNewFragment.getFloatBtnNumLayout();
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
    protected void initViews() {
        super.initViews();
        // The page is tracked only when the tab is visible to the user and its bean carries a
        // title.
        if (isVisibleToUser && tabBean.getTitle() != null) {
            TrackUtil.trackPage(getContext(), "");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

    }

    @Override
    public BetterRecyclerView getGoodsList() {
        return recyclerGoodsList;
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_nine_new_list, container, false);
        // Arguments must have been set through newInstance; getArguments returns null for a
        // fragment created another way, and this line would then throw.
        tabBean = (NineNewTabBean) getArguments().getSerializable("rushBuyRound");
    }

    @Override
    public NineNewTabBean getTabBean() {
        return tabBean;
    }

    @Override
    public RelativeLayout getFloatButtonLayout() {
        return IndexNineNewFragment.getFloatBtnLayout();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView clears the bound fields, so the fragment does not
        // keep views from a destroyed layout.
        ButterKnife.unbind(this);
    }

    @Override
    public LinearLayout getToTopLayout() {
        return IndexNineNewFragment.getFloatBtnToTopLayout();
    }

    @Override
    public NestedScrollView getScrollView() {
        return scrollLoadStatusBase;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void onStop() {
        super.onStop();
        pageState = 1;
    }
}
