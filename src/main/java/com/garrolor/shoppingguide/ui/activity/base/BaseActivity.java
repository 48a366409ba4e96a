/*
 * Gives every stand-alone screen one start-up sequence: subclasses supply the layout, presenter
 * and data, and onCreate calls them in a fixed order. Because the activity is its own click
 * listener, views can take `this` as their listener; onClick does nothing unless a subclass
 * overrides it.
 */
package com.garrolor.shoppingguide.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Base of the stand-alone screens. Order: content view, bind, intent, presenter, view hook, data hook,
 * listener hook.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

    protected Intent intent;

    public abstract int getLayoutId();

    public abstract void initPresenter();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding right after setContentView means every bound field is set before initPresenter
        // or any later hook runs.
        ButterKnife.bind(this);
        // Cached before initPresenter so the presenter and the view and data hooks can read the
        // extras the screen was started with.
        intent = getIntent();
        initPresenter();
        initView(savedInstanceState);
        initData();
        initListener();
    }

    public void initView(Bundle savedInstanceState) {
    }

    protected void initListener() {
    }

    @Override
    public void onClick(View v) {
    }
}
