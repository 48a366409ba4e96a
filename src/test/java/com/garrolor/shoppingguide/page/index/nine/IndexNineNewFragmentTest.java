/*
 * Opens the main screen, taps its 9.9 tab and tests the IndexNineNewFragment it shows: the tile
 * grid, the category tabs whose pager pages each list goods, the tab's float button,
 * pull-to-refresh and the error layout with retry. openTab() finds the fragment among the
 * activity's fragments and stores it in nine. nav(), pager(), list() and goods() then read its
 * views. goods() returns -1 until both the pager and the current list have adapters, so waitFor
 * conditions can compare counts before anything has loaded.
 */
package com.garrolor.shoppingguide.page.index.nine;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.AppTest;
import com.garrolor.shoppingguide.adapter.GoodsListAdapter;
import com.garrolor.shoppingguide.model.NormGoodsBean;
import com.garrolor.shoppingguide.page.index.nine.adapter.NineNewListFgAdapter;
import com.garrolor.shoppingguide.page.ddq.DdqActivity;
import com.garrolor.shoppingguide.page.discount.DiscountActivity;
import com.garrolor.shoppingguide.page.halffare.HalfFareNewActivity;
import com.garrolor.shoppingguide.page.index.aindex.IndexActivity;
import com.garrolor.shoppingguide.page.rank.SnapUpNewActivity;
import com.garrolor.shoppingguide.stub.ApiStub;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

public class IndexNineNewFragmentTest extends AppTest {

    private IndexActivity activity;
    private IndexNineNewFragment nine;

    /** Opens the main screen and taps the 9.9 tab. */
    private void openTab() {
        activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        activity.findViewById(R.id.tab_nine).performClick();
        // If several fragments match, the last one wins; if none does, nine stays null and every
        // helper fails.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof IndexNineNewFragment) nine = (IndexNineNewFragment) f;
        }
    }

    private RecyclerView nav() {
        return nine.getRecyclerView();
    }

    private ViewPager pager() {
        return nine.getViewPager();
    }

    /** The goods list of the pager's current page. */
    private RecyclerView list() {
        // Relies on NineNewListFgAdapter.getItem giving the NineNewListFragment of that position,
        // whose goods list is then read.
        return ((NineNewListFragment) ((NineNewListFgAdapter) pager().getAdapter())
                .getItem(pager().getCurrentItem())).getGoodsList();
    }

    private int goods() {
        // The -1 keeps the wait conditions from dereferencing a missing adapter while loading is
        // still under way.
        return pager().getAdapter() == null || list().getAdapter() == null ? -1 : list().getAdapter().getItemCount();
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp") // a phone's screen: the grid's first screen shows items 0-5
    public void showsTilesAndCategoriesWhosePagesListTheirGoodsAndTilesJump() throws Exception {
        openTab();
        // The grid is ready when it has 5 tiles and the first category page lists 2 goods.
        waitFor(() -> nav().getAdapter() != null && nav().getAdapter().getItemCount() == 5 && goods() == 2);
        ViewGroup strip = (ViewGroup) nine.getTabLayout().getChildAt(0);
        assertEquals("食品", ((TextView) strip.getChildAt(0)).getText().toString());
        strip.getChildAt(1).performClick();
        // Selecting tab 1 must move the pager to page 1, which lists 15 goods.
        waitFor(() -> pager().getCurrentItem() == 1 && goods() == 15);
        // the shown page's list drives the tab's float button: hidden at its top (item 5 in sight), shown
        // past item 4, and its tap goes back to the top
        View floatBtn = nine.getView().findViewById(R.id.relative_float_btn);
        waitFor(() -> list().getChildCount() > 0);
        assertEquals(View.GONE, floatBtn.getVisibility());
        // Item 14 is the last of the 15 goods, so the list scrolls well past item 4.
        list().scrollToPosition(14);
        waitFor(() -> floatBtn.getVisibility() == View.VISIBLE);
        nine.getView().findViewById(R.id.linear_float_btn_to_top).performClick();
        waitFor(() -> ((LinearLayoutManager) list().getLayoutManager()).findFirstVisibleItemPosition() == 0);
        assertEquals(View.GONE, floatBtn.getVisibility());

        // Tile 4 opens a web page with ACTION_VIEW; tiles 0 to 3 open native screens and are
        // checked below.
        nav().findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Uri.parse("https://shop.example/nine"), web.getData());

        // the native tiles open the stand-alone screens, each one in the manifest
        Class<?>[] screens = {DdqActivity.class, DiscountActivity.class, HalfFareNewActivity.class, SnapUpNewActivity.class};
        for (int i = 0; i < screens.length; i++) {
            nav().findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), page.getComponent().getClassName());
            assertNotNull(activity.getPackageManager().resolveActivity(page, 0));
        }
    }

    @Test
    public void refreshReloadsThePageOnTheFirstTabAndTheListOnAnother() throws Exception {
        openTab();
        waitFor(() -> pager().getAdapter() != null && goods() == 2);
        // The adapter's identity is recorded because a refresh on the first tab replaces it, while
        // a refresh on another tab keeps it.
        Object firstAdapter = pager().getAdapter();
        nine.getSwipeLayout().setRefreshing(true);
        waitFor(() -> pager().getAdapter() != firstAdapter && goods() == 2);

        Object secondAdapter = pager().getAdapter();
        pager().setCurrentItem(1);
        waitFor(() -> goods() == 15);
        ((GoodsListAdapter) list().getAdapter()).setData(new ArrayList<NormGoodsBean>());
        nine.getSwipeLayout().setRefreshing(true);
        waitFor(() -> goods() == 15);
        assertSame(secondAdapter, pager().getAdapter());
    }

    @Test
    @Config(qualifiers = "xhdpi") // the tiles' 1dp space is 2px: 1px on each side of a tile
    public void showsTheErrorLayoutWhenTheApiIsDownAndRetryLoads() throws Exception {
        ApiStub.stop();
        openTab();
        waitFor(() -> nine.getErrorLayout().getVisibility() == View.VISIBLE);
        ApiStub.start();
        nine.getRetryButton().performClick();
        // The retry must hide the error layout and load the first page's 2 goods.
        waitFor(() -> nine.getErrorLayout().getVisibility() == View.GONE && goods() == 2);
        // the retry keeps the tiles' space as it was
        assertEquals(1, nav().getLayoutManager().getLeftDecorationWidth(nav().findViewHolderForAdapterPosition(0).itemView));
    }
}
