/*
 * Tests the favourites tab of IndexActivity, logged out and logged in. The static tab and login
 * helpers open a bottom tab and sign in through the login screen the app started, and onStandIn
 * calls the collect routes directly through ApiClient, so a test can change or read the saved
 * favourites apart from the screen. Counts are checked on the screen and against onStandIn's list
 * alike.
 */
package com.garrolor.shoppingguide.page.index.favorite;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.AppTest;
import com.garrolor.shoppingguide.net.ApiClient;
import com.garrolor.shoppingguide.net.ApiParams;
import com.garrolor.shoppingguide.page.favorite.bean.CollectGoodsBean;
import com.garrolor.shoppingguide.page.index.aindex.IndexActivity;
import com.garrolor.shoppingguide.page.personal.login.UserLoginActivity;
import com.garrolor.shoppingguide.stub.ApiStub;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class IndexCollectFragmentTest extends AppTest {

    /**
     * JUnit runs AppTest's startApi first, so ApiStub is already up here; stopping it before
     * starting again is what resets it.
     */
    @Before
    public void reloadData() {
        ApiStub.stop(); // a fresh copy of the data file: undoes an earlier test's deletes
        ApiStub.start();
    }

    /** Taps a bottom tab of the main screen and returns its page. */
    public static <T> T tab(IndexActivity activity, int tabId, Class<T> page) {
        // Returns the first fragment of the asked class in the activity's fragment manager; if
        // none is there, the AssertionError carries the class.
        activity.findViewById(tabId).performClick();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return page.cast(f);
        }
        throw new AssertionError(page);
    }

    /** Logs in on the login screen the app started, then returns to the main screen. */
    public static void login(ActivityController<IndexActivity> main, Intent loginIntent) throws Exception {
        assertEquals(UserLoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        // Pausing before the login screen runs and resuming after it puts the main screen through
        // the steps of coming back from login.
        main.pause();
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, loginIntent).setup().get();
        ((EditText) login.findViewById(R.id.edit_login_account)).setText("alice");
        ((EditText) login.findViewById(R.id.edit_login_password)).setText("alice123");
        login.findViewById(R.id.btn_login).performClick();
        // The login screen finishes after the sign-in succeeds; waiting on it keeps the resume
        // below until then.
        waitFor(login::isFinishing);
        main.resume();
    }

    private static List<CollectGoodsBean> onStandIn(String route, String ids) {
        Map<String, Object> map = new HashMap<>();
        map.put("r", route);
        map.put("ids", ids);
        Map<String, String> query = ApiParams.build(map, RuntimeEnvironment.getApplication());
        // Any route other than collect/list is sent as a delete; the blocking call returns the
        // data of the first response.
        return (route.equals("collect/list") ? ApiClient.create("http://mapi.example/").getCollectList(query)
                : ApiClient.create("http://mapi.example/").deleteCollect(query)).toBlocking().first().getData();
    }

    @Test
    public void loggedOutShowsPanelAndOpensLoginOnce() throws Exception {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        IndexCollectFragment page = tab(activity, R.id.tab_collect, IndexCollectFragment.class);
        waitFor(() -> page.getNotLoginLayout().getVisibility() == View.VISIBLE);
        // Opening the tab while logged out starts the login screen by itself, and leaving and
        // coming back must not start it again.
        assertEquals(UserLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.tab_home).performClick();
        activity.findViewById(R.id.tab_collect).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        page.getView().findViewById(R.id.btn_to_login).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), opened.getComponent().getClassName());
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, opened).setup().get();
        ((EditText) login.findViewById(R.id.edit_login_account)).setText("alice");
        login.findViewById(R.id.btn_login).performClick();
        // An account with no password is refused at once with the login_empty toast.
        assertEquals(login.getString(R.string.login_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.edit_login_password)).setText("bob123"); // another user's password
        login.findViewById(R.id.btn_login).performClick();
        // A password that is not this account's is refused only after a request, so the toast is
        // waited for and the screen stays open.
        waitFor(() -> login.getString(R.string.login_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void listsRefreshesAndDeletesFavourites() throws Exception {
        ActivityController<IndexActivity> main = Robolectric.buildActivity(IndexActivity.class).setup();
        IndexCollectFragment page = tab(main.get(), R.id.tab_collect, IndexCollectFragment.class);
        login(main, shadowOf(main.get()).getNextStartedActivity());
        RecyclerView list = page.getGoodsRecycler();
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        // Five favourites, two of them counted as invalid.
        assertEquals("5", page.getAllNumText().getText().toString());
        assertEquals("2", page.getInvalidNumText().getText().toString());

        ApiStub.stop();
        // With ApiStub down a pull-to-refresh fails into the error view, whose button reloads with
        // the loading view showing at once.
        page.getSwipeLayout().setRefreshing(true);
        waitFor(() -> page.getErrorReloadLayout().getVisibility() == View.VISIBLE);
        ApiStub.start();
        page.getErrorReloadButton().performClick();
        assertEquals(View.VISIBLE, page.getLoadingLayout().getVisibility());
        waitFor(() -> page.getLoadingLayout().getVisibility() == View.GONE);
        assertEquals(View.GONE, page.getErrorReloadLayout().getVisibility());
        // Deleting id 29 apart from the screen leaves 4, which the next refresh must show.
        onStandIn("collect/delete", "29");
        page.getSwipeLayout().setRefreshing(true);
        waitFor(() -> list.getAdapter().getItemCount() == 4);

        page.getCollectManageLayout().performClick();
        assertEquals(View.VISIBLE, page.getCollectDeleteLayout().getVisibility());
        // Selecting the invalid ones and deleting takes the list from 4 to 2 and the invalid count
        // to 0, on the screen and in onStandIn's list alike.
        page.getInvalidCbxLayout().performClick();
        page.getCollectDeleteLayout().performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("0", page.getInvalidNumText().getText().toString());
        assertEquals(2, onStandIn("collect/list", "").size());

        // Selecting all and deleting empties both the screen's list and the saved favourites.
        page.getAllCbxLayout().performClick();
        page.getCollectDeleteLayout().performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(onStandIn("collect/list", "").isEmpty());
    }
}
