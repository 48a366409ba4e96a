package com.garrolor.shoppingguide.page.ddq.presenter;

import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.adapter.GoodsListAdapter;
import com.garrolor.shoppingguide.model.NormGoodsBean;
import com.garrolor.shoppingguide.model.response.ApiResponse;
import com.garrolor.shoppingguide.model.response.PageList;
import com.garrolor.shoppingguide.net.ApiClient;
import com.garrolor.shoppingguide.net.ApiParams;
import com.garrolor.shoppingguide.page.index.ddq.IndexDdqListView;
import com.garrolor.shoppingguide.page.index.ddq.presenter.IDdqListPresenter;
import com.garrolor.shoppingguide.ui.widget.FloatBtnHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 咚咚抢场次商品列表——表示层
 */
public class DdqListPresenter implements IDdqListPresenter {
    private IndexDdqListView view;
    private GoodsListAdapter adapter;

    public DdqListPresenter(IndexDdqListView view) {
        this.view = view;
    }

    /**
     * 列表显示时（首次为1，再次为最后可见位置）：宿主的悬浮按钮为各场次共用，改由本列表使用
     */
    @Override
    public void setCurrentPosition(int position) {
        view.getRecyclerView().clearOnScrollListeners();
        FloatBtnHelper.attach(view.getRecyclerView(), view.getParentEmptyLayout(), view.getParentLoadingLayout(),
                (TextView) view.getParentLoadingLayout().findViewById(R.id.tv_float_btn_num_current),
                (TextView) view.getParentLoadingLayout().findViewById(R.id.tv_float_btn_num_total),
                view.getParentErrorLayout());
        view.getParentEmptyLayout().setVisibility(position > 4 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initList() {
        adapter = new GoodsListAdapter(view.getHostActivity());
        view.getRecyclerView().setAdapter(adapter);
    }

    /**
     * 加载本场次商品：70004首次加载（显示加载布局），70001下拉刷新
     */
    @Override
    public void loadList(final int loadType) {
        view.getErrorReloadLayout().setVisibility(View.GONE);// 隐藏错误提示布局
        if (loadType != 70001) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);// 显示加载布局
        }
        Map<String, Object> map = new HashMap<>();
        map.put("r", ApiParams.param("ddq/goods"));
        map.put("round", view.getRushBuyRound().getId());
        ApiClient.create("http://mapi.example/").getTabGoods(ApiParams.build(map, view.getHostActivity()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<PageList<NormGoodsBean>>>() {
                    @Override
                    public void call(ApiResponse<PageList<NormGoodsBean>> response) {
                        if (response.getStatus() == 0) {
                            List<NormGoodsBean> goods = response.getData().getList();
                            adapter.setData(goods);
                            view.getEmptyBaseLayout().setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
                            stopLoading();
                        } else {
                            showRetry();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showRetry();
                    }
                });
    }

    private void stopLoading() {
        view.getLoadingLayout().setVisibility(View.GONE);// 隐藏加载布局
        view.getSwipeLayout().setRefreshing(false);// 停止刷新动画
    }

    /**
     * 显示错误提示布局，重新加载按钮重新加载列表
     */
    private void showRetry() {
        stopLoading();
        view.getErrorReloadLayout().setVisibility(View.VISIBLE);
        view.getReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadList(70004);
            }
        });
    }
}
