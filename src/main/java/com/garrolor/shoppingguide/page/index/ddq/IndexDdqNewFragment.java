/*
 * Hosts a page of the index screen: it inflates the layout, binds views and lets a presenter load
 * the page's data lazily. inflateView stores the floating-button views, the coordinator and the
 * app bar in static fields, which other code reaches through the static getters. initViews then
 * records the app bar's scroll offset, marks the view as created and calls lazyLoad. lazyLoad asks
 * the presenter to load only while the pager still has no adapter. The IndexDdqPageHost getters
 * expose the loading, error, tab, pager and indicator views, and show and hide report page start
 * and end to analytics.
 */
package com.garrolor.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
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

import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.page.index.ddq.presenter.DdqActivityPresenter;
import com.garrolor.shoppingguide.page.index.ddq.presenter.IndexDdqPresenterImpl;
import com.garrolor.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.garrolor.shoppingguide.ui.widget.HackyViewPager;
import com.garrolor.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;
import com.garrolor.shoppingguide.util.TrackUtil;
import com.garrolor.shoppingguide.util.common.LogUtil;
import com.xckj.stat.sdk.agent.StatAgent;

/**
 * 首页_咚咚抢页面
 */

public class IndexDdqNewFragment extends BaseChildFragment implements IndexDdqPageHost {
	@Bind(R.id.relative_tab_bac)
	RelativeLayout relativeTabBac;
	@Bind(R.id.recycler_indicator)
	RecyclerIndicatorView recIndicator;
	@Bind(R.id.viewpager)
	HackyViewPager viewpager;
	@Bind(R.id.linear_loading)
	LinearLayout linearLoading;
	@Bind(R.id.image_error_reminder)
	ImageView imageErrorReminder;
	@Bind(R.id.tv_error_reminder)
	TextView tvErrorReminder;
	@Bind(R.id.btn_error_reload)
	Button btnErrorReload;
	@Bind(R.id.linear_error_reload)
	LinearLayout linearErrorReload;
	//回到顶部按钮
	private static RelativeLayout floatBtnLayout;
	/**
	 * Like floatBtnLayout, these static fields are reassigned on every inflateView, so all
	 * instances share the views of the most recently inflated one.
	 */
	private static LinearLayout floatNumLayout;
	private static LinearLayout floatToTopLayout;
	private static TextView currentNumText, totalNumText;
	//主页嵌套
	public static CoordinatorLayout coordinatorLayout;
	/**
	 * initViews attaches its offset listener to whichever app bar the last inflateView stored
	 * here.
	 */
	public static AppBarLayout appBarLayout;
	//当前Fragment所在主页Fragment滑动位移的offset
	public static int scrollOffset = 0;

	/**
	 * Set in initPresenter; lazyLoad relies on it, so initPresenter must have run before the first
	 * load is triggered.
	 */
	private DdqActivityPresenter presenter;

	public static RelativeLayout getFloatBtnLayout() {
		return floatBtnLayout;
	}

	public static LinearLayout getFloatToTopLayout() {
		return floatToTopLayout;
	}

	public static CoordinatorLayout getCoordinatorLayout() {
		return coordinatorLayout;
	}

	public static AppBarLayout getAppBarLayout() {
		return appBarLayout;
	}

	public static LinearLayout getFloatNumLayout() {
		return floatNumLayout;
	}

	/**
	 * Returns true for every key except Back; the event argument is not consulted.
	 */
	public static boolean isNotBackKey(int keyCode, KeyEvent event) {
		return keyCode != KeyEvent.KEYCODE_BACK;
	}

	/**
	 * The tag travels in the fragment's arguments under the key "tag", so it is restored along
	 * with those arguments when the fragment is recreated.
	 */
	public static IndexDdqNewFragment newInstance(String tag) {
		Bundle args = new Bundle();
		args.putString("tag", tag);
		IndexDdqNewFragment fragment = new IndexDdqNewFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public LinearLayout getErrorReloadLayout() {
		return linearErrorReload;
	}

	@Override
	public Button getRetryButton() {
		return btnErrorReload;
	}

	@Override
	public void initPresenter() {
		// Passes this fragment to the presenter, giving it access to the host getters below.
		presenter = new IndexDdqPresenterImpl(this);
	}

	@Override
	protected void lazyLoad() {
		// Loads only once both the fragment is visible and its view exists; initViews sets the
		// view flag and calls this again, so whichever of the two conditions comes last triggers
		// the load.
		if (!isVisibleToUser || !isViewCreated) {
			return;
		}
		try {
			// A non-null adapter means the pages are already set up, so repeated show events do
			// not reload. A null pager, before binding or after unbind, also skips the load.
			if (viewpager != null && viewpager.getAdapter() == null) {
				presenter.loadPageData();
			}
		} catch (Exception e) {
			LogUtil.log("IndexFragments-error-->" + e.toString());
		}
	}

	@Override
	protected void onFragmentShow() {
		super.onFragmentShow();
		// The same page name goes to both statistics services and to TrackUtil; for StatAgent the
		// name is prefixed with the class's simple name.
		StatService.onPageStart(getActivity(), "\u549a\u549a\u62a2");
		StatAgent.onPageStart(getClass().getSimpleName() + "_\u549a\u549a\u62a2");
		TrackUtil.trackPage(getActivity(), "\u549a\u549a\u62a2");
	}

	@Override
	protected void onFragmentHide() {
		super.onFragmentHide();
		// The end event is guarded by isPageStarted, so none is sent while that flag is false.
		if (isPageStarted) {
			StatService.onPageEnd(getActivity(), "\u549a\u549a\u62a2");
			StatAgent.onPageEnd();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	protected void initViews() {
		// Each initViews call adds another listener to the stored app bar. The listener writes the
		// static scrollOffset, so any code reading it sees the latest vertical offset.
		appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				scrollOffset = verticalOffset;
			}
		});
		// The view flag is set after the listener is attached, so lazyLoad never runs before
		// appBarLayout has been looked up in inflateView.
		isViewCreated = true;
		lazyLoad();
	}

	@Override
	protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_index_ddq_new, container, false);
		// Each static assignment replaces the view stored by any earlier instance, and the generic
		// findViewById casts to the field type.
		floatBtnLayout = rootView.findViewById(R.id.relative_float_btn);
		floatNumLayout = rootView.findViewById(R.id.linear_float_btn_num);
		floatToTopLayout = rootView.findViewById(R.id.linear_float_btn_to_top);
		currentNumText = rootView.findViewById(R.id.tv_float_btn_num_current);
		totalNumText = rootView.findViewById(R.id.tv_float_btn_num_total);
		coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
		appBarLayout = rootView.findViewById(R.id.app_bar_layout);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding runs after the superclass teardown and nulls the bound fields, so the host
		// getters return null until views are bound again.
		ButterKnife.unbind(this);
	}

	@Override
	public RelativeLayout getTabBarLayout() {
		return relativeTabBac;
	}

	@Override
	public HackyViewPager getPager() {
		return viewpager;
	}

	@Override
	public Activity getHostActivity() {
		return activity;
	}

	@Override
	public FragmentManager getHostFragmentManager() {
		// Returns the child manager, so fragments added through it belong to this fragment rather
		// than to the activity.
		return getChildFragmentManager();
	}

	@Override
	public RecyclerIndicatorView getIndicatorView() {
		return recIndicator;
	}

	@Override
	public LinearLayout getLoadingLayout() {
		return linearLoading;
	}
}
