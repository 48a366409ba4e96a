/*
 * Shows the personal-center tab of the main page and forwards user actions to a presenter. The
 * fragment inflates its layout, binds the views through ButterKnife, and routes row clicks by view
 * id to PersonalPresenter calls. The presenter gets the host activity and the text, image and
 * layout views back through the PersonalView getters. Loading is lazy: presenter.loadData runs
 * only once listeners are set and the fragment is visible. ButterKnife.unbind in onDestroyView
 * nulls the view fields, so the getters return null after that.
 */
package com.garrolor.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.presenter.fpresenter.contract.PersonalPresenter;
import com.garrolor.shoppingguide.presenter.fpresenter.PersonalPresenterImpl;
import com.garrolor.shoppingguide.ui.fragment.contract.PersonalView;
import com.garrolor.shoppingguide.ui.fragment.base.BaseFragment;

/**
 * @desc 主页-个人中心
 */
public class IndexPersonalFragment extends BaseFragment
    implements View.OnClickListener , PersonalView {
    /**
     * These fields are package-visible rather than private because the binder in this package
     * assigns them directly. They are null until bind runs and again after unbind.
     */
    @Bind(R.id.linear_to_myorder) LinearLayout linearToMyorder;
    @Bind(R.id.linear_to_mycar) LinearLayout linearToMycar;
    @Bind(R.id.linear_to_logistics) LinearLayout linearToLogistics;
    @Bind(R.id.linear_to_after_sale) LinearLayout linearToAfterSale;
    @Bind(R.id.linear_personal_foot) LinearLayout linearPersonalFoot;
    @Bind(R.id.linear_personal_suggestion) LinearLayout linearPersonalSuggestion;
    @Bind(R.id.linear_personal_service) LinearLayout linearPersonalService;
    @Bind(R.id.linear_personal_about_us) LinearLayout linearPersonalAboutUs;
    @Bind(R.id.linear_personal_clear_cache) LinearLayout linearPersonalClearCache;
    @Bind(R.id.linear_personal_share) LinearLayout linearPersonalShare;
    @Bind(R.id.linear_personal_update) LinearLayout linearPersonalUpdate;
    @Bind(R.id.image_personal_top_logo) ImageView imagePersonalTopLogo;
    @Bind(R.id.tv_personal_cache_size) TextView tvPersonalCacheSize;
    @Bind(R.id.tv_personal_version_name_remind) TextView tvPersonalVersionNameRemind;
    @Bind(R.id.tv_personal_version_name) TextView tvPersonalVersionName;
    @Bind(R.id.tv_personal_version_name_notification) TextView tvPersonalVersionNameNotification;
    @Bind(R.id.linear_version_name) LinearLayout linearVersionName;
    //进行控制的Presenter
    private PersonalPresenter presenter;
    //Fragment实例，传入参数
    public static IndexPersonalFragment newInstance(String tag) {
        // The tag goes into the arguments Bundle under the key "tag", so it survives the system
        // recreating the fragment. A null tag is stored as is.
        Bundle bundle = new Bundle();
        bundle.putString("tag" , tag);
        IndexPersonalFragment fragment = new IndexPersonalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    //初始化视图
    @Override
    protected void inflateView(LayoutInflater inflater , ViewGroup container ,
        Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters. The view is
        // kept in the inherited rootView field.
        rootView = inflater
                .inflate(R.layout.fragment_index_personal , container , false);
    }
    //重写父类的事件监听，添加点击事件
    @Override protected void setListeners() {
        // Every row shares this fragment as its listener, and onClick tells them apart by id. The
        // version row, logo and text views get no listener.
        linearToMyorder.setOnClickListener(this);
        linearToMycar.setOnClickListener(this);
        linearToLogistics.setOnClickListener(this);
        linearToAfterSale.setOnClickListener(this);
        linearPersonalFoot.setOnClickListener(this);
        linearPersonalSuggestion.setOnClickListener(this);
        linearPersonalService.setOnClickListener(this);
        linearPersonalAboutUs.setOnClickListener(this);
        linearPersonalClearCache.setOnClickListener(this);
        linearPersonalShare.setOnClickListener(this);
        linearPersonalUpdate.setOnClickListener(this);
        // isPrepared is set only after every listener is registered, so loading cannot start while
        // the views are unwired. Calling lazyLoad here covers a fragment that became visible
        // before its view was ready.
        isPrepared = true;
        lazyLoad();
    }
    @Override protected void lazyLoad() {
        // Both flags are needed: visibility alone could fire before the view exists, and readiness
        // alone would load a tab the user has not opened. Nothing here resets the flags, so every
        // call made while both are true runs loadData again.
        if (isVisibleToUser && isPrepared) {
            presenter.loadData();
        }
    }
    //初始化业务代理类PersonalPresenter
    @Override public void initPresenter() {
        // The presenter receives this fragment as its PersonalView, so it must be created before
        // lazyLoad or onClick dereference it.
        presenter = new PersonalPresenterImpl(this);
    }
    @Override public Activity getHostActivity() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }
    @Override public View onCreateView(LayoutInflater inflater , ViewGroup container ,
        Bundle savedInstanceState) {
        // Binding needs the root returned by the base class, so it follows the super call. The
        // same root is then returned to the framework.
        View rootView = super.onCreateView(inflater , container , savedInstanceState);
        ButterKnife.bind(this , rootView);
        return rootView;
    }
    @Override public TextView getCacheSizeView() {
        return tvPersonalCacheSize;
    }
    @Override public TextView getVersionNameRemindView() {
        return tvPersonalVersionNameRemind;
    }
    @Override public TextView getVersionNameView() {
        return tvPersonalVersionName;
    }
    @Override public TextView getVersionNameNotificationView() {
        return tvPersonalVersionNameNotification;
    }
    @Override public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound field is null, so the view getters and click handling must not
        // be relied on until the view is created again.
        ButterKnife.unbind(this);
    }
    @Override public LinearLayout getVersionNameLayout() {
        return linearVersionName;
    }
    @Override public ImageView getTopLogoView() {
        return imagePersonalTopLogo;
    }
    public static boolean isNotBackKey(int keyCode , KeyEvent event) {
        // Returns true for every key code except back; the event argument plays no part in the
        // result.
        return keyCode != KeyEvent.KEYCODE_BACK;
    }
    @Override public void onClick(View v) {
        // Dispatch is on the clicked view's id. Trade rows go to toTradePage and the other list
        // rows to toPage, each with its own fixed code. The cache, share and update rows call
        // dedicated presenter methods, and an id with no case does nothing.
        switch (v.getId()) {
            case R.id.linear_to_myorder:
                //到我的订单
                presenter.toTradePage(30002);
                break;
            case R.id.linear_to_mycar:
                //到我的购物车
                presenter.toTradePage(30001);
                break;
            case R.id.linear_to_logistics:
                //到我的物流
                presenter.toTradePage(30003);
                break;
            case R.id.linear_to_after_sale:
                //到我的售后
                presenter.toTradePage(30004);
                break;
            case R.id.linear_personal_foot:
                //到足迹
                presenter.toPage(20005);
                break;
            case R.id.linear_personal_suggestion:
                //到意见反馈
                presenter.toPage(20006);
                break;
            case R.id.linear_personal_service:
                //到服务
                presenter.toPage(20007);
                break;
            case R.id.linear_personal_clear_cache:
                //清除缓存
                presenter.clearCache();
                break;
            case R.id.linear_personal_share:
                //分享应用
                presenter.shareApp();
                break;
            case R.id.linear_personal_update:
                //更新
                presenter.checkUpdate();
                break;
            case R.id.linear_personal_about_us:
                //关于我们
                presenter.toPage(20008);
                break;
        }
    }
}
