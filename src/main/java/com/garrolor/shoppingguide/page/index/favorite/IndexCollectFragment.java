/*
 * Shows the collect page as a tab: it inflates its layout, binds the views, and lets a
 * CollectPresenterImpl drive them through the CollectView getters. Set-up runs as inflateView
 * inside super.onCreateView, then ButterKnife.bind, then initData, which wires listeners and calls
 * presenter.init and presenter.loadData(70002). Later triggers (becoming visible, resuming,
 * pull-to-refresh) each call presenter.loadData(70001) once the view exists. On the first
 * visibility a login check may open UserLoginActivity, and onDestroyView releases the bound views.
 */
package com.garrolor.shoppingguide.page.index.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.page.favorite.CollectView;
import com.garrolor.shoppingguide.page.favorite.presenter.CollectPresenter;
import com.garrolor.shoppingguide.page.favorite.presenter.CollectPresenterImpl;
import com.garrolor.shoppingguide.page.personal.login.UserLoginActivity;
import com.garrolor.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.garrolor.shoppingguide.util.common.LoginChecker;
import com.garrolor.shoppingguide.util.common.LogUtil;
import com.garrolor.shoppingguide.util.TrackUtil;

import rx.subscriptions.CompositeSubscription;

/**
 * 首页-收藏
 */
