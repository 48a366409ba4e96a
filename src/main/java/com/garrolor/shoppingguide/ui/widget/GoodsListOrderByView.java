/*
 * Builds one equal-width text option per entry of the goods_order_by array, keeps the selected
 * index and the sort direction, and tells the listener after each tap. The caller then reads
 * getSort and getOrder to build its request.
 */
package com.garrolor.shoppingguide.ui.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app427272.R;

/**
 * The sort bar of a goods list: default order, sales, price (a second tap turns it), coupon value.
 * getSort()/getOrder() are the goods/list route's sort and order parameters.
 */
public class GoodsListOrderByView extends LinearLayout {

    public interface OnOrderChangeListener {
        void onOrderChange();
    }

    /**
     * Indexed in the same order as the goods_order_by array; the empty string is the default
     * order. If the array had more than four entries, getSort would throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] SORTS = {"", "sales", "price", "coupon_value"};
    private OnOrderChangeListener listener;
    /**
     * Starts at 0, the default order, matching the first option drawn as selected.
     */
    private int selected;
    /**
     * Starts false, so getOrder gives "desc" until price is chosen.
     */
    private boolean asc;

    public GoodsListOrderByView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] titles = getResources().getStringArray(R.array.goods_order_by);
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView option = new TextView(context);
            option.setText(titles[i]);
            option.setGravity(Gravity.CENTER);
            option.setTextColor(ContextCompat.getColorStateList(context, R.color.color_index_tab));
            option.setSelected(i == 0);
            option.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the current option flips the direction. Switching options resets it
                    // to ascending for price and descending for the rest. For example, sales then
                    // price gives asc; price again gives desc; then sales gives desc.
                    asc = index == selected ? !asc : "price".equals(SORTS[index]);
                    selected = index;
                    for (int j = 0; j < getChildCount(); j++) {
                        // Marks only the tapped option as selected; its colour comes from the
                        // color_index_tab state list.
                        getChildAt(j).setSelected(j == index);
                    }
                    if (listener != null) {
                        listener.onOrderChange();
                    }
                }
            });
            // Width 0 with weight 1 splits the bar equally between the options.
            addView(option, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setOnOrderChangeListener(OnOrderChangeListener listener) {
        this.listener = listener;
    }

    public String getSort() {
        return SORTS[selected];
    }

    public String getOrder() {
        return asc ? "asc" : "desc";
    }
}
