/*
 * Tests the search screen: hot-word and category tags, searches started by typing or by a tile's
 * jump, the search history, suggestions while typing, ignoring blank words, and the clipboard
 * offer that searches on the web. open() starts the screen with an intent, waits until it holds
 * two fragments, keeps the first one's view in page, and returns once the hot tags are shown.
 * tags() and searchTyped() both work on that page view, so each test must call open() before using
 * them.
 */
package com.garrolor.shoppingguide.page.search;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.AppTest;
import com.garrolor.shoppingguide.aapush.bean.IntentDataBean;
import com.garrolor.shoppingguide.data.local.SearchHistoryStore;
import com.garrolor.shoppingguide.model.db.Goods_Search_Hot_New;
import com.garrolor.shoppingguide.util.intent.jump.IntentJumpUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class GoodsSearchProActivityTest extends AppTest {

    private View page;

    /** Opens the search screen as the search bars do (with a hot word). */
    private GoodsSearchProActivity open() throws Exception {
        // Mirrors what the home search bar sends: the name becomes the hot word and the
        // description the keyword field's hint.
        Goods_Search_Hot_New hot = new Goods_Search_Hot_New();
        hot.setName("连衣裙");
        hot.setDescribe("夏季连衣裙");
        return open(new Intent(RuntimeEnvironment.getApplication(), GoodsSearchProActivity.class).putExtra("intent_search_data_from", hot));
    }

    /** Opens the search screen with the intent, waits for the stand-in's hot words; page = the in-app page. */
    private GoodsSearchProActivity open(Intent intent) throws Exception {
        GoodsSearchProActivity activity = Robolectric.buildActivity(GoodsSearchProActivity.class, intent).setup().get();
        // The first of the two fragments is the in-app page whose view holds the search field,
        // tags and results list.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().size() == 2);
        page = activity.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor(() -> tags(R.id.flowlayout_search_hot).getChildCount() > 0);
        return activity;
    }

    private TagFlowLayout tags(int id) {
        return page.findViewById(id);
    }

    private void searchTyped(String text) {
        ((TextView) page.findViewById(R.id.edt_search_keyword)).setText(text);
        // The search icon submits whatever text is in the keyword field.
        page.findViewById(R.id.linear_right_icon_search).performClick();
    }

    @Test
    public void showsHotWordsAndCategories() throws Exception {
        open();
        assertEquals("夏季连衣裙", ((TextView) page.findViewById(R.id.edt_search_keyword)).getHint().toString());
        assertEquals(5, tags(R.id.flowlayout_search_hot).getChildCount());
        assertEquals("连衣裙", ((TextView) tags(R.id.flowlayout_search_hot).getChildAt(0)).getText().toString());
        assertEquals(5, tags(R.id.flowlayout_search_category).getChildCount());
        assertEquals("女装", ((TextView) tags(R.id.flowlayout_search_category).getChildAt(0)).getText().toString());
    }

    @Test
    public void searchListsMatchingGoodsAndRecordsTheWord() throws Exception {
        // a tile's search jump: the screen opens with the goods that hold its word
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentDataBean jump = new IntentDataBean();
        // A jump of type 2 with url "search" must open the search screen with the title as its
        // keyword, as the checks below show.
        jump.setType(2);
        jump.setUrl("search");
        jump.setTitle("耳机");
        IntentJumpUtil.jump(jump, host);
        open(shadowOf(host).getNextStartedActivity());
        RecyclerView goods = page.findViewById(R.id.recycler_search_goods);
        waitFor(() -> goods.getAdapter().getItemCount() == 1);
        assertEquals("耳机", ((TextView) page.findViewById(R.id.edt_search_keyword)).getText().toString());
        searchTyped("衬衫");
        waitFor(() -> goods.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, goods.getVisibility());
        // The word just searched must be the first history tag, ahead of the word the jump
        // searched.
        assertEquals("衬衫", ((TextView) tags(R.id.flowlayout_search_history).getChildAt(0)).getText().toString());
    }

    @Test
    public void clearHistoryEmptiesTheHistoryTags() throws Exception {
        // The store is set up and given one word before open(), so the screen shows that word when
        // it first loads its history.
        SearchHistoryStore.init(RuntimeEnvironment.getApplication());
        SearchHistoryStore.addHistory("耳机");
        open();
        assertEquals(1, tags(R.id.flowlayout_search_history).getChildCount());
        page.findViewById(R.id.linear_clear_history).performClick();
        assertEquals(0, tags(R.id.flowlayout_search_history).getChildCount());
        assertEquals(View.GONE, page.findViewById(R.id.linear_history_list).getVisibility());
    }

    @Test
    public void typingShowsSuggestions() throws Exception {
        open();
        ((TextView) page.findViewById(R.id.edt_search_keyword)).setText("衬");
        View words = page.findViewById(R.id.layout_search_word_relative);
        waitFor(() -> words.getVisibility() == View.VISIBLE);
        ListView list = page.findViewById(R.id.list_relative_search_word);
        assertEquals(3, list.getAdapter().getCount()); // the hot word and two goods titles
        TextView edit = page.findViewById(R.id.edt_search_keyword);
        // Arguments are downTime 0, eventTime 0, ACTION_UP, x = width - 1, y = 1 and no meta
        // state; the touch lands at the field's right edge.
        edit.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, edit.getWidth() - 1, 1, 0)); // its clear button
        assertEquals("", edit.getText().toString());
        assertEquals(View.GONE, words.getVisibility());
    }

    @Test
    public void emptyWordIsNotSearched() throws Exception {
        open();
        // A word of only spaces must not be searched: the history stays at 0 entries and the
        // results list stays hidden.
        searchTyped("  ");
        assertEquals(0, SearchHistoryStore.getHistory().size());
        assertEquals(View.GONE, page.findViewById(R.id.recycler_search_goods).getVisibility());
    }

    @Test
    public void newClipboardWordIsOfferedAndSearchedOnTheWeb() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, "蓝牙耳机"));
        open();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The web intent is waited for on the application, because it is started there only after
        // the dialog's positive button is tapped.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://s.shop.example/search?q=%E8%93%9D%E7%89%99%E8%80%B3%E6%9C%BA", web.getDataString());
    }
}