public class IndexCollectFragment extends BaseChildFragment implements View.OnClickListener,
				OnRefreshListener,CollectView{
		/**
		 * Recreated in inflateView each time the layout is inflated, so its lifetime follows the
		 * fragment's view rather than the fragment instance.
		 */
		protected CompositeSubscription holder;
		/**
		 * Starts as "Title" and becomes "我的收藏" in initData. onVisible passes it to
		 * TrackUtil.trackPage, so a page view reported before initData runs would carry the
		 * starting value.
		 */
		private String title= "Title";
		// Butterknife绑定视图
		@Bind(R.id.tv_goods_list_title)
		TextView tvGoodsListTitle;						// 商品列表标题栏
		@Bind(R.id.linear_left_back)
		LinearLayout linearLeftBack;						// 左返回
		@Bind(R.id.linear_collect_manage)
		LinearLayout linear_collect_manage;						// 管理
		@Bind(R.id.tv_collect_manage)
		TextView tv_collect_manage;				// 管理文字
		@Bind(R.id.linear_invalid_base)
		LinearLayout linear_invalid_base;				// 基础栏
		@Bind(R.id.linear_invalid_cbx)
		LinearLayout linear_invalid_cbx;				// 多选框布局
		@Bind(R.id.checkbox_collect_invalid)
		CheckBox checkbox_collect_invalid;						// 选框
		@Bind(R.id.tv_collect_invalid_remind)
		TextView tv_collect_invalid_remind;				// 提示
		@Bind(R.id.tv_collect_invalid_bracket1)
		TextView tv_collect_invalid_bracket1;				// 左括号
		@Bind(R.id.tv_collect_invalid_num)
		TextView tv_collect_invalid_num;				// 数量
		@Bind(R.id.tv_collect_invalid_bracket2)
		TextView tv_collect_invalid_bracket2;				// 右括号
		@Bind(R.id.linear_all_base)
		LinearLayout linear_all_base;				// 基础栏
		@Bind(R.id.linear_all_cbx)
		LinearLayout linear_all_cbx;				// 多选框布局
		@Bind(R.id.checkbox_collect_all)
		CheckBox checkbox_collect_all;						// 全选框
		@Bind(R.id.tv_collect_all_remind)
		TextView tv_collect_all_remind;				// 提示
		@Bind(R.id.tv_collect_all_bracket1)
		TextView tv_collect_all_bracket1;				// 左括号
		@Bind(R.id.tv_collect_all_num)
		TextView tv_collect_all_num;				// 数量
		@Bind(R.id.tv_collect_all_bracket2)
		TextView tv_collect_all_bracket2;				// 右括号
		@Bind(R.id.linear_collect_delete)
		LinearLayout linear_collect_delete;						// 删除
		/**
		 * Filled from the id swipe_target, which differs from the field name; the ViewBinder's
		 * description strings must follow any rename.
		 */
		@Bind(R.id.swipe_target)
		RecyclerView recyclerGoodsList;					// 商品列表
		@Bind(R.id.swipeToLoadLayout)
		SwipeToLoadLayout mSwipeToLoadLayout;			// SwipeToLoad加载控件
		@Bind(R.id.relative_float_btn)
		RelativeLayout relativeFloatBtn;					// 悬浮按钮容器
		@Bind(R.id.linear_float_btn_num)
		LinearLayout linearFloatBtnNum;							// 悬浮按钮页码容器
		@Bind(R.id.tv_float_btn_num_current)
		TextView tvFloatBtnNumCurrent;					// 当前页码
		@Bind(R.id.tv_float_btn_num_total)
		TextView tvFloatBtnNumTotal;						// 总页码
		@Bind(R.id.linear_float_btn_to_top)
		LinearLayout linearFloatBtnToTop;						// 悬浮按钮到顶部
		@Bind(R.id.image_error_reminder)
		ImageView imageErrorReminder;					// 错误提示图片
		@Bind(R.id.tv_error_reminder)
		TextView tvErrorReminder;						// 错误提示文本
		@Bind(R.id.btn_error_reload)
		Button btnErrorReload;				// 重新加载
		@Bind(R.id.linear_error_reload)
		LinearLayout linearErrorReload;						// 重新加载容器
		@Bind(R.id.linear_loading)
		LinearLayout linearLoading;							// 加载布局-容器
		@Bind(R.id.custom_dialog_progress_message)
		TextView tvLoadingMessage;							// 加载布局-文字
		@Bind(R.id.linear_not_login)
		LinearLayout linear_not_login;						// 未登录
		/**
		 * 登录
		 */
		@Bind(R.id.btn_to_login)
		TextView btn_to_login;

    /**
     * 当前页面表现层
     */
    private CollectPresenter presenter;

		///////////////////////////////////////////////////////////////////////////
		// 通用方法
		///////////////////////////////////////////////////////////////////////////
		/**
		 * 创建实例
		 * @return
		 */
		public static IndexCollectFragment newInstance(String tag) {
				// The tag is stored under the key "tag"; anything that reads it back from
				// getArguments() must use that exact key.
				Bundle bundle = new Bundle();
				bundle.putString("tag", tag);
				IndexCollectFragment fragment = new IndexCollectFragment();
				// The Bundle is handed to setArguments() before the fragment is returned, so callers never
				// see an instance without its arguments.
				fragment.setArguments(bundle);
				return fragment;
		}

		/**
		 * 返回Fragment根布局
		 * @return
		 */
		@Override
		public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
				// The superclass builds the root view first (inflateView fills rootView). Binding
				// must follow, because ButterKnife looks up every field's id inside v.
				View v = super.onCreateView(inflater, container, savedInstanceState);
				//绑定视图
				ButterKnife.bind(this,v);
				return v;
		}

		/**
		 * 初始化根布局
		 * @param inflater
		 * @param container
		 * @param savedInstanceState
		 */
		@Override
		protected void inflateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
				// attachToRoot is false because the fragment system adds the returned view to
				// container itself. Passing container still lets the layout's root use its layout
				// parameters.
				rootView = inflater.inflate(R.layout.fragment_index_collect, container, false);
				holder = new CompositeSubscription();
		}

		/**
		 * 初始化数据
		 */
		@Override
		protected void initData() {
				// Set before lazyLoad runs, since lazyLoad proceeds only when isPrepared is true.
				isPrepared = true;
				// Views are used from here on, so initData must run after ButterKnife.bind in
				// onCreateView; otherwise these fields are still null.
				mSwipeToLoadLayout.setOnRefreshListener(this);
				btn_to_login.setOnClickListener(this);
				// 标题给定
				title = "我的收藏";
				tvGoodsListTitle.setText(title);
				// presenter is created only in initPresenter, so that method must have run before
				// this line. init comes before the first loadData, and this first load passes
				// 70002 while every later load passes 70001.
				presenter.init();
				presenter.loadData(70002);
				lazyLoad();
		}

		@Override
		protected void lazyLoad() {
				if (isPrepared && isVisibleToUser){
						try {
								isVisibleToUser = true;
						} catch (Exception e) {
								LogUtil.error("IndexFragments-error-->" + e.toString());
						}
				}
		}

  /**
   * 可见时
   */
  @Override
  protected void onVisible() {
    super.onVisible();
    // Visibility callbacks can arrive while no view exists; this guard keeps loadData and
    // checkLogin away from fields that are not bound yet.
    if (isViewCreated){
						presenter.loadData(70001);
						LogUtil.debug("IndexPersonalFragment-onVisible->");
						//登录
						checkLogin();
						TrackUtil.trackPage(getContext(),title);
    }
  }

  /**
   * 不可见时
   */
  @Override
  protected void onInvisible() {
    super.onInvisible();
    if (isViewCreated){
						LogUtil.debug("IndexPersonalFragment-onInvisible->");
    }
  }

  /**
   * 暂停
   */
		@Override
		public void onPause() {
				super.onPause();
				LogUtil.debug("IndexPersonalFragment-onPause->");
		}

  /**
   * 继续
   */
		@Override
		public void onResume() {
				super.onResume();
				// Reloads on every resume once isViewCreated is set, not only on the return from
				// the login page.
				if (isViewCreated){
						presenter.loadData(70001);// back from the login page
				}
				LogUtil.debug("IndexPersonalFragment-onResume->");
		}

  /**
   * 销毁
   */
		@Override
		public void onDestroyView() {
				super.onDestroyView();
				// Called after super.onDestroyView(). It clears every bound view field (see the ViewBinder),
				// so no view may be used after this point.
				ButterKnife.unbind(this);
		}

  /**
   * 列表数据刷新
   */
  @Override
  public void onRefresh() {
    // Registered as the SwipeToLoadLayout listener in initData, so each pull-to-refresh asks for a
    // load with the same code as onVisible.
    presenter.loadData(70001);
  }

  /**
   * 点击监听
   * @param v
   */
		@Override
		public void onClick(View v) {
				// In this file only btn_to_login gets this listener. The id check still keeps any
				// other view from opening the login page if the listener is set on it later.
				if (v.getId() == R.id.btn_to_login) {
						startActivity(new Intent(getActivity(), UserLoginActivity.class));
				}
		}

		/**
		 * Set to true after the first check whatever its outcome, so checkLogin opens the login
		 * page at most once per fragment instance. A user who leaves that page without logging in
		 * is not sent there again on later visits.
		 */
		private boolean loginChecked = false;

		/**
		 * Every getter below returns a bound field as is, so each one is null before
		 * ButterKnife.bind and again after the unbind in onDestroyView.
		 */
		@Override
		public CheckBox getCollectAllCheckbox() {
				return checkbox_collect_all;
		}

		@Override
		public TextView getCollectAllRemindText() {
				return tv_collect_all_remind;
		}

		@Override
		public LinearLayout getCollectDeleteLayout() {
				return linear_collect_delete;
		}

		@Override
		public RecyclerView getGoodsRecycler() {
				return recyclerGoodsList;
		}

		@Override
		public SwipeToLoadLayout getSwipeLayout() {
				return mSwipeToLoadLayout;
		}

		@Override
		public LinearLayout getCollectManageLayout() {
				return linear_collect_manage;
		}

		@Override
		public LinearLayout getErrorReloadLayout() {
				return linearErrorReload;
		}

		@Override
		public TextView getCollectManageText() {
				return tv_collect_manage;
		}

		@Override
		public Button getErrorReloadButton() {
				return btnErrorReload;
		}

		@Override
		public LinearLayout getInvalidBaseLayout() {
				return linear_invalid_base;
		}

		@Override
		public LinearLayout getLoadingLayout() {
				return linearLoading;
		}

		@Override
		public LinearLayout getInvalidCbxLayout() {
				return linear_invalid_cbx;
		}

		@Override
		public TextView getLoadingMessageText() {
				return tvLoadingMessage;
		}

		@Override
		public TextView getInvalidNumText() {
				return tv_collect_invalid_num;
		}

		@Override
		public LinearLayout getNotLoginLayout() {
				return linear_not_login;
		}

		@Override
		public LinearLayout getAllBaseLayout() {
				return linear_all_base;
		}

		/**
		 * Builds the presenter with this fragment as its CollectView. initData, onVisible,
		 * onResume and onRefresh all dereference presenter, so this method must run before any of
		 * them.
		 */
		@Override
		public void initPresenter() {
				presenter = new CollectPresenterImpl(this);
		}

		@Override
		public CheckBox getInvalidCheckbox() {
				return checkbox_collect_invalid;
		}

		@Override
		public TextView getInvalidRemindText() {
				return tv_collect_invalid_remind;
		}

		@Override
		public TextView getInvalidBracket1Text() {
				return tv_collect_invalid_bracket1;
		}

		@Override
		public TextView getInvalidBracket2Text() {
				return tv_collect_invalid_bracket2;
		}

		@Override
		public LinearLayout getAllCbxLayout() {
				return linear_all_cbx;
		}

		@Override
		public TextView getAllBracket1Text() {
				return tv_collect_all_bracket1;
		}

		@Override
		public TextView getAllNumText() {
				return tv_collect_all_num;
		}

		@Override
		public TextView getAllBracket2Text() {
				return tv_collect_all_bracket2;
		}

		private void checkLogin() {
				if (!loginChecked) {
						// Example: on a first visit while logged out, this opens UserLoginActivity
						// and sets loginChecked, so the next onVisible skips the whole block.
						if (!LoginChecker.isLoggedIn(getContext())) {
								// 未登录时打开登录页面
								Intent intent = new Intent(getActivity(), UserLoginActivity.class);
								// Unlike onClick, this starts the activity through the host
								// Activity rather than through the fragment; both paths open the
								// same login screen.
								getActivity().startActivity(intent);
								loginChecked = true;
						} else {
								// 已登录
								loginChecked = true;
						}
				}
			}

}
