package com.garrolor.shoppingguide.ui.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * The goods lists' float button (include layout_float_btn): shown once the first visible item is past 4;
 * while scrolling it shows the position (last visible item / total), at rest "back to top",
 * which scrolls the list to its start. Lists may share one float button: it serves the list attached last.
 */
public class FloatBtnHelper {

    /** Puts the float button on this list (in place of its other scroll listeners), shown if position is past 4. */
    public static void attach(final RecyclerView recycler, final View floatBtn, final View numLayout,
                              final TextView current, final TextView total, final View toTop, int position) {
        // This removes every scroll listener on the list, not only an earlier float button's.
        recycler.clearOnScrollListeners();
        // Past 4 means from the sixth item on, the same threshold as in onScrolled.
        floatBtn.setVisibility(position > 4 ? View.VISIBLE : View.GONE);
        final View.OnClickListener backToTop = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycler.scrollToPosition(0);
                floatBtn.setVisibility(View.GONE);
            }
        };
        toTop.setOnClickListener(backToTop);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // The list must use a LinearLayoutManager (or a subclass of it) for this cast.
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                int last = manager.findLastVisibleItemPosition();
                floatBtn.setVisibility(manager.findFirstVisibleItemPosition() > 4 ? View.VISIBLE : View.GONE);
                // Positions start at 0, so a last visible position of 9 shows as 10.
                current.setText(String.valueOf(last + 1));
                total.setText(String.valueOf(rv.getAdapter().getItemCount()));
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                // The count shows while the list moves and "back to top" shows at rest.
                boolean idle = state == RecyclerView.SCROLL_STATE_IDLE;
                numLayout.setVisibility(idle ? View.GONE : View.VISIBLE);
                toTop.setVisibility(idle ? View.VISIBLE : View.GONE);
            }
        });
    }
}
