package com.garrolor.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrolor.shoppingguide.util.common.DensityUtil;

/**
 * Even space (in dp) around each item of a list. The type names the list kind the caller has in mind;
 * every kind gets the same even spacing here.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int half;

    public SpaceItemDecoration(Context context, int type, int space) {
        // Each side gets half, so two neighbours add up to the full space. For example, 9 px
        // becomes half 4 by integer division, giving 8 px gaps and 4 px at the edges.
        half = DensityUtil.dip2px(context, space) / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(half, half, half, half);
    }
}
