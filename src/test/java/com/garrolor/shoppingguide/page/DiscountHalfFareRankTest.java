/*
 * Drives the discount, half-fare and rank screens through the app's own jump path and checks them
 * against the data ApiStub serves. Each test opens a screen with open and waits on the shows
 * condition, which polls the pager, the current page's fragment view and its GoodsListAdapter. It
 * then acts on tab views found by strip or on page views found by view. Stopping ApiStub between
 * steps makes the next load fail, and starting it again lets a retry succeed.
 */
package com.garrolor.shoppingguide.page;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.AppTest;
import com.garrolor.shoppingguide.aapush.bean.IntentDataBean;
import com.garrolor.shoppingguide.adapter.GoodsListAdapter;
import com.garrolor.shoppingguide.model.NormGoodsBean;
import com.garrolor.shoppingguide.stub.ApiStub;
import com.garrolor.shoppingguide.util.intent.jump.IntentJumpUtil;
import com.xckj.stat.sdk.agent.StatAgent;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The discount, half-fare and rank screens, opened as IntentJumpUtil opens them, against the API stand-in. */
public class DiscountHalfFareRankTest extends AppTest {

    /**
     * Discount shows five category tabs, 11 goods on the first and 6 on the second, with refresh
     * on; its title comes from the jump's title, which open sets to the page name.
     */
    @Test
    public void discountListsEachCategorysGoods() throws Exception {
        Activity screen = open("discount");
        assertTabsAndGoods(screen, new String[]{"女装", "男装", "美食", "居家", "数码"}, "纯棉短袖T恤", 11, "休闲运动裤", 6, true);
        assertEquals("discount", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertBackCloses(screen, R.id.linear_left_back);
    }

    /**
     * Half fare has three round tabs and refresh on; only its tabs, goods and back button are
     * checked.
     */
    @Test
    public void halfFareListsEachRoundsGoods() throws Exception {
        Activity screen = open("half_fare");
        assertTabsAndGoods(screen, new String[]{"10点场", "15点场", "20点场"}, "碎花连衣裙", 8, "高腰牛仔裤", 7, true);
        assertBackCloses(screen, R.id.linear_left_back);
    }

    /**
     * Rank has refresh off and another header, so its title view and back button ids differ from
     * the other two screens.
     */
    @Test
    public void rankListsEachCategorysGoods() throws Exception {
        Activity screen = open("rank");
        assertTabsAndGoods(screen, new String[]{"女装", "男装", "美食", "居家", "数码"}, "百褶半身裙", 11, "羊毛针织衫", 6, false);
        assertEquals("rank", ((TextView) screen.findViewById(R.id.tv_snap_up_new_title)).getText().toString());
        // assertTabsAndGoods left the second tab selected, so tapping the first is a real switch;
        // counting beforehand sets aside the events recorded while the screen opened.
        int tracked = Collections.frequency(StatAgent.RECORDED, "event page_view 榜单");
        strip(screen).getChildAt(0).performClick();
        assertEquals("one page view per tab shown", tracked + 1, Collections.frequency(StatAgent.RECORDED, "event page_view 榜单"));
        assertBackCloses(screen, R.id.linear_snap_up_back);
    }

    @Test
    public void aFailedLoadShowsTheErrorAndRetryLoads() throws Exception {
        Activity screen = open("discount");
        // The first tab must have loaded before ApiStub stops, so only the second tab's load
        // fails.
        waitFor(shows(screen, 0, "纯棉短袖T恤", 11));
        ApiStub.stop();
        strip(screen).getChildAt(1).performClick();
        final View error = view(screen, 1, R.id.linear_error_reload);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return error.getVisibility() == View.VISIBLE;
            }
        });
        ApiStub.start();
        // The error view and its button belong to the second page's own view; the click must list
        // that page's goods again and hide the error.
        view(screen, 1, R.id.btn_error_reload).performClick();
        waitFor(shows(screen, 1, "休闲运动裤", 6));
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void floatButtonShowsThePositionAndGoesBackToTop() throws Exception {
        Activity screen = open("discount");
        waitFor(shows(screen, 0, "纯棉短袖T恤", 11));
        RecyclerView list = (RecyclerView) view(screen, 0, R.id.swipe_target);
        // Index 10 is the last of the 11 goods; once there, the float button must show and both
        // its counters read 11.
        list.scrollToPosition(10);
        waitFor(() -> screen.findViewById(R.id.relative_float_btn).getVisibility() == View.VISIBLE);
        assertEquals("11", ((TextView) screen.findViewById(R.id.tv_float_btn_num_current)).getText().toString());
        assertEquals("11", ((TextView) screen.findViewById(R.id.tv_float_btn_num_total)).getText().toString());
        // To top must bring the first item back into view and hide the float button again.
        screen.findViewById(R.id.linear_float_btn_to_top).performClick();
        waitFor(() -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == 0);
        assertEquals(View.GONE, screen.findViewById(R.id.relative_float_btn).getVisibility());
    }

    /** Starts the native page the way a jump tile does: IntentJumpUtil's intent, launched. */
    private static Activity open(String page) throws Exception {
        // A bare Activity is enough as host, since only the intent it is asked to start is read.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentDataBean jump = new IntentDataBean();
        jump.setType(2);
        jump.setUrl(page);
        jump.setTitle(page);
        IntentJumpUtil.jump(jump, host);
        // The started class is taken from the intent's component, so the test follows wherever
        // IntentJumpUtil routes the page name, and the same intent is passed to the new activity.
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * The tab strip shows the stand-in's tabs and the first tab's goods, a pull-to-refresh lists them again (where
     * it is enabled), and tapping the second tab lists its goods.
     */
    private static void assertTabsAndGoods(Activity screen, String[] tabs, String first0, int count0,
                                           String first1, int count1, boolean refreshes) throws Exception {
        waitFor(shows(screen, 0, first0, count0));
        ViewGroup strip = strip(screen);
        assertEquals(tabs.length, strip.getChildCount());
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(tabs[i], ((TextView) strip.getChildAt(i)).getText().toString());
        }
        if (refreshes) {
            // Emptying the adapter first means the wait below can only pass once the refresh has
            // filled the list again, not on the data already shown.
            goods(screen, 0).setData(new ArrayList<NormGoodsBean>());
            ((SwipeToLoadLayout) view(screen, 0, R.id.swipeToLoadLayout)).setRefreshing(true);
            waitFor(shows(screen, 0, first0, count0));
        }
        // Tapping the second tab must move the pager to page 1 and load that page's goods.
        strip.getChildAt(1).performClick();
        waitFor(shows(screen, 1, first1, count1));
    }

    private static void assertBackCloses(Activity screen, int backId) {
        screen.findViewById(backId).performClick();
        assertTrue(screen.isFinishing());
    }

    private static Callable<Boolean> shows(final Activity screen, final int page, final String first, final int count) {
        return new Callable<Boolean>() {
            public Boolean call() {
                ViewPager pager = screen.findViewById(R.id.viewpager);
                // Each check guards the next: the pager's adapter, the current item and the page's
                // created view must all be there before its list is read.
                if (pager.getAdapter() == null || pager.getCurrentItem() != page || page(screen, page).getView() == null) {
                    return false;
                }
                GoodsListAdapter goods = goods(screen, page);
                // Both the count and the first title must match, so a list of the same size from
                // another tab is not taken for this one.
                return goods != null && goods.getItemCount() == count && first.equals(goods.getItem(0).getTitle());
            }
        };
    }

    private static android.support.v4.app.Fragment page(Activity screen, int page) {
        return ((FragmentPagerAdapter) ((ViewPager) screen.findViewById(R.id.viewpager)).getAdapter()).getItem(page);
    }

    private static GoodsListAdapter goods(Activity screen, int page) {
        return (GoodsListAdapter) ((RecyclerView) view(screen, page, R.id.swipe_target)).getAdapter();
    }

    private static View view(Activity screen, int page, int id) {
        // Searches only inside the page fragment's view, so each page's error, retry and list
        // views are told apart from the other pages'.
        return page(screen, page).getView().findViewById(id);
    }

    /** The tab views: the CustomTabLayout in the tab frame holds them in a row. */
    private static ViewGroup strip(Activity screen) {
        return (ViewGroup) ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.tab)).getChildAt(0)).getChildAt(0);
    }
}
