/*
 * Tests the personal tab of the main screen: a header that follows login and logout, rows that
 * open the config's links or app screens, an update row that compares ApiStub's version_code with
 * the app's own, a title bar that fades in on scroll, and a favorite row that switches tabs. The
 * tab() and login() helpers from IndexCollectFragmentTest open the tab and complete a login.
 * IndexActivity.appConfig is static, so forgetConfig() clears it after each test to keep one
 * test's loaded config out of the next.
 */
package com.garrolor.shoppingguide.page.index.personal;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.AppTest;
import com.garrolor.shoppingguide.model.AppConfigBean;
import com.garrolor.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.garrolor.shoppingguide.page.index.aindex.IndexActivity;
import com.garrolor.shoppingguide.page.personal.setting.UserSettingActivity;
import com.garrolor.shoppingguide.stub.ApiStub;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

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
        // Draining that intent means the next getNextStartedActivity call returns what the tapped
        // row starts.
        shadowOf(main.get()).getNextStartedActivity(); // the login screen the tab opens by itself, once
        assertEquals(View.VISIBLE, page.getLoginRegisterView().getVisibility());
        page.getLoginRegisterView().performClick();
        login(main, shadowOf(main.get()).getNextStartedActivity());
        waitFor(() -> page.getUserNameView().getVisibility() == View.VISIBLE);
        assertEquals("Alice", page.getUserNameView().getText().toString());
        assertEquals("¥128.50", page.getSaveMoneyValueView().getText().toString());
        assertEquals(View.GONE, page.getLoginRegisterView().getVisibility());

        page.getView().findViewById(R.id.linear_personal_to_setting).performClick();
        // The main screen is paused while the settings screen is in front and resumed after
        // logout; the checks after resume show the header going back to its logged-out state.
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
    public void rowsOpenTheirPagesAndUpdateComparesVersions() throws Exception {
        // This is the live JSON object in ApiStub's data, so changing its properties changes what
        // later config requests return.
        JsonObject standInConfig = ApiStub.data().getAsJsonArray("app_config").get(0).getAsJsonObject();
        standInConfig.addProperty("version_code", 1); // the app's own version
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        IndexPersonalFragment page = tab(activity, R.id.tab_personal, IndexPersonalFragment.class);
        shadowOf(activity).getNextStartedActivity();
        waitFor(() -> IndexActivity.appConfig != null);
        AppConfigBean config = IndexActivity.appConfig;
        int[] rows = {R.id.linear_personal_suggestion, R.id.linear_personal_service, R.id.linear_personal_about_us,
                R.id.linear_personal_help, R.id.linear_to_my_order, R.id.linear_to_my_car, R.id.linear_personal_share,
                R.id.linear_personal_foot, R.id.linear_personal_to_setting};
        // The expected values are in the same order as rows: six config links, the share text,
        // then two screen class names.
        String[] opens = {config.getFeedback_url(), config.getService_url(), config.getAbout_url(),
                config.getHelp_url(), config.getOrder_url(), config.getCart_url(), config.getShare_text(),
                BrowseGoodsActivity.class.getName(), UserSettingActivity.class.getName()};
        for (int i = 0; i < rows.length; i++) {
            page.getView().findViewById(rows[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // An intent with a component is compared by class name, an ACTION_SEND intent by its
            // EXTRA_TEXT, and any other by its data URI.
            assertEquals(opens[i], intent.getComponent() != null ? intent.getComponent().getClassName()
                    : Intent.ACTION_SEND.equals(intent.getAction()) ? intent.getStringExtra(Intent.EXTRA_TEXT)
                    : intent.getDataString());
        }

        // With version_code 1 there is no newer version, so the tap leaves the old layout shown
        // and the pro layout hidden.
        page.getUpdateOldLayout().performClick();
        assertEquals(View.VISIBLE, page.getUpdateOldLayout().getVisibility());
        assertEquals(View.GONE, page.getUpdateProLayout().getVisibility());
        standInConfig.addProperty("version_code", 2);
        IndexActivity.appConfig = null; // not loaded: the row asks for it
        // With no config loaded, the tap shows the no-config toast and starts a fetch, which the
        // waitFor below waits for.
        page.getUpdateOldLayout().performClick();
        assertEquals(activity.getString(R.string.personal_no_config), ShadowToast.getTextOfLatestToast());
        waitFor(() -> IndexActivity.appConfig != null);
        // The refetched config now carries version_code 2, above the app's 1, so this tap shows
        // the update layout with the config's version_name.
        page.getUpdateOldLayout().performClick();
        assertEquals(View.VISIBLE, page.getUpdateProLayout().getVisibility());
        assertEquals(standInConfig.get("version_name").getAsString(), page.getVersionNameProView().getText().toString());
        page.getUpdateProLayout().performClick();
        assertEquals(IndexActivity.appConfig.getDownload_url(), shadowOf(activity).getNextStartedActivity().getDataString());

        page.getView().findViewById(R.id.scroll_personal).scrollTo(0, 1000); // the title bar fades in
        ColorDrawable title = (ColorDrawable) page.getView().findViewById(R.id.linear_personal_title_base).getBackground();
        // The top byte of the ARGB color is the alpha, so 0xFF means the title bar is fully opaque
        // after scrolling down by 1000.
        assertEquals(0xFF, title.getColor() >>> 24);

        page.getView().findViewById(R.id.linear_personal_favorite).performClick();
        assertTrue(activity.findViewById(R.id.tab_collect).isSelected());
    }
}
