/*
 * Shows a vertical list of timed rush-sale goods, each with a live countdown, inside a parent
 * EveryRushingFragment whose static swipe layout and cut-line view it reads and drives. initView
 * sets up the list and calls loadRushList, which cancels any running timers and fetches the goods
 * off the main thread. On success showGoods derives each item's round tag and countdown seconds,
 * feeds the adapter and starts one CountDownTimer per item, all kept in countDowns. Running timers
 * write the remaining seconds back into goodsList by index and ask the adapter to redraw its
 * countdowns. Tapping an item triggers a second request whose returned URL is opened, and
 * scrolling switches the parent's pull-to-refresh on or off.
 */
package com.garrolor.shoppingguide.ui.fragment.every;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.adapter.RecHalfFareIngListAdapter1120;
import com.garrolor.shoppingguide.model.EveryRushGoodsBean;
import com.garrolor.shoppingguide.model.response.ResponseEveryRush;
import com.garrolor.shoppingguide.model.response.ResponseEveryRushIntentData;
import com.garrolor.shoppingguide.net.ApiClient;
import com.garrolor.shoppingguide.net.ApiParams;
import com.garrolor.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.garrolor.shoppingguide.util.SpaceItemDecoration;
import com.garrolor.shoppingguide.util.CountDownTimer;
import com.garrolor.shoppingguide.util.browser.BrowserUtils;
import com.garrolor.shoppingguide.util.common.DensityUtil;
import com.garrolor.shoppingguide.util.common.LogUtil;
import com.garrolor.shoppingguide.util.time.TimeUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EveryRushingListFragment1120 extends BaseChildFragment
{

	/**
	 * Filled by the generated ViewBinder from the swipe_target view and set to null again on
	 * unbind.
	 */
	@Bind(R.id.swipe_target)
	RecyclerView recyclerGoodsList;
	/**
	 * Static, so one value is shared by every instance of this fragment; it is set from getView()
	 * in onCreateView and b(Bundle) and cleared in onDestroyView.
	 */
	public static View rootView;
	/**
	 * Replaced in initContentView only when the "typeString" argument is non-empty; otherwise it
	 * stays empty.
	 */
	private String typeString = "";
	private RecHalfFareIngListAdapter1120 adapter;
	private List<EveryRushGoodsBean> rushGoods = new ArrayList<>();
	/**
	 * The items currently shown; the timers built in showGoods read their item from this list by
	 * position.
	 */
	private List<EveryRushGoodsBean> goodsList = new ArrayList<>();
	/**
	 * Running timers, one per item of the last load; they are cancelled at the start of each load
	 * and in onDestroyView.
	 */
	List<CountDownTimer> countDowns = new ArrayList<>();
	private LinearLayoutManager layoutManager;

	private void loadRushList()
	{
		// Stops the previous load's timers before fetching again, so their ticks stop writing
		// countdowns into the list that is about to be replaced.
		if(countDowns.size() > 0)
		{
			for(CountDownTimer countDown : countDowns)
				countDown.cancel();
			countDowns = new ArrayList<>();
		}
		// Request parameters are route ddq/every with rob and type both "1". Each value is wrapped
		// by ApiParams.param, and ApiParams.build then assembles them with the context.
		Map<String, Object> map = new HashMap<>();
		map.put("r", ApiParams.param("ddq/every"));
		map.put("rob", ApiParams.param("1"));
		map.put("type", ApiParams.param("1"));
		// The call runs on an IO thread and both callbacks run on the main thread, so they can
		// touch views and the adapter directly.
		ApiClient.create("http://api.shop.example/").getEveryRush(ApiParams.build(map, context)).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1()
				{
					public void onResponse(ResponseEveryRush responseEveryRush)
					{
						// The parent's refresh indicator is stopped on every response and also in
						// the failure callback, so a pull-to-refresh never keeps spinning.
						EveryRushingFragment.swipeToLoadLayout.setRefreshing(false);
						// Status 0 counts as success; a null response or any other status leaves
						// the list contents untouched.
						if(responseEveryRush != null && responseEveryRush.getStatus() == 0)
						{
							rushGoods = responseEveryRush.getData();
							showGoods(rushGoods);
						}
					}

					// The untyped RxJava Action1 hands over an Object, so call casts it and
					// forwards it to the typed handler.
					@Override
					public void call(Object o)
					{
						onResponse((ResponseEveryRush) o);
					}
				}, new Action1()
				{
					public void onFailure(Throwable throwable)
					{
						EveryRushingFragment.swipeToLoadLayout.setRefreshing(false);
						throwable.printStackTrace();
					}

					@Override
					public void call(Object o)
					{
						onFailure((Throwable) o);
					}
				});
	}

	private CountDownTimer createCountDown(EveryRushGoodsBean bean, int position)
	{
		// countTime holds seconds and the timer needs milliseconds: 90 seconds becomes 90000 ms,
		// counted down in 10 ms steps.
		long time = bean.getCountTime() * 1000L;
		// 1、总时间间隔、间隔10ms进行计时
		CountDownTimer countDown = new CountDownTimer(time, 10)
		{
			@Override
			public void onTick(long millisUntilFinished)
			{
				// Reads the item by index from the current goodsList, not from the bean passed in,
				// and stores the whole seconds left; for example, 89990 ms remaining becomes 89.
				EveryRushGoodsBean item = goodsList.get(position);
				item.setCountTime(millisUntilFinished / 1000);
				// On each tick the fragment's view is asked to lay out again and the adapter
				// redraws its countdown text.
				refreshLayout(true);
				adapter.refreshCountdowns();
			}

			@Override
			public void onFinish()
			{
				// At zero the adapter rebinds every row.
				adapter.notifyDataSetChanged();
			}
		};// 开启倒计时
		// The timer is already running when it is returned; the caller keeps it in countDowns so
		// it can be cancelled later.
		countDown.start();
		return countDown;
	}

	private void onScrollPosition(int position)
	{

	}

	private void showGoods(List<EveryRushGoodsBean> list)
	{
		List<EveryRushGoodsBean> list_tmp = new ArrayList<>();
		for(EveryRushGoodsBean bean : list)
		{
			String startDateSub = bean.getStart_time();
			// Takes the five characters that sit eight to three places from the end of start_time,
			// so a value ending in "10:00:00" gives "10:00". start_time must be at least eight
			// characters long, or substring throws.
			bean.setRushRoundTag(startDateSub.substring(startDateSub.length() - 8, startDateSub.length() - 3));
			long start_timestamp = TimeUtils.parseTimestamp(bean.getStart_time());
			LogUtil.log("every_rushing-1120-Start_time-->" + bean.getStart_time());
			LogUtil.log("every_rushing-1120-qiang_sort-->" + bean.getQiang_sort());
			long sort_timestamp = TimeUtils.parseSortTime(bean.getQiang_sort());
			bean.setCountTag(10000002);
			// Seconds until the rush starts, as createCountDown later reads them: start timestamp
			// plus the qiang_sort offset minus the server time. For example, 1000 + 60 - 900 gives
			// 160. Every item is kept, whatever the sign of this value.
			long countTime = start_timestamp + sort_timestamp - bean.getServer_time();
			LogUtil.log("every_rushing-test-countTime-->" + countTime);
			bean.setCountTime(countTime);
			list_tmp.add(bean);
		}
		goodsList = list_tmp;
		// An empty result leaves the adapter's current rows in place and reports the empty list to
		// the parent through onListEmpty(1).
		if(goodsList.size() > 0)
			adapter.setGoodsList(goodsList);
		else
		{
			// 列表没有数据，通知上层
			EveryRushingFragment.onListEmpty(1);
		}
		// Creates one timer per item and passes its index, so each tick updates the matching entry
		// in goodsList.
		for(int i = 0; i < goodsList.size(); i++)
			countDowns.add(createCountDown(goodsList.get(i), i));

		// The click listener is set again on every load; it maps the tapped position to the item's
		// id and requests that item's link.
		adapter.setOnItemClickListener(new RecHalfFareIngListAdapter1120.OnItemClickListener()
		{
			@Override
			public void onItemClick(View view,int position)
			{
				openGoodsUrl(adapter.getItem(position).getId());
			}
		});
	}

	// 根视图重新布局或重绘
	private void refreshLayout(boolean isRequest)
	{
		// With true, a new layout of the fragment's view is requested when the view exists. With
		// false, the view is only invalidated for redraw, and it must then be non-null.
		if(isRequest)
		{
			if(getView() != null)
			{
				LogUtil.log("every_rushing-EveryRushingListFragment1120-isLayoutRequested-->" + getView().isLayoutRequested());
				getView().requestLayout();
			}
		}
		else
		{
			getView().invalidate();
		}
	}


	/**
	 * Stores typeString in the arguments Bundle so initContentView can read it back, including
	 * after the system recreates the fragment.
	 */
	public static EveryRushingListFragment1120 newInstance(String typeString)
	{
		Bundle args = new Bundle();
		args.putString("typeString", typeString);
		EveryRushingListFragment1120 fragment = new EveryRushingListFragment1120();
		fragment.setArguments(args);
		return fragment;
	}

	private void openGoodsUrl(String id)
	{
		// Route ddq/miu with the item id; a status-0 reply carries the URL, which is opened
		// through BrowserUtils with the hosting activity.
		Map<String, Object> map = new HashMap<>();
		map.put("r", ApiParams.param("ddq/miu"));
		map.put("id", ApiParams.param(id));
		ApiClient.create("http://api.shop.example/").getEveryRushIntentData(ApiParams.build(map, getActivity())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1()
				{
					public void onResponse(ResponseEveryRushIntentData responseEveryRush)
					{
						if(responseEveryRush != null && responseEveryRush.getStatus() == 0)
						{
							String taoKeUrl = responseEveryRush.getData().getUrl();
							BrowserUtils.openUrl(getActivity(), taoKeUrl, 30000);

						}
					}

					@Override
					public void call(Object o)
					{
						onResponse((ResponseEveryRushIntentData) o);
					}
				}, new Action1()
				{
					public void onFailure(Throwable throwable)
					{
						throwable.printStackTrace();
					}

					@Override
					public void call(Object o)
					{
						onFailure((Throwable) o);
					}
				});
	}

	@Override
	protected void onVisible()
	{
		super.onVisible();
		if(!isLoaded)
			return;
	}

	/**
	 * Swaps in an empty goodsList and a new adapter before loading, so rows from the previous load
	 * disappear while the request is in flight; loadRushList then cancels the old timers.
	 */
	@Override
	public void refreshData()
	{
		refreshLayout(true);
		goodsList = new ArrayList<>();
		adapter = new RecHalfFareIngListAdapter1120(this, getActivity(), goodsList);
		recyclerGoodsList.setAdapter(adapter);
		loadRushList();
	}

	@Override
	protected void lazyLoad()
	{
		if(isVisibleToUser && !isPrepared)
		{
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState)
	{
		View view = super.onCreateView(inflater,container,savedInstanceState);
		// Assigns recyclerGoodsList through the generated ViewBinder.
		ButterKnife.bind(this,view);
		rootView = getView();
		return view;
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
	}

	@Override
	protected void initView()
	{
		// Sets up a vertical linear layout manager, a spacing decoration and an adapter over the
		// current goodsList.
		recyclerGoodsList.setHasFixedSize(true);
		layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
		recyclerGoodsList.setLayoutManager(layoutManager);
		recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10010,8));
		adapter = new RecHalfFareIngListAdapter1120(this, getActivity(), goodsList);
		recyclerGoodsList.setAdapter(adapter);
		recyclerGoodsList.addOnScrollListener(new RushScrollListener());
		// isPrepared is set before lazyLoad runs, and then the first load starts at once.
		isPrepared = true;
		lazyLoad();
		// 加载数据
		loadRushList();
	}

	/**
	 * Switches the parent's pull-to-refresh on or off, based on the cut line's screen position and
	 * whether the list shows its first row.
	 */
	class RushScrollListener extends RecyclerView.OnScrollListener
	{

		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState)
		{
			super.onScrollStateChanged(recyclerView, newState);
			refreshLayout(true);
			// When the parent has no cut line, -100 remains and falls into the disabling branch
			// below.
			int vw_top = -100;
			if(EveryRushingFragment.vwCutLine != null)
			{
				int[] location = new int[2];
				EveryRushingFragment.vwCutLine.getLocationOnScreen(location);
				int left = location[0];
				int top = location[1];
				// Only the vertical screen coordinate is used, converted from pixels to dp.
				vw_top = DensityUtil.pxToDp(context.getApplicationContext(), top);
			}
			int first_visible_item = layoutManager.findFirstVisibleItemPosition();
			LogUtil.log("vwCutLine-top->" + vw_top);
			LogUtil.log("vwCutLine-top-first->" + first_visible_item);
			// Refresh is disabled when the cut line is at 200 dp or less or the list has scrolled
			// past row 0. It is enabled only at 210 dp or more with row 0 visible. From 201 to 209
			// dp with row 0 visible, neither branch runs, so 205 dp keeps whatever state was set
			// last.
			if(vw_top <= 200 || first_visible_item != 0)
			{
				EveryRushingFragment.swipeToLoadLayout.setRefreshEnabled(false);
				EveryRushingFragment.swipeToLoadLayout.setRefreshing(false);
			}
			if(vw_top >= 210 && first_visible_item == 0)
			{
				EveryRushingFragment.swipeToLoadLayout.setRefreshEnabled(true);
				EveryRushingFragment.swipeToLoadLayout.setRefreshing(false);
			}
		}

		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy)
		{
			super.onScrolled(recyclerView, dx, dy);
			// Each scroll step passes the last visible position to onScrollPosition and requests a
			// relayout.
			int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
			onScrollPosition(lastVisibleItem);
			refreshLayout(true);
		}
	}

	@Override
	public void initData()
	{

	}

	@Override
	public void b()
	{
		super.b();
	}

	@Override
	public void b(Bundle outState)
	{
		super.b(outState);
		// Also stores the current view in the shared static rootView.
		rootView = getView();
	}

	@Override
	protected void initContentView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState)
	{
		contentView = inflater.inflate(R.layout.fragment_every_rushing_goods_list,container,false);
		Bundle argBundle = getArguments();
		// getArguments() is used without a null check, so the fragment must be created with
		// arguments, as newInstance does.
		String typeStringTmp = argBundle.getString("typeString");
		if(!TextUtils.isEmpty(typeStringTmp))
		{
			typeString = typeStringTmp;
		}
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Unbinding sets recyclerGoodsList to null; the timers are cancelled next so no more ticks
		// reach the adapter, and the shared rootView is cleared.
		ButterKnife.unbind(this);
		for(CountDownTimer countDown : countDowns)
			countDown.cancel();
		rootView = null;
	}

}
