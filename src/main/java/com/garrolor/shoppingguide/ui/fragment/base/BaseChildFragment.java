package com.garrolor.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of the main screen's tab pages. The tabs were written against it under several names for the
 * same hooks, so each slot calls all of its names; a tab overrides the one it uses.
 * Order: onAttach (activity) -> onCreateView (inflate hook, bind) -> onViewCreated (presenter, init
 * hooks, initData) -> visibility from the tab pager (onVisible: stats, show and lazy-load hooks;
 * onInvisible: hide hooks, the flags cleared only after they ran).
 */
public abstract class BaseChildFragment extends Fragment {

    protected static Activity activity;
    protected View rootView;
    protected boolean isPrepared;
    protected boolean isVisible;
    protected boolean isVisibleToUser;
    protected boolean visibleToUser;
    protected boolean isCurrentVisible;
    protected boolean isPageStarted;
    protected boolean pageShown;
    protected boolean isPageActive;
    protected boolean isInitialized;
    protected boolean isLoaded;
    protected boolean isViewCreated;
    protected boolean viewInited;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The static activity goes with its host, unless a newer host has put itself there.
        if (activity == getActivity()) {
            activity = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateViews(inflater, container, savedInstanceState);
        initViews(inflater, container, savedInstanceState);
        initRootView(inflater, container, savedInstanceState);
        inflateView(inflater, container, savedInstanceState);
        createViews(inflater, container, savedInstanceState);
        createView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPresenter();
        initTabLayout();
        initViews();
        initEvents();
        initListeners();
        initData();
        isViewCreated = isInitialized = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = this.isVisibleToUser = this.visibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
            isCurrentVisible = isPageStarted = pageShown = isPageActive = false;
        }
    }

    protected void onVisible() {
        isCurrentVisible = true;
        onPageStartStats();
        isPageStarted = true;
        onFragmentShow();
        onPageShow();
        onPrepare();
        lazyLoad();
        onLazyLoad();
        loadDataIfVisible();
    }

    protected void onInvisible() {
        onPageEndStats();
        onFragmentHide();
        onPageHide();
    }

    protected void inflateViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void createViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    public void initPresenter() {
    }

    protected void initTabLayout() {
    }

    protected void initViews() {
    }

    protected void initEvents() {
    }

    protected void initListeners() {
    }

    protected void initData() {
    }

    protected void onPageStartStats() {
    }

    protected void onPageEndStats() {
    }

    protected void onFragmentShow() {
        isPageActive = true;
    }

    protected void onFragmentHide() {
    }

    protected void onPageShow() {
        pageShown = true;
    }

    protected void onPageHide() {
    }

    protected void onPrepare() {
    }

    protected void lazyLoad() {
    }

    protected void onLazyLoad() {
    }

    protected void loadDataIfVisible() {
    }
}
