/*
 * Checks the ddq round pages in both places they appear, the ddq tab of IndexActivity and
 * DdqActivity, through the IndexDdqPageHost both implement, so the same shows, list and tab
 * helpers read either one. The fixed clock is set before and cleared after each test. Tests switch
 * rounds by tapping indicator items, force refreshes on an emptied list, and stop ApiStub to make
 * the round list or one round's goods fail.
 */
package com.garrolor.shoppingguide.page.ddq;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.AppTest;
import com.garrolor.shoppingguide.adapter.GoodsListAdapter;
import com.garrolor.shoppingguide.model.NormGoodsBean;
import com.garrolor.shoppingguide.page.index.aindex.IndexActivity;
import com.garrolor.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.garrolor.shoppingguide.page.index.ddq.IndexDdqPageHost;
import com.garrolor.shoppingguide.stub.ApiStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The ddq tab and DdqActivity against the API stand-in, its clock at 16:00 (current round: 15点场, id 2). */
public class DdqTest extends AppTest {

    @Before
    public void fixClock() {
        System.setProperty("shop.api.now", "16:00");
    }

    /**
     * Clearing the property keeps the fixed time from reaching tests run later in the same JVM.
     */
    @After
    public void freeClock() {
        System.clearProperty("shop.api.now");
    }

    @Test
    public void tabShowsTheCurrentRound() throws Exception {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        activity.findViewById(R.id.tab_ddq).performClick();
        IndexDdqNewFragment tab = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof IndexDdqNewFragment) tab = (IndexDdqNewFragment) f;
        }
        assertCurrentRoundShown(tab);
        // under the tab the list drives the tab's own float button
        list(tab, 1).getRecyclerView().scrollToPosition(6);
        // Scrolling to index 6, the last of the current round's 7 goods, must be enough to show
        // it.
        waitFor(visible(tab.getView().findViewById(R.id.relative_float_btn)));
    }

    @Test
    public void activityShowsRoundsSwitchesRefreshesAndCloses() throws Exception {
        final DdqActivity activity = Robolectric.buildActivity(DdqActivity.class).setup().get();
        assertCurrentRoundShown(activity);

        // Index 2 is the round after the current one; tapping it must move the pager there and
        // mark that indicator item selected.
        tab(activity, 2).performClick();
        waitFor(shows(activity, 2, "针织开衫", 7));
        assertTrue(tab(activity, 2).isSelected());

        final DdqListFragment list = list(activity, 2);
        ((GoodsListAdapter) list.getRecyclerView().getAdapter()).setData(new ArrayList<NormGoodsBean>());
        // The list was emptied just above, so a count of 7 can only come back through this
        // refresh.
        list.getSwipeLayout().setRefreshing(true);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getRecyclerView().getAdapter().getItemCount() == 7;
            }
        });

        activity.findViewById(R.id.linear_left_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void errorsShowAndRetryLoads() throws Exception {
        // Stopped before the activity is built, so the rounds cannot load and the activity's own
        // error view shows rather than a list's.
        ApiStub.stop();
        final DdqActivity activity = Robolectric.buildActivity(DdqActivity.class).setup().get();
        waitFor(visible(activity.getErrorReloadLayout()));
        ApiStub.start();
        activity.getRetryButton().performClick();
        assertCurrentRoundShown(activity);

        // This time only round 2's goods fail: the rounds are already there, so the error shows
        // inside that list fragment.
        ApiStub.stop();
        tab(activity, 2).performClick();
        final DdqListFragment list = list(activity, 2);
        waitFor(visible(list.getErrorReloadLayout()));
        ApiStub.start();
        list.getReloadButton().performClick();
        waitFor(shows(activity, 2, "针织开衫", 7));
    }

    /** The indicator lists the stand-in's rounds with the current one selected, and its goods are listed. */
    private static void assertCurrentRoundShown(IndexDdqPageHost host) throws Exception {
        waitFor(shows(host, 1, "高腰牛仔裤", 7));
        // Three rounds in all, the current one at position 1.
        assertEquals(3, host.getIndicatorView().getAdapter().getItemCount());
        assertEquals("15点场", tab(host, 1).getText().toString());
        assertTrue(tab(host, 1).isSelected());
    }

    private static Callable<Boolean> shows(final IndexDdqPageHost host, final int page, final String first, final int count) {
        return new Callable<Boolean>() {
            public Boolean call() {
                // A pager without an adapter or on another page fails early, before any fragment
                // is looked up.
                if (host.getPager().getAdapter() == null || host.getPager().getCurrentItem() != page) return false;
                GoodsListAdapter goods = (GoodsListAdapter) list(host, page).getRecyclerView().getAdapter();
                return goods != null && goods.getItemCount() == count && first.equals(goods.getItem(0).getTitle());
            }
        };
    }

    private static Callable<Boolean> visible(final View view) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return view.getVisibility() == View.VISIBLE;
            }
        };
    }

    private static DdqListFragment list(IndexDdqPageHost host, int page) {
        return (DdqListFragment) ((FragmentPagerAdapter) host.getPager().getAdapter()).getItem(page);
    }

    private static TextView tab(IndexDdqPageHost host, int position) {
        // findViewByPosition gives null for an item that is not laid out, so this needs the
        // indicator to have shown that round.
        return (TextView) host.getIndicatorView().getLayoutManager().findViewByPosition(position);
    }
}
