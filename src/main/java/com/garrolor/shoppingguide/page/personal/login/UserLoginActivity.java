/*
 * A login screen that checks its input locally, then sends the account and password to the
 * user/login route. The request runs on an IO thread and its reply is handled on the main thread.
 * A status of 0 stores the returned user through LoginChecker and closes the screen. Any other
 * status, or a network error, shows the same failure toast and keeps the screen open for another
 * try.
 */
package com.garrolor.shoppingguide.page.personal.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.model.UserBean;
import com.garrolor.shoppingguide.model.response.ApiResponse;
import com.garrolor.shoppingguide.net.ApiClient;
import com.garrolor.shoppingguide.net.ApiParams;
import com.garrolor.shoppingguide.util.common.LoginChecker;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/** The login screen: account and password, checked by the sign-in route; the user is kept and the screen closes. */
public class UserLoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login);
        final EditText account = findViewById(R.id.edit_login_account);
        final EditText password = findViewById(R.id.edit_login_password);
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If either field is blank, a toast is shown and no request is sent. length counts
                // raw characters, so a field holding only spaces passes this check.
                if (account.length() == 0 || password.length() == 0) {
                    Toast.makeText(UserLoginActivity.this, R.string.login_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("r", ApiParams.param("user/login"));
                // The account and password are sent exactly as typed, without trimming.
                map.put("account", account.getText().toString());
                map.put("password", password.getText().toString());
                ApiClient.create("http://mapi.example/").login(ApiParams.build(map, UserLoginActivity.this))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<ApiResponse<UserBean>>() {
                            @Override
                            public void call(ApiResponse<UserBean> response) {
                                // Only status 0 counts as success, and only then is the user
                                // stored and the screen finished.
                                if (response.getStatus() == 0) {
                                    LoginChecker.setUser(UserLoginActivity.this, response.getData());
                                    finish();
                                } else {
                                    Toast.makeText(UserLoginActivity.this, R.string.login_failed, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                // Network and parse errors get the same toast as a rejected login,
                                // so the user cannot tell them apart here.
                                Toast.makeText(UserLoginActivity.this, R.string.login_failed, Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
    }
}
