/*
 * Gives the favourites page its behaviour through the views that CollectView returns. init wires
 * the list and the manage-mode buttons, and it must run before loadData, because loading and
 * deleting both end in show, which uses the adapter. Loading and deleting each send a request
 * whose answer is the user's current favourites, and answer and done turn that answer into the
 * shown list or the error panel. The items' selected flags are the state shared with the adapter:
 * select and the adapter's row taps set them, and delete reads them.
 */
package com.garrolor.shoppingguide.page.favorite.presenter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.model.response.ApiResponse;
import com.garrolor.shoppingguide.net.ApiClient;
import com.garrolor.shoppingguide.net.ApiParams;
import com.garrolor.shoppingguide.page.favorite.CollectView;
import com.garrolor.shoppingguide.adapter.CollectListAdapter;
import com.garrolor.shoppingguide.page.favorite.bean.CollectGoodsBean;
import com.garrolor.shoppingguide.util.common.LoginChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 收藏——表示层: the signed-in user's favourites, manage mode (select all, select the invalid ones,
 * delete the selected), the counts in brackets, the not-logged-in panel, loading, error and retry.
 */
public class CollectPresenterImpl implements CollectPresenter {
    private CollectView view;
    private Activity activity;
    private CollectListAdapter adapter;
    /**
     * The same list object the adapter holds, so the marks set here and the marks set by the
     * adapter's rows are the same flags.
     */
    private List<CollectGoodsBean> list = new ArrayList<>();
    private boolean manage;// 管理模式

    public CollectPresenterImpl(CollectView view) {
        this.view = view;
        this.activity = view.getActivity();
    }

    @Override
    public void init() {
        // Created before setManage(false) at the end of init, because setManage calls into the
        // adapter.
        adapter = new CollectListAdapter(activity);
        view.getGoodsRecycler().setLayoutManager(new LinearLayoutManager(activity));
        view.getGoodsRecycler().setAdapter(adapter);
        view.getCollectManageLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setManage(!manage);
            }
        });
        view.getAllCbxLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(view.getCollectAllCheckbox(), view.getInvalidCheckbox(), false);
            }
        });
        view.getInvalidCbxLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(view.getInvalidCheckbox(), view.getCollectAllCheckbox(), true);
            }
        });
        view.getCollectDeleteLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry passes 70002, so the loading panel shows again.
                loadData(70002);
            }
        });
        setManage(false);
    }

    @Override
    public void loadData(int loadType) {
        // Any error panel from an earlier try is hidden first.
        view.getErrorReloadLayout().setVisibility(View.GONE);
        if (!LoginChecker.isLoggedIn(activity)) {// 未登录
            view.getNotLoginLayout().setVisibility(View.VISIBLE);
            view.getSwipeLayout().setRefreshing(false);
            // Clears the list and sets both counts to 0.
            show(new ArrayList<>());
            return;
        }
        view.getNotLoginLayout().setVisibility(View.GONE);
        if (loadType != 70001) {// 下拉刷新不显示加载布局
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("r", ApiParams.param("collect/list"));
        // The answer goes through answer and done, just like the answer to a delete.
        answer(ApiClient.create("http://mapi.example/").getCollectList(ApiParams.build(map, activity)));
    }

    /** 删除选中的收藏 */
    private void delete() {
        StringBuilder ids = new StringBuilder();
        for (CollectGoodsBean goods : list) {
            if (goods.selected) {
                // Commas go only between ids: selected ids a and c give "a,c".
                ids.append(ids.length() > 0 ? "," : "").append(goods.getId());
            }
        }
        // When nothing is selected, no request is sent.
        if (ids.length() == 0) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("r", ApiParams.param("collect/delete"));
        // ApiParams turns the StringBuilder into its text with String.valueOf.
        map.put("ids", ids);
        answer(ApiClient.create("http://mapi.example/").deleteCollect(ApiParams.build(map, activity)));
    }

    /** Both calls answer the user's favourites: shown, or the error view with its retry. */
    private void answer(Observable<ApiResponse<List<CollectGoodsBean>>> call) {
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<List<CollectGoodsBean>>>() {
                    @Override
                    public void call(ApiResponse<List<CollectGoodsBean>> response) {
                        // A non-zero status is handled like a failed call: the error panel shows,
                        // not an empty list.
                        done(response.getStatus() == 0 ? response.getData() : null);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        done(null);
                    }
                });
    }

    private void done(List<CollectGoodsBean> data) {
        // Answers that arrive after the views are gone are dropped here.
        if (view.getSwipeLayout() == null) {// 页面已销毁
            return;
        }
        view.getLoadingLayout().setVisibility(View.GONE);
        // Both the loading panel and the refresh spinner stop, whether the answer succeeded or
        // not.
        view.getSwipeLayout().setRefreshing(false);
        if (data == null) {
            view.getErrorReloadLayout().setVisibility(View.VISIBLE);
        } else {
            show(data);
        }
    }

    private void show(List<CollectGoodsBean> data) {
        // Fresh objects from Gson start unselected, since Gson skips the transient selected field;
        // after every load or delete all marks are clear, which matches the boxes reset below.
        list = data;
        adapter.setCollect(list);
        view.getCollectAllCheckbox().setChecked(false);
        view.getInvalidCheckbox().setChecked(false);
        int invalid = 0;
        for (CollectGoodsBean goods : list) {
            invalid += goods.isValid() ? 0 : 1;
        }
        // For example, five favourites with two invalid show 5 and 2.
        view.getAllNumText().setText(String.valueOf(list.size()));
        view.getInvalidNumText().setText(String.valueOf(invalid));
    }

    /** 全选 / 选中失效: the box toggles, the other one clears; all items, or just the invalid ones, follow it. */
    private void select(CheckBox box, CheckBox other, boolean invalidOnly) {
        box.toggle();
        other.setChecked(false);
        for (CollectGoodsBean goods : list) {
            // With the invalid box checked, valid items are unmarked and invalid ones marked; an
            // unchecked box unmarks every item.
            goods.selected = box.isChecked() && !(invalidOnly && goods.isValid());
        }
        adapter.notifyDataSetChanged();
    }

    private void setManage(boolean manage) {
        this.manage = manage;
        // Leaving manage mode keeps the marks; only select or a new list clears them.
        view.getCollectManageText().setText(manage ? R.string.collect_done : R.string.collect_manage);
        int visibility = manage ? View.VISIBLE : View.GONE;
        view.getAllBaseLayout().setVisibility(visibility);
        view.getInvalidBaseLayout().setVisibility(visibility);
        view.getCollectDeleteLayout().setVisibility(visibility);
        adapter.setManage(manage);
    }
}
