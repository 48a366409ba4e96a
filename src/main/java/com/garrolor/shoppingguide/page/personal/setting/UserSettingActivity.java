/*
 * A settings screen with one action: the logout button passes null to LoginChecker.setUser, then
 * finishes the activity.
 */
package com.garrolor.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.util.common.LoginChecker;

/** The settings screen: log out (forgets the kept user) and close. */
public class UserSettingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting);
        findViewById(R.id.btn_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing happens before finish, so the stored user is already gone when the
                // screen below resumes.
                LoginChecker.setUser(UserSettingActivity.this, null);
                finish();
            }
        });
    }
}
