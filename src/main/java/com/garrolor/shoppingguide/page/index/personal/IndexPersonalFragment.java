/*
 * Shows the user's personal page as a lazily loaded child fragment and acts as the view for its
 * presenter. It inflates the layout and binds the view fields. In initViews it registers click
 * listeners, starts the presenter, and triggers a one-time data load. Clicks go through one switch
 * that turns a view id into a presenter call. Whenever the page becomes visible or resumes after
 * its view exists, it asks the presenter to refresh and redirects to login at most once. The
 * presenter reads and writes the screen only through the view getters at the bottom.
 */
package com.garrolor.shoppingguide.page.index.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.page.index.personal.presenter.IndexPersonalPresenter;
import com.garrolor.shoppingguide.page.index.personal.presenter.IndexPersonalPresenterImpl;
import com.garrolor.shoppingguide.page.personal.login.UserLoginActivity;
import com.garrolor.shoppingguide.page.personal.setting.UserSettingActivity;
import com.garrolor.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.garrolor.shoppingguide.ui.widget.NotifyingScrollView;
import com.garrolor.shoppingguide.util.ScrollTitleHelper;
import com.garrolor.shoppingguide.util.TrackUtil;
import com.garrolor.shoppingguide.util.common.LogUtil;
import com.garrolor.shoppingguide.util.common.LoginChecker;
import com.xckj.stat.sdk.agent.StatAgent;

/**
 * The fragment is its own click listener for all the rows, and it is passed to the presenter as
 * the IndexPersonalView it drives.
 */
public class IndexPersonalFragment extends BaseChildFragment implements View.OnClickListener, IndexPersonalView {

    /**
     * Created in initPresenter and used by every lifecycle and click method below, so none of them
     * can run before initPresenter.
     */
    private IndexPersonalPresenter presenter;

    /***判断是否登录***/
    private boolean loginChecked = false;

    /**
     * The Bind fields are filled by the view binder after onCreateView and set back to null in
     * onDestroyView. They are package-private so the binder can assign them.
     */
    @Bind(R.id.linear_personal_title_base)
    LinearLayout linear_personal_title_base;
    @Bind(R.id.linear_personal_to_setting)//跳转设置页面
    LinearLayout linear_personal_to_setting;
    @Bind(R.id.scroll_personal)
    NotifyingScrollView scrollPersonal;

    @Bind(R.id.img_personal_user_logo)//用户Logo
    ImageView img_personal_user_logo;
    @Bind(R.id.tv_personal_login_register)//登录注册
    TextView tv_personal_login_register;
    @Bind(R.id.tv_personal_user_name)//用户昵称
    TextView tv_personal_user_name;
    @Bind(R.id.linear_personal_save_money_base)//总节省金额
    LinearLayout linear_personal_save_money_base;
    @Bind(R.id.tv_personal_save_money_value)//总节省金额数额
    TextView tv_personal_save_money_value;

    @Bind(R.id.linear_to_my_order)//跳转我的订单界面
    LinearLayout linearToMyOrder;
    @Bind(R.id.linear_to_my_car)//跳转购物车界面
    LinearLayout linearToMyCar;
    @Bind(R.id.linear_personal_favorite)//跳转我的收藏界面
    LinearLayout linear_personal_favorite;
    @Bind(R.id.linear_personal_foot)//跳转我的足迹界面
    LinearLayout linearPersonalFoot;
    @Bind(R.id.linear_personal_suggestion)//意见反馈
    LinearLayout linearPersonalSuggestion;
    @Bind(R.id.linear_personal_service)//在线客服
    LinearLayout linearPersonalService;
    @Bind(R.id.linear_personal_help)//使用帮助
    LinearLayout linear_personal_help;

    @Bind(R.id.linear_personal_share)//分享APP
    LinearLayout linearPersonalShare;

    @Bind(R.id.linear_personal_update_old)//APP更新
    LinearLayout linearPersonalUpdateOld;
    //当前状态
    @Bind(R.id.linear_version_name_old)//当前版本
    LinearLayout linearVersionNameOld;
    @Bind(R.id.tv_personal_version_name_remind_old)//版本更新提示
    TextView tvPersonalVersionNameRemindOld;
    @Bind(R.id.tv_personal_version_name_old)//版本更新提示
    TextView tvPersonalVersionNameOld;
    @Bind(R.id.tv_personal_version_name_notification_old)//当前版本状态
    TextView tvPersonalVersionNameNotificationOld;

