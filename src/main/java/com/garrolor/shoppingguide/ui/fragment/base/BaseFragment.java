/*
 * Drives list pages through set-up, pager visibility and resume or pause, passing each stage to an
 * overridable hook. onResume and onPause keep isActive and isStatEnabled. onDestroyView clears the
 * readiness flags, so a recreated view starts unprepared. The default initViews marks the page
 * prepared and calls loadDataIfVisible, which subclasses fill in; pages that override initViews
 * take over that step.
 */
package com.garrolor.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the list pages.
 * Order: onAttach (host) -> onCreateView (inflateView; the page binds after super) -> onViewCreated
 * (initPresenter, initViews, then initView) -> visibility (onVisible: lazyLoad; onInvisible).
 */
public abstract class BaseFragment extends Fragment {

    /**
     * An instance field, so each page keeps its own host activity.
     */
    protected Activity activity;
    protected View rootView;
    protected boolean isVisibleToUser;
    protected boolean isPrepared;
    protected boolean isViewCreated;
    protected boolean isPageStarted;
    protected boolean isPageShown;
    protected boolean isActive;
    protected boolean isStatEnabled;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflateView must assign rootView; nothing is bound here, so subclasses bind after
        // calling super.
        inflateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPresenter();
        initViews();
        // initView runs after initViews, so it sees isPrepared already set by the default
        // initViews.
        initView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
            // Cleared after onInvisible, so onFragmentHide can still see the page as started.
            isPageStarted = false;
        }
    }

    protected void onVisible() {
        isPageStarted = true;
        onFragmentShow();
        lazyLoad();
    }

    protected void onInvisible() {
        onFragmentHide();
    }

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
        // onPageStart fires only for the page the pager currently shows; resumed pages that are
        // off screen skip it and keep isStatEnabled false.
        if (getUserVisibleHint()) {
            onPageStart();
            isStatEnabled = true;
        }
        onFragmentResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        isActive = false;
        // Runs before isStatEnabled is cleared, so onFragmentPause still sees the value onResume
        // left.
        onFragmentPause();
        isStatEnabled = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, a new view must pass through initViews again before the page counts as
        // prepared.
        isPrepared = isViewCreated = false;
    }

    protected Context getAppContext() {
        // getActivity() returns null once the fragment is detached, so calling this then throws
        // NullPointerException.
        return getActivity().getApplicationContext();
    }

    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void initPresenter() {
    }

    /** Sets the page ready and loads it if it is shown (for the pages that leave this to the base). */
    protected void initViews() {
        // Set before loadDataIfVisible, so an override of that method can test isPrepared and see
        // true.
        isPrepared = true;
        loadDataIfVisible();
    }

    protected void initView() {
    }

    protected void lazyLoad() {
    }

    protected void loadDataIfVisible() {
    }

    protected void onFragmentShow() {
    }

    protected void onFragmentHide() {
    }

    protected void onPageStart() {
    }

    protected void onFragmentPause() {
    }

    protected void onFragmentResume() {
    }
}
