/*
 * newInstance stores the item list in the fragment's arguments, so the page can be rebuilt from
 * its Bundle when the fragment is recreated. onCreateView reads the list back and shows it in a
 * three-column grid. Tiles take one column each, while titles and banners take a full row.
 */
package com.garrolor.shoppingguide.page.index.category1;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrolor.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.garrolor.shoppingguide.page.index.category1.adapter.CategoryLevel2ItemAdapter;

import java.util.ArrayList;
import java.util.List;

/** A page of the vertical pager: one level-1 category's title, banner and sub-category tiles, three tiles a row. */
public class CategoryLevel2Fg extends Fragment {

    public static CategoryLevel2Fg newInstance(List<CategoryLevel2> items) {
        Bundle args = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable and the List
        // interface is not one. The copy is shallow.
        args.putSerializable("category_level2", new ArrayList<>(items));
        CategoryLevel2Fg fragment = new CategoryLevel2Fg();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The unchecked cast is needed because the Bundle only returns a Serializable.
        final List<CategoryLevel2> items = (List<CategoryLevel2>) getArguments().getSerializable("category_level2");
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: for items [title(4), banner(2), tile, tile, tile, tile], the title and
                // the banner each fill a row, three tiles share the next row, and the fourth tile
                // starts a new row.
                return items.get(position).getItem_type() == 1 ? 1 : 3;
            }
        });
        // The RecyclerView is built in code with no layout file and is returned as the fragment's
        // whole view.
        RecyclerView recycler = new RecyclerView(getContext());
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(new CategoryLevel2ItemAdapter(getActivity(), items));
        return recycler;
    }
}
