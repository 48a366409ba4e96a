/*
 * A RecyclerView with only the layout constructor, giving the goods lists' layouts a class of
 * their own.
 */
package com.garrolor.shoppingguide.ui.widget.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/** The goods lists' RecyclerView. */
public class BetterRecyclerView extends RecyclerView {

    public BetterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
