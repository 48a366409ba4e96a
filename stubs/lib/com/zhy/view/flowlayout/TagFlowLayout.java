// Stand-in for the FlowLayout library (not served by any registry): a flow layout that shows one view
// per item of its TagAdapter and reports taps on them.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener listener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        showTags();
    }

    void showTags() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // The library wraps each tag in a TagView, but this one adds it bare.
            final View tag = adapter.tagView(this, i);
            tag.setOnClickListener(v -> {
                if (listener != null) listener.onTagClick(tag, position, this);
            });
            addView(tag);
        }
    }
}
