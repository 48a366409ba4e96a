/*
 * Spaces the home pick grid evenly through SpaceItemDecoration, with type 0 and the caller's dp
 * space.
 */
package com.garrolor.shoppingguide.util.recycler;

import android.content.Context;

/** The home pick grid's spacing. */
public class HomeSpaceItemDecoration extends SpaceItemDecoration {

    public HomeSpaceItemDecoration(Context context, int space) {
        super(context, 0, space);
    }
}
