// Stand-in for the FlowLayout library (not served by any registry): the items of a TagFlowLayout and
// the view made for each.
package com.zhy.view.flowlayout;

import android.view.View;
import java.util.List;

/**
 * Unlike the library's TagAdapter, this one has no notifyDataChanged.
 */
public abstract class TagAdapter<T> {
    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    View tagView(FlowLayout parent, int position) {
        return getView(parent, position, getItem(position));
    }
}
