/*
 * Fills the personal tab through IndexPersonalView and answers its taps. loadData, which
 * onPageVisible repeats, first shows the update row and the stored user at once. When signed in,
 * it then asks the user route for fresh data and redraws the header on a status 0 answer. Most row
 * actions read the app config that IndexActivity holds in a static field. config() shows a message
 * and asks the activity to fetch the config while it is null, and the actions that go through it
 * then stop. The host activity is taken once, in the constructor, and cast to IndexActivity when
 * the config is missing.
 */
package com.garrolor.shoppingguide.page.index.personal.presenter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.model.AppConfigBean;
import com.garrolor.shoppingguide.model.UserBean;
import com.garrolor.shoppingguide.model.response.ApiResponse;
import com.garrolor.shoppingguide.net.ApiClient;
import com.garrolor.shoppingguide.net.ApiParams;
import com.garrolor.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.garrolor.shoppingguide.page.index.aindex.IndexActivity;
import com.garrolor.shoppingguide.page.index.personal.IndexPersonalView;
import com.garrolor.shoppingguide.page.personal.login.UserLoginActivity;
import com.garrolor.shoppingguide.util.BrowserUtils;
import com.garrolor.shoppingguide.util.common.LogUtil;
import com.garrolor.shoppingguide.util.common.LoginChecker;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 我的——表示层: the user header (the signed-in user, refreshed from the user route, or the log-in text),
 * the rows (pages, web pages and trade pages of the app config, sharing) and the update row.
 */
public class IndexPersonalPresenterImpl implements IndexPersonalPresenter {
    private IndexPersonalView view;
    /**
     * Taken from the view when the presenter is built, so the view must already be attached to its
     * activity.
     */
    private Activity activity;

    public IndexPersonalPresenterImpl(IndexPersonalView view) {
        this.view = view;
        this.activity = view.getActivity();
    }

    @Override
    public void init() {
        // showUser hides this view once a user is present, so this tap is only reachable when
        // logged out.
        view.getLoginRegisterView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, UserLoginActivity.class));
            }
        });
    }

    @Override
    public void loadData() {
        // The update row is refreshed on every load; its result is not needed here.
        showVersion();
        // The stored user is shown first, so the header is filled while the request runs; null
        // gives the logged-out header.
        showUser(LoginChecker.getUser(activity));
        // Logged out: no request is made, and the stored (null) user stays shown.
        if (!LoginChecker.isLoggedIn(activity)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("r", ApiParams.param("user/info"));
        ApiClient.create("http://mapi.example/").getUserInfo(ApiParams.build(map, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<UserBean>>() {
                    @Override
                    public void call(ApiResponse<UserBean> response) {
                        // The login is checked again on the answer, so a log-out during the
                        // request is not overwritten; a non-zero status is ignored.
                        if (response.getStatus() == 0 && LoginChecker.isLoggedIn(activity)) {
                            showUser(response.getData());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // A failure is only logged, and the header keeps the stored user.
                        LogUtil.error("IndexPersonalPresenterImpl-user-->" + e);
                    }
                });
    }

    @Override
    public void onPageVisible() {
        // Each time the page is shown the user and the update row are redrawn, so a config that
        // has loaded since then takes effect.
        loadData();
    }

    private void showUser(UserBean user) {
        if (view.getUserNameView() == null) {// 页面已销毁
            return;
        }
        // A null user shows the log-in view and hides the name and the saved-money block; a
        // present user does the opposite.
        view.getLoginRegisterView().setVisibility(user == null ? View.VISIBLE : View.GONE);
        view.getUserNameView().setVisibility(user == null ? View.GONE : View.VISIBLE);
        view.getSaveMoneyBaseLayout().setVisibility(user == null ? View.GONE : View.VISIBLE);
        Glide.with(activity).load(user == null ? null : user.getAvatar()).placeholder(R.drawable.shape_placeholder)
                .into(view.getUserLogoView());
        if (user != null) {
            view.getUserNameView().setText(user.getName());
            // The saved-money value is placed into the string resource's format argument.
            view.getSaveMoneyValueView().setText(activity.getString(R.string.personal_save_money, user.getSave_money()));
        }
    }

    /** Shows the update row: up to date, or the config's newer version; true for a newer one. */
    private boolean showVersion() {
        PackageInfo app;
        try {
            // Looks up this app's own package; the checked exception is rethrown unchecked rather
            // than handled.
            app = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        AppConfigBean config = IndexActivity.appConfig;
        // The config's version is newer only if it is loaded and its version code is strictly
        // greater. Installed 12 against config 13 gives true; 12 against 12, or a null config,
        // gives false.
        boolean newer = config != null && config.getVersion_code() > app.versionCode;
        view.getUpdateOldLayout().setVisibility(newer ? View.GONE : View.VISIBLE);
        view.getUpdateProLayout().setVisibility(newer ? View.VISIBLE : View.GONE);
        // The installed version name is always set, even while its row is hidden.
        view.getVersionNameOldView().setText(app.versionName);
        if (newer) {
            view.getVersionNameProView().setText(config.getVersion_name());
        }
        return newer;
    }

    /** The app config, or null (with a message, and a new request for it) until it has loaded. */
    private AppConfigBean config() {
        // The cast needs the host to be IndexActivity; the field is read again afterwards, so
        // callers still check for null.
        if (IndexActivity.appConfig == null) {
            Toast.makeText(activity, R.string.personal_no_config, Toast.LENGTH_SHORT).show();
            ((IndexActivity) activity).refreshConfig();
        }
        return IndexActivity.appConfig;
    }

    @Override
    public void openPage(int code) {
        switch (code) {
            case 20005:// 我的收藏: the favourites tab
                // Clicks the activity's favourites tab, so that tab view must exist in the host's
                // layout.
                activity.findViewById(R.id.tab_collect).performClick();
                break;
            case 20006:// 我的足迹
                activity.startActivity(new Intent(activity, BrowseGoodsActivity.class));
                break;
            default:// 意见反馈, 在线客服, 关于我们, 使用帮助: web pages of the app config
                // Codes 20007, 20008 and 20009 pick the feedback, service and about pages; any
                // other code, 20010 or unknown, opens help.
                AppConfigBean config = config();
                if (config != null) {
                    BrowserUtils.openUrl(activity, code == 20007 ? config.getFeedback_url()
                            : code == 20008 ? config.getService_url()
                            : code == 20009 ? config.getAbout_url() : config.getHelp_url());
                }
        }
    }

    @Override
    public void openTradePage(int code) {
        AppConfigBean config = config();
        if (config != null) {
            // 30002 opens orders; any other code opens the cart.
            BrowserUtils.openUrl(activity, code == 30002 ? config.getOrder_url() : config.getCart_url());
        }
    }

    @Override
    public void shareApp() {
        AppConfigBean config = config();
        if (config != null) {
            // Starts the plain-text send intent directly, with the config's share text.
            activity.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, config.getShare_text()));
        }
    }

    @Override
    public void onUpdateOldClick() {
        // showVersion also redraws the rows, so if a newer version has appeared the pro row
        // replaces this one and no toast is shown.
        if (config() != null && !showVersion()) {
            Toast.makeText(activity, R.string.personal_version_latest, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onUpdateProClick() {
        // The static field is read without config(), because the pro row is shown only after
        // showVersion has found a non-null config.
        BrowserUtils.openUrl(activity, IndexActivity.appConfig.getDownload_url());
    }
}
