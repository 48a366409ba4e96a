package com.garrolor.shoppingguide.page.index.category1.widget.verticaltablayout;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** A tab of VerticalTabLayout: its title, highlighted while checked. */
class TabView extends CheckableFrameLayout {

    private final TextView title;
    private boolean checked;

    TabView(Context context, String text) {
        super(context);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setText(text);
        addView(title, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setChecked(false);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        title.setTextColor(checked ? 0xFFE53935 : 0xFF333333);
        setBackgroundColor(checked ? 0xFFFFFFFF : 0xFFF5F5F5);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
