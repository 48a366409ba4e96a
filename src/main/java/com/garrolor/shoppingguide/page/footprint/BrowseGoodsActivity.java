/*
 * Shows the goods kept by FootprintStore in a two-column grid. initData builds the grid and its
 * adapter once. Each onResume reloads the list from the store, which relies on initData having
 * already set the adapter.
 */
package com.garrolor.shoppingguide.page.footprint;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.adapter.GoodsListAdapter;
import com.garrolor.shoppingguide.data.local.FootprintStore;
import com.garrolor.shoppingguide.ui.activity.base.BaseActivity;

/** The footprint: the goods the user opened, newest first. */
public class BrowseGoodsActivity extends BaseActivity {

    /**
     * Created in initData and read in onResume. It stays null until initData has run.
     */
    private GoodsListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_browse_goods;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initData() {
        RecyclerView recycler = findViewById(R.id.recycler_browse_goods);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new GoodsListAdapter(this);
        recycler.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded on every resume rather than once, so goods opened on other screens
        // appear when the user comes back.
        adapter.setData(FootprintStore.list(this));
    }
}