    //下载状态
    @Bind(R.id.linear_personal_update_pro)//APP更新
    LinearLayout linearPersonalUpdatePro;
    @Bind(R.id.linear_version_name_pro)//当前版本
    LinearLayout linearVersionNamePro;
    @Bind(R.id.tv_personal_version_name_remind_pro)//版本更新提示
    TextView tvPersonalVersionNameRemindPro;
    @Bind(R.id.tv_personal_version_name_pro)//版本更新提示
    TextView tvPersonalVersionNamePro;
    @Bind(R.id.tv_personal_version_name_notification_pro)//当前版本状态
    TextView tvPersonalVersionNameNotificationPro;

    @Bind(R.id.linear_download_status)//当前状态
    LinearLayout linearDownloadStatusPro;
    @Bind(R.id.tv_personal_app_update_download_status)//当前状态
    TextView tv_personal_app_update_download_status;

    @Bind(R.id.linear_personal_about_us)//关于我们
    LinearLayout linearPersonalAboutUs;

    /***
     * 设置滚动监听
     */
    private void setupScrollListener() {
        // On every scroll change, the new and old vertical offsets go to the helper, which updates
        // the title bar linear_personal_title_base. The horizontal offsets are ignored.
        scrollPersonal.setOnScrollChangedListener(new NotifyingScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
                ScrollTitleHelper.handleTitleScroll(getContext(), y, oldy, linear_personal_title_base);
            }
        });
    }

    /***
     * 用户登录判断(是否登录)
     */
    private void checkLogin() {
        // The first call opens the login screen only if the user is not logged in. Example: a
        // logged-out user opens the page, is sent to login, and loginChecked becomes true. Coming
        // back from login triggers onVisible or onResume again, but no second redirect happens.
        if (!loginChecked) {
            if (!LoginChecker.isLoggedIn(getContext())) {
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                getActivity().startActivity(intent);
                loginChecked = true;
            } else {
                loginChecked = true;
            }
        }
    }

    /***
     * 打开设置
     */
    private void openSettings() {
        Intent intent = new Intent(getActivity(), UserSettingActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * Returns true for any key except back, and false only for KEYCODE_BACK. The event argument is
     * not read.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    /**
     * The tag is stored in the fragment's arguments under the key "tag". The fragment's Bundle
     * arguments persist across re-creation, unlike constructor parameters.
     */
    public static IndexPersonalFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexPersonalFragment fragment = new IndexPersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard keeps the presenter from touching views before they exist. When the view is
        // ready, returning to this fragment, for example from the login or settings screen, makes
        // the presenter refresh the page.
        if (isViewCreated) {
            presenter.onPageVisible();// back from the login or settings page
        }
        LogUtil.log("IndexPersonalFragment-onResume->");

    }

    @Override
    public void initPresenter() {
        presenter = new IndexPersonalPresenterImpl(this);
    }

    @Override
    protected void lazyLoad() {
        // loadData runs once, when isPrepared is true and nothing has been loaded yet.
        if (isLoaded || !isPrepared) {
            return;
        }
        // isLoaded is set only after loadData returns normally. If loadData throws, the error is
        // logged and isLoaded stays false, so a later lazyLoad call tries again.
        try {
            presenter.loadData();
            isLoaded = true;
        } catch (Exception e) {
            LogUtil.error("IndexFragments-error-->" + e.toString());
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The order is: refresh through the presenter, start page timing in both statistics
        // services, run the one-time login check, and record the page visit. None of this runs
        // before the view is created.
        if (isViewCreated) {
            presenter.onPageVisible();
            LogUtil.log("IndexPersonalFragment-onVisible->");
            StatService.onPageStart(getActivity(), "我的页面");
            StatAgent.onPageStart(getClass().getSimpleName() + "_我的页面");
            checkLogin();
            TrackUtil.trackPage(getContext(), "我的");
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isViewCreated) {
            LogUtil.log("IndexPersonalFragment-onInvisible->");
            // Ending the page timing is wrapped so that an error in either statistics call is
            // logged instead of escaping the lifecycle callback. The matching start calls in
            // onVisible are not wrapped.
            try {
                StatService.onPageEnd(getActivity(), "我的页面");
                StatAgent.onPageEnd();
            } catch (Exception e) {
                LogUtil.log("IndexPersonalFragment-->" + e.toString());
            }
        }
    }

    @Override
    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated view is only assigned to rootView here and is not
        // added to the container.
        rootView = inflater.inflate(R.layout.fragment_index_personal_new, container, false);
    }

    @Override
    protected void initViews() {
        linear_personal_to_setting.setOnClickListener(this);
        linearToMyOrder.setOnClickListener(this);
        linearToMyCar.setOnClickListener(this);
        linear_personal_favorite.setOnClickListener(this);
        linearPersonalFoot.setOnClickListener(this);
        linearPersonalSuggestion.setOnClickListener(this);
        linearPersonalService.setOnClickListener(this);
        linearPersonalAboutUs.setOnClickListener(this);
        linear_personal_help.setOnClickListener(this);
        linearPersonalShare.setOnClickListener(this);
        linearPersonalUpdateOld.setOnClickListener(this);
        linearPersonalUpdatePro.setOnClickListener(this);

        // The presenter is initialised after all listeners are set and before the first load.
        // isPrepared is set to true right before lazyLoad, which is what lets that call reach
        // presenter.loadData.
        presenter.init();

        setupScrollListener();
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds and returns the view, and the Bind fields are filled from that
        // same view before it is returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field, so from here until the next onCreateView the view getters below
        // return null.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log("IndexPersonalFragment-onPause->");
    }

    @Override
    public void onClick(View v) {
        // Every view registered in initViews has a case here. Each case either opens settings
        // directly or hands a numeric page code to the presenter. The order and cart rows use
        // openTradePage, while the other rows use openPage. Any other id falls to default and does
        // nothing.
        switch (v.getId()) {
            case R.id.linear_personal_to_setting:
                openSettings();
                break;
            case R.id.linear_personal_favorite:
                presenter.openPage(20005);
                break;
            case R.id.linear_personal_foot:
                presenter.openPage(20006);
                break;
            case R.id.linear_personal_suggestion:
                presenter.openPage(20007);
                break;
            case R.id.linear_personal_service:
                presenter.openPage(20008);
                break;
            case R.id.linear_personal_help:
                presenter.openPage(20010);
                break;
            case R.id.linear_personal_share:
                presenter.shareApp();
                break;
            case R.id.linear_personal_update_old:
                presenter.onUpdateOldClick();
                break;
            case R.id.linear_personal_update_pro:
                presenter.onUpdateProClick();
                break;

            case R.id.linear_personal_about_us:
                presenter.openPage(20009);
                break;
            case R.id.linear_to_my_order:
                presenter.openTradePage(30002);
                break;
            case R.id.linear_to_my_car:
                presenter.openTradePage(30001);
                break;
            default:
                break;
        }
    }

    /**
     * These getters are how the presenter reaches each widget. Each returns the bound field
     * directly, so it is null outside the bind–unbind window.
     */
    @Override
    public TextView getSaveMoneyValueView() {
        return this.tv_personal_save_money_value;
    }

    @Override
    public LinearLayout getUpdateOldLayout() {
        return this.linearPersonalUpdateOld;
    }

    @Override
    public TextView getVersionNameOldView() {
        return this.tvPersonalVersionNameOld;
    }

    @Override
    public TextView getVersionNameNotificationOldView() {
        return this.tvPersonalVersionNameNotificationOld;
    }

    @Override
    public ImageView getUserLogoView() {
        return img_personal_user_logo;
    }

    @Override
    public TextView getLoginRegisterView() {
        return tv_personal_login_register;
    }

    @Override
    public TextView getUserNameView() {
        return tv_personal_user_name;
    }

    @Override
    public LinearLayout getSaveMoneyBaseLayout() {
        return linear_personal_save_money_base;
    }

    @Override
    public LinearLayout getShareLayout() {
        return linearPersonalShare;
    }

    @Override
    public TextView getVersionNameRemindOldView() {
        return tvPersonalVersionNameRemindOld;
    }

    @Override
    public LinearLayout getUpdateProLayout() {
        return linearPersonalUpdatePro;
    }

    @Override
    public LinearLayout getVersionNameProLayout() {
        return linearVersionNamePro;
    }

    @Override
    public TextView getVersionNameRemindProView() {
        return tvPersonalVersionNameRemindPro;
    }

    @Override
    public TextView getVersionNameProView() {
        return tvPersonalVersionNamePro;
    }

    @Override
    public TextView getVersionNameNotificationProView() {
        return tvPersonalVersionNameNotificationPro;
    }

    @Override
    public LinearLayout getDownloadStatusLayout() {
        return linearDownloadStatusPro;
    }

    @Override
    public TextView getAppUpdateDownloadStatusView() {
        return tv_personal_app_update_download_status;
    }
}
