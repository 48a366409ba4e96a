/*
 * Tests the category tab of IndexActivity: a strip of level-one category tabs kept in step with a
 * vertical pager of pages, jump tiles on those pages, the search bar, and the error view with
 * retry. The helpers find the page on screen by its left edge, finish the pager's scroll by hand
 * and feed swipes as raw touch events.
 */
package com.garrolor.shoppingguide.page.index.category1;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.AppTest;
import com.garrolor.shoppingguide.model.db.Goods_Search_Hot_New;
import com.garrolor.shoppingguide.page.index.aindex.IndexActivity;
import com.garrolor.shoppingguide.stub.ApiStub;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IndexCategoryPro1FgTest extends AppTest {

    /**
     * Kept from openCategoryTab so a test can read the intents the activity started.
     */
    private IndexActivity activity;

    /** Starts the main screen, taps the category tab and returns the tab page's view. */
    private View openCategoryTab() {
        activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        activity.findViewById(R.id.tab_category).performClick();
        // Idling the main looper lets the tab click's fragment work run, so the fragment list
        // below includes the category page.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof IndexCategoryPro1Fg) {
                return f.getView();
            }
        }
        throw new AssertionError("no category tab");
    }

    /**
     * Depth-first in child order, appends each TextView's text while other leaf views add nothing,
     * so a page's texts come out in layout order as the list asserts expect.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The page of the pager's current item (laid out at item * (width + page margin)). */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // With width 480 and no margin, item 3 sits at left 1440; the child whose left matches
            // is the one shown, and null means none is laid out there yet.
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin())) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    /** Robolectric draws no frames: runs the pager's scroll animation to its end, as drawing would. */
    private static void settle(ViewPager pager) {
        // A second of looper time lets the pager's scroller run past its duration, so
        // computeScroll can land on the final position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll();
        pager.computeScroll();
    }

    private static void swipeUp(View v) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        // Starts at 80% of the height and climbs 12% per move, 10 ms apart: with height 1000 the y
        // values are 800, 680, 560, 440, 320, 200, then up at 200 at 60 ms.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, v.getHeight() * 0.8f, 0));
        for (int i = 1; i <= 5; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, v.getHeight() * (0.8f - 0.12f * i), 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, v.getHeight() * 0.2f, 0));
    }

    @Test
    public void tabsFollowThePagerAndTilesJump() throws Exception {
        View root = openCategoryTab();
        final ViewGroup strip = (ViewGroup) ((ViewGroup) root.findViewById(R.id.tab_layout_category_level1)).getChildAt(0);
        final ViewPager pager = root.findViewById(R.id.vertical_viewpager_category_level1);
        // The strip fills only once the categories have loaded.
        waitFor(() -> strip.getChildCount() > 0);
        assertEquals(Arrays.asList("女装", "男装", "美食", "居家", "数码"), texts(strip, new ArrayList<String>()));

        strip.getChildAt(3).performClick();
        // Waits for the shown page to hold a word of that category's contents, since the pager
        // only gets there after the tap.
        waitFor(() -> shownPage(pager) != null && texts(shownPage(pager), new ArrayList<String>()).contains("收纳"));
        assertEquals(3, pager.getCurrentItem());
        assertEquals(Arrays.asList("居家", "收纳", "保温杯", "限时抢", "半价"), texts(shownPage(pager), new ArrayList<String>()));

        // The scroll to item 3 is finished first so the swipe starts from a page at rest.
        settle(pager);
        swipeUp(pager);
        waitFor(() -> pager.getCurrentItem() == 4);
        // The strip follows the pager: reaching item 4 checks tab 4 and unchecks tab 3.
        assertTrue(((Checkable) strip.getChildAt(4)).isChecked());
        assertFalse(((Checkable) strip.getChildAt(3)).isChecked());

        // the tile "数码专题" is of jump type 1: it opens its web page
        waitFor(() -> texts(shownPage(pager), new ArrayList<String>()).contains("数码专题"));
        ViewGroup page = (ViewGroup) shownPage(pager);
        // The tile is the page's last child.
        page.getChildAt(page.getChildCount() - 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://shop.example/topic?cid=5", intent.getDataString());

        root.findViewById(R.id.linear_title_search_bac).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.garrolor.shoppingguide.page.search.GoodsSearchProActivity", intent.getComponent().getClassName());
        // the stand-in's hot word marked for the search bar goes with it
        assertEquals("连衣裙", ((Goods_Search_Hot_New) intent.getSerializableExtra("intent_search_data_from")).getName());
    }

    @Test
    public void errorShowsAndRetryLoads() throws Exception {
        // Stopped before the tab opens, so its first load fails and the error view shows.
        ApiStub.stop();
        View root = openCategoryTab();
        final View error = root.findViewById(R.id.linear_error_reload);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        ApiStub.start();
        root.findViewById(R.id.btn_error_reload).performClick();
        final ViewGroup strip = (ViewGroup) ((ViewGroup) root.findViewById(R.id.tab_layout_category_level1)).getChildAt(0);
        waitFor(() -> strip.getChildCount() == 5);
        assertEquals(View.GONE, error.getVisibility());
        // After retry the strip holds all five tabs, the error view is hidden and the base layout
        // is shown.
        assertEquals(View.VISIBLE, root.findViewById(R.id.linear_category_base).getVisibility());
    }
}
