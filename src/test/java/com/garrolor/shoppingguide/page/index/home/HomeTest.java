/*
 * Runs the main screen under Robolectric and checks its home tab: the hot word and category tabs,
 * the float ad, each pager page's goods list, sorting, pull-to-refresh, error views with retry,
 * the category pop-up, goods taps with the footprint screen, the search bar, back-key handling and
 * push launches. launch() must run first, because it fills the screen and activity fields that
 * back() and the assertions use. page() and goods() read the static IndexHomeFragment.viewPager,
 * where page 0 is the pick page and pages 1 to 5 are the categories. Because that pager and
 * IndexActivity.appConfig are static, state can carry over from one step or screen to the next.
 */
package com.garrolor.shoppingguide.page.index.home;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.AppTest;
import com.garrolor.shoppingguide.adapter.GoodsListAdapter;
import com.garrolor.shoppingguide.model.NormGoodsBean;
import com.garrolor.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.garrolor.shoppingguide.page.index.aindex.IndexActivity;
import com.garrolor.shoppingguide.page.search.GoodsSearchProActivity;
import com.garrolor.shoppingguide.stub.ApiStub;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    /**
     * Kept so a test can drive the lifecycle, but each launch() overwrites it, so a test that
     * opens two screens must hold the first controller in its own variable.
     */
    private ActivityController<IndexActivity> screen;
    private IndexActivity activity;

    /** Launches the main screen and waits for the home pages: pick + the stand-in's 5 categories. */
    private void launch(Intent intent) throws Exception {
        screen = Robolectric.buildActivity(IndexActivity.class, intent).setup();
        activity = screen.get();
        // Six pages means the pick page plus five categories; until both the adapter and that
        // count are present, page() and goods() would index into an incomplete pager.
        waitFor(() -> IndexHomeFragment.viewPager.getAdapter() != null && IndexHomeFragment.viewPager.getAdapter().getCount() == 6);
    }

    private Fragment page(int position) {
        // The returned fragment's getView() is only usable once the pager has created that page,
        // so callers first make the page current or wait until it is shown.
        return ((FragmentPagerAdapter) IndexHomeFragment.viewPager.getAdapter()).getItem(position);
    }

    /** The goods list of a home page, once it shows goods. */
    private GoodsListAdapter goods(int position) throws Exception {
        final RecyclerView list = (RecyclerView) page(position).getView().findViewById(R.id.swipe_target);
        // Goods arrive asynchronously, so this waits for both an adapter and at least one item;
        // for a page that never loads, the wait never succeeds.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return (GoodsListAdapter) list.getAdapter();
    }

    @Test
    public void homeShowsHotWordAndCategoryTabsAfterPick() throws Exception {
        launch(null);
        assertEquals("连衣裙", ((TextView) activity.findViewById(R.id.tv_search_keyword)).getText().toString());
        // The tab strip is the first child of the custom tab view, and its children follow pager
        // order: 0 is the pick tab, 1 to 5 are the categories.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.custom_smart_text_tab)).getChildAt(0);
        assertEquals("精选", ((TextView) strip.getChildAt(0)).getText().toString());
        assertEquals("女装", ((TextView) strip.getChildAt(1)).getText().toString());
        assertEquals("数码", ((TextView) strip.getChildAt(5)).getText().toString());
    }

    @Test
    public void floatAdShowsAndCloses() throws Exception {
        launch(null);
        final View ad = activity.findViewById(R.id.drag_float_view_index_ad);
        waitFor(() -> ad.getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.linear_float_close).performClick();
        assertEquals(View.GONE, ad.getVisibility());
    }

    @Test
    public void pickPageListsGoodsAndItsFloatButtonGoesBackToTop() throws Exception {
        launch(null);
        GoodsListAdapter adapter = goods(0);
        assertEquals(27, adapter.getItemCount());
        RecyclerView list = (RecyclerView) page(0).getView().findViewById(R.id.swipe_target);
        // Scrolling to item 19 of the 27 puts the list far enough down that the float button
        // should show when the test returns to page 0.
        list.scrollToPosition(19);
        IndexHomeFragment.viewPager.setCurrentItem(1);
        goods(1);
        IndexHomeFragment.viewPager.setCurrentItem(0); // back on the pick page: the button serves the pick list
        // Runs the main looper's queued work so the page switch and the button's visibility change
        // are applied before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relative_float_btn).getVisibility());
        activity.findViewById(R.id.linear_float_btn_to_top).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((GridLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void categoryPageListsItsGoodsAndResortsByPrice() throws Exception {
        launch(null);
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.custom_smart_text_tab)).getChildAt(0)).getChildAt(3).performClick();
        // Tapping tab child 3 must select pager item 3, because tabs and pages share their
        // indices.
        assertEquals(3, IndexHomeFragment.viewPager.getCurrentItem());
        GoodsListAdapter adapter = goods(3);
        assertEquals(6, adapter.getItemCount());
        assertEquals("坚果礼盒", adapter.getItem(0).getTitle());
        ViewGroup sortBar = (ViewGroup) page(3).getView().findViewById(R.id.order_view_today_category);
        // Child 2 of the sort bar is the price sort, and each tap flips its direction; waitFor is
        // needed because the resorted list arrives asynchronously.
        sortBar.getChildAt(2).performClick();
        waitFor(() -> "辣条大礼包".equals(adapter.getItem(0).getTitle())); // cheapest first
        sortBar.getChildAt(2).performClick();
        waitFor(() -> "五香牛肉干".equals(adapter.getItem(0).getTitle())); // a second tap: dearest first
    }

    @Test
    public void pickPullToRefreshReloadsListAndConfig() throws Exception {
        launch(null);
        final GoodsListAdapter adapter = goods(0);
        adapter.setData(new ArrayList<NormGoodsBean>()); // so that the reloaded goods show
        // Clearing the static config means a non-null value afterwards can only come from the
        // refresh refetching it.
        IndexActivity.appConfig = null;
        ((SwipeToLoadLayout) page(0).getView().findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        waitFor(() -> adapter.getItemCount() > 0 && IndexActivity.appConfig != null);
        assertEquals("https://shop.example/feedback", IndexActivity.appConfig.getFeedback_url());
    }

    @Test
    public void errorViewThenRetryLoadsOnceTheApiIsBack() throws Exception {
        // The API is stopped before the screen is built, so the very first load fails; launch() is
        // not used because its wait for six pages would never end.
        ApiStub.stop();
        activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // The lookup runs inside viewpager_index so it finds the home tab's error view and not one
        // from another tab.
        final View error = activity.findViewById(R.id.viewpager_index).findViewById(R.id.linear_error_reload);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        ApiStub.start();
        error.findViewById(R.id.btn_error_reload).performClick();
        waitFor(() -> error.getVisibility() == View.GONE && IndexHomeFragment.viewPager.getAdapter().getCount() == 6);
        assertEquals(27, goods(0).getItemCount());
    }

    @Test
    public void categoryErrorThenRetry() throws Exception {
        launch(null);
        // The API is stopped only after launch(), so the home pages exist and only the load of
        // category page 2 fails.
        ApiStub.stop();
        IndexHomeFragment.viewPager.setCurrentItem(2);
        final View error = page(2).getView().findViewById(R.id.linear_error_reload);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        ApiStub.start();
        error.findViewById(R.id.btn_error_reload).performClick();
        // goods(2) waits until the retried load fills page 2's list.
        assertEquals("休闲运动裤", goods(2).getItem(0).getTitle());
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void pickErrorWaitsForRetry() throws Exception {
        // Removing the "goods" entry from ApiStub's data makes only the pick request fail; the
        // removed value is kept so it can be put back.
        JsonElement goods = ApiStub.data().remove("goods"); // home/pick fails, the other home routes answer
        launch(null);
        final View error = page(0).getView().findViewById(R.id.linear_error_reload);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        ApiStub.data().add("goods", goods);
        // 25 rounds of a 20 ms sleep plus a looper idle give about half a second for any automatic
        // retry to run.
        for (int i = 0; i < 25; i++) { // no more requests: the error view stays, though the goods are back
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, error.getVisibility());
        final Fragment pick = page(0); // the pager shows it again after the reload
        error.findViewById(R.id.btn_error_reload).performClick(); // reloads the home tab, as its own retry does
        // The pick fragment's view is checked for null because the reload rebuilds the pager and
        // the view comes back later.
        waitFor(() -> pick.getView() != null && pick.getView().findViewById(R.id.linear_error_reload).getVisibility() == View.GONE
                && ((RecyclerView) pick.getView().findViewById(R.id.swipe_target)).getAdapter() != null);
    }

    @Test
    public void popupGridJumpsToCategory() throws Exception {
        launch(null);
        activity.findViewById(R.id.linear_today_deploy).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_today_pop).getVisibility());
        android.widget.GridView grid = (android.widget.GridView) activity.findViewById(R.id.grid_today_deploy_pop);
        assertEquals("居家", grid.getAdapter().getItem(4));
        // The arguments are a null view, position 4 and id 4; the pick must switch the pager to
        // item 4.
        grid.performItemClick(null, 4, 4);
        assertEquals(4, IndexHomeFragment.viewPager.getCurrentItem());
        assertEquals("抽纸24包", goods(4).getItem(0).getTitle());
    }

    @Test
    public void goodsTapOpensItsUrlAndFootprintListsIt() throws Exception {
        launch(null);
        RecyclerView list = (RecyclerView) page(0).getView().findViewById(R.id.swipe_target);
        String title = goods(0).getItem(1).getTitle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // opened first: listed after the next
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://shop.example/item?id=16", view.getDataString());
        activity.findViewById(R.id.linear_title_foot).performClick();
        Intent foot = shadowOf(activity).getNextStartedActivity();
        // The footprint screen is built from the intent the title bar's footprint button started,
        // so its list reflects the goods opened just before.
        BrowseGoodsActivity footprint = Robolectric.buildActivity(BrowseGoodsActivity.class, foot).setup().get();
        RecyclerView footList = footprint.findViewById(R.id.recycler_browse_goods);
        assertEquals(title, ((GoodsListAdapter) footList.getAdapter()).getItem(0).getTitle());
    }

    @Test
    public void searchBarOpensSearchWithTheHotWord() throws Exception {
        launch(null);
        activity.findViewById(R.id.linear_title_search_bac).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsSearchProActivity.class.getName(), search.getComponent().getClassName());
        // The search screen gets the hot word as a Goods_Search_Hot_New under the
        // "intent_search_data_from" extra, the same key GoodsSearchProActivityTest uses to open
        // it.
        assertEquals("连衣裙", ((com.garrolor.shoppingguide.model.db.Goods_Search_Hot_New)
                search.getSerializableExtra("intent_search_data_from")).getName());
    }

    @Test
    public void backClosesThePopupFirstThenLeaves() throws Exception {
        launch(null);
        activity.findViewById(R.id.linear_today_deploy).performClick();
        // With the pop-up open, the first back press only starts the pop-up's dismissal, so the
        // screen must not be finishing yet.
        back();
        assertFalse(activity.isFinishing());
        // Any key other than back must not be consumed here, so onKeyDown returns false.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // 20 steps of 50 ms advance the main looper by one second of simulated time.
        for (int i = 0; i < 20; i++) { // the pop-up goes at the end of its dismiss animation
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(View.GONE, activity.findViewById(R.id.layout_today_pop).getVisibility());
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchBarStillOpensSearchAfterASecondMainScreenCloses() throws Exception {
        launch(null);
        // The first screen is paused and stopped as if a second instance came to the front; the
        // controller is kept here because launch() replaces screen.
        ActivityController<IndexActivity> first = screen.pause().stop();
        launch(new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class).putExtra("push_cid", "23")); // a push while the app runs
        back(); // the second screen finishes: the first resumes, then the second goes
        screen.pause();
        first.restart().resume();
        screen.stop().destroy();
        first.get().findViewById(R.id.linear_title_search_bac).performClick();
        // The static state both screens share, IndexHomeFragment.viewPager among it, must not
        // leave the first screen's search bar broken after the second is destroyed.
        assertEquals(GoodsSearchProActivity.class.getName(), shadowOf(first.get()).getNextStartedActivity().getComponent().getClassName());
    }

    private void back() {
        // Both the down and the up event are sent, so back handling that reacts to either half of
        // the press is reached.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void pushLaunchJumpsToItsCategoryAndQuickSwitchesLiveOn() throws Exception {
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler given = main.getUncaughtExceptionHandler();
        // An uncaught exception on the main thread is rethrown as an AssertionError so that a
        // crash fails this test; the original handler is put back in the finally block so later
        // tests do not inherit this one.
        main.setUncaughtExceptionHandler((thread, e) -> { throw new AssertionError("the app died", e); });
        try {
            launch(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), IndexActivity.class).putExtra("push_cid", "5"));
            // The push_cid extra "5" must select pager item 5.
            waitFor(() -> IndexHomeFragment.viewPager.getCurrentItem() == 5); // the pick page's view goes before its goods come
            // The static pushJump flag must be cleared once the push jump has been handled, or a
            // later start could jump again.
            assertFalse(IndexActivity.pushJump);
            goods(5);
            IndexHomeFragment.viewPager.setCurrentItem(4);
            IndexHomeFragment.viewPager.setCurrentItem(3);
            IndexHomeFragment.viewPager.setCurrentItem(2); // page 4's view goes before its goods come
            assertEquals("休闲运动裤", goods(2).getItem(0).getTitle());
        } finally {
            main.setUncaughtExceptionHandler(given);
        }
    }
}
