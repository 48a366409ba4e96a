package com.garrolor.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the list pages. The pages were written against it under several names for the same hooks,
 * so each slot calls all of its names; a page overrides the one it uses.
 * Order: onAttach (host) -> onCreateView (inflate hook; the page binds after super) -> onViewCreated
 * (presenter hook, then the after-bind hook) -> visibility (onVisible: lazy load; onInvisible).
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;
    protected Activity activity;
    protected Activity hostActivity;
    protected View rootView;
    protected boolean isUserVisible;
    protected boolean isVisibleToUser;
    protected boolean isVisible;
    protected boolean isPrepared;
    protected boolean isViewCreated;
    protected boolean isPageStarted;
    protected boolean isPageShown;
    protected boolean isActive;
    protected boolean isShowing;
    protected boolean isStatEnabled;
    protected boolean statEnabled;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = activity = hostActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateViews(inflater, container, savedInstanceState);
        inflateView(inflater, container, savedInstanceState);
        initRootView(inflater, container, savedInstanceState);
        createRootView(inflater, container, savedInstanceState);
        createViews(inflater, container, savedInstanceState);
        onCreateContentView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPresenter();
        createPresenter();
        init();
        initViews();
        initFragmentView();
        initRecyclerView();
        initView();
        initListener();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isUserVisible = this.isVisibleToUser = this.isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
            isPageStarted = false;
        }
    }

    protected void onVisible() {
        isPageStarted = true;
        onFragmentShow();
        onPageShow();
        lazyLoad();
        loadData();
        onPrepare();
    }

    protected void onInvisible() {
        onFragmentHide();
        onPageHide();
    }

    @Override
    public void onResume() {
        super.onResume();
        isActive = isShowing = true;
        if (getUserVisibleHint()) {
            onPageStart();
            isStatEnabled = statEnabled = true;
        }
        onFragmentResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        isActive = isShowing = false;
        onFragmentPause();
        isStatEnabled = statEnabled = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = isViewCreated = false;
    }

    protected Context getAppContext() {
        return getActivity().getApplicationContext();
    }

    protected void inflateViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void createViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void initPresenter() {
    }

    protected void createPresenter() {
    }

    protected void init() {
    }

    /** Sets the page ready and loads it if it is shown (for the pages that leave this to the base). */
    protected void initViews() {
        isPrepared = true;
        loadDataIfVisible();
    }

    protected void initFragmentView() {
    }

    protected void initRecyclerView() {
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void lazyLoad() {
    }

    protected void loadData() {
    }

    protected void loadDataIfVisible() {
    }

    protected void onPrepare() {
    }

    protected void onFragmentShow() {
    }

    protected void onFragmentHide() {
    }

    protected void onPageShow() {
    }

    protected void onPageHide() {
    }

    protected void onPageStart() {
    }

    protected void onFragmentPause() {
    }

    protected void onFragmentResume() {
    }
}
