package com.garrolor.shoppingguide.page.index.personal;

import android.content.Intent;
import android.view.View;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.AppTest;
import com.garrolor.shoppingguide.model.AppConfigBean;
import com.garrolor.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.garrolor.shoppingguide.page.index.aindex.IndexActivity;
import com.garrolor.shoppingguide.page.personal.setting.UserSettingActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static com.garrolor.shoppingguide.page.index.favorite.IndexCollectFragmentTest.login;
import static com.garrolor.shoppingguide.page.index.favorite.IndexCollectFragmentTest.tab;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class IndexPersonalFragmentTest extends AppTest {

    @After
    public void forgetConfig() {
        IndexActivity.appConfig = null;
    }

    @Test
    public void headerFollowsLoginAndLogout() throws Exception {
        ActivityController<IndexActivity> main = Robolectric.buildActivity(IndexActivity.class).setup();
        IndexPersonalFragment page = tab(main.get(), R.id.tab_personal, IndexPersonalFragment.class);
        shadowOf(main.get()).getNextStartedActivity(); // the login screen the tab opens by itself, once
        assertEquals(View.VISIBLE, page.getLoginRegisterView().getVisibility());
        page.getLoginRegisterView().performClick();
        login(main, shadowOf(main.get()).getNextStartedActivity());
        waitFor(() -> page.getUserNameView().getVisibility() == View.VISIBLE);
        assertEquals("Alice", page.getUserNameView().getText().toString());
        assertEquals("¥128.50", page.getSaveMoneyValueView().getText().toString());
        assertEquals(View.GONE, page.getLoginRegisterView().getVisibility());

        page.getView().findViewById(R.id.linear_personal_to_setting).performClick();
        main.pause();
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.btn_logout).performClick();
        assertTrue(settings.isFinishing());
        main.resume();
        assertEquals(View.VISIBLE, page.getLoginRegisterView().getVisibility());
        assertEquals(View.GONE, page.getUserNameView().getVisibility());
    }

    @Test
    public void rowsOpenTheirPagesAndUpdateComparesVersions() {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        IndexPersonalFragment page = tab(activity, R.id.tab_personal, IndexPersonalFragment.class);
        shadowOf(activity).getNextStartedActivity();
        IndexActivity.appConfig = new Gson().fromJson("{feedback_url:'f',service_url:'s',about_url:'a',help_url:'h',"
                + "order_url:'o',cart_url:'c',share_text:'t',version_code:1,version_name:'1.0'}", AppConfigBean.class);
        int[] rows = {R.id.linear_personal_suggestion, R.id.linear_personal_service, R.id.linear_personal_about_us,
                R.id.linear_personal_help, R.id.linear_to_my_order, R.id.linear_to_my_car, R.id.linear_personal_share,
                R.id.linear_personal_foot, R.id.linear_personal_to_setting};
        String[] opens = {"f", "s", "a", "h", "o", "c", "t", BrowseGoodsActivity.class.getName(),
                UserSettingActivity.class.getName()};
        for (int i = 0; i < rows.length; i++) {
            page.getView().findViewById(rows[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(opens[i], intent.getComponent() != null ? intent.getComponent().getClassName()
                    : Intent.ACTION_SEND.equals(intent.getAction()) ? intent.getStringExtra(Intent.EXTRA_TEXT)
                    : intent.getDataString());
        }

        page.getUpdateOldLayout().performClick();
        assertEquals(View.VISIBLE, page.getUpdateOldLayout().getVisibility());
        assertEquals(View.GONE, page.getUpdateProLayout().getVisibility());
        IndexActivity.appConfig = new Gson().fromJson("{version_code:2,version_name:'2.0',download_url:'d'}",
                AppConfigBean.class);
        page.getUpdateOldLayout().performClick();
        assertEquals(View.VISIBLE, page.getUpdateProLayout().getVisibility());
        assertEquals("2.0", page.getVersionNameProView().getText().toString());
        page.getUpdateProLayout().performClick();
        assertEquals("d", shadowOf(activity).getNextStartedActivity().getDataString());

        page.getView().findViewById(R.id.linear_personal_favorite).performClick();
        assertTrue(activity.findViewById(R.id.tab_collect).isSelected());
    }
}
