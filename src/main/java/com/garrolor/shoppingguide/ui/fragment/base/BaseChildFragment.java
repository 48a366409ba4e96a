/*
 * Runs a fixed set-up sequence for tab pages inside the main screen's pager and turns the pager's
 * visibility hints into show and hide hooks. Subclasses inflate into rootView, then get presenter,
 * view and data hooks once the view exists. onVisible fires onFragmentShow and then lazyLoad each
 * time the page is shown. The flag fields are protected state for subclasses; the base itself sets
 * only isVisibleToUser, isPageStarted and isViewCreated.
 */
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
 * Base of the main screen's tab pages.
 * Order: onAttach (activity) -> onCreateView (inflateView, bind) -> onViewCreated (initPresenter,
 * initViews, initData) -> visibility from the tab pager (onVisible: onFragmentShow, lazyLoad;
 * onInvisible: onFragmentHide, the flags cleared only after it ran).
 */
public abstract class BaseChildFragment extends Fragment {

    /**
     * Static, so one value is shared by every instance of every subclass and holds whichever
     * activity attached last.
     */
    protected static Activity activity;
    protected View rootView;
    protected boolean isPrepared;
    protected boolean isVisibleToUser;
    protected boolean isPageStarted;
    protected boolean isLoaded;
    protected boolean isViewCreated;
    protected boolean viewInited;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not an Activity.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflateView must assign rootView, because both the bind call and the return value read
        // it.
        inflateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPresenter();
        initViews();
        initData();
        // Set only after initData returns, so code running during set-up still sees false.
        isViewCreated = true;
    }

    /**
     * The pager may call this before the view exists, so lazyLoad in a subclass can run before
     * onViewCreated and should check isViewCreated.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
            // Cleared after onInvisible, so onFragmentHide still sees isPageStarted as true.
            isPageStarted = false;
        }
    }

    protected void onVisible() {
        // Set before the hooks run, so onFragmentShow and lazyLoad already see the page as
        // started.
        isPageStarted = true;
        onFragmentShow();
        lazyLoad();
    }

    protected void onInvisible() {
        onFragmentHide();
    }

    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    public void initPresenter() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void onFragmentShow() {
    }

    protected void onFragmentHide() {
    }

    protected void lazyLoad() {
    }
}
