/*
 * Turns a list of words into tag views for a TagFlowLayout. Each call to getView inflates a fresh
 * item_search_tag TextView and sets its word, with no view reuse.
 */
package com.garrolor.shoppingguide.page.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app427272.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/** The hot-word, category and history tags of the search page: one text tag per word. */
public class SearchTagAdapter extends TagAdapter<String> {

    private final LayoutInflater inflater;

    public SearchTagAdapter(Context context, List<String> words) {
        super(words);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, String word) {
        // attachToRoot is false because the flow layout adds the returned view itself.
        TextView tag = (TextView) inflater.inflate(R.layout.item_search_tag, parent, false);
        tag.setText(word);
        return tag;
    }
}
