/*
 * A checkable tab holding a centred TextView that fills it. The checked state is kept in a field
 * and shown by colours: price colour on white while checked, text colour on the background colour
 * otherwise.
 */
package com.garrolor.shoppingguide.page.index.category1.widget.verticaltablayout;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.dataoke.shoppingguide.app427272.R;

/** A tab of VerticalTabLayout: its title, highlighted while checked. */
class TabView extends CheckableFrameLayout {

    private final TextView title;
    /**
     * The state lives here; isChecked and toggle read this flag.
     */
    private boolean checked;

    TabView(Context context, String text) {
        super(context);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setText(text);
        addView(title, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Called in the constructor so a new tab starts in the unchecked colours.
        setChecked(false);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        title.setTextColor(getResources().getColor(checked ? R.color.color_price : R.color.color_text));
        setBackgroundColor(getResources().getColor(checked ? R.color.color_white : R.color.color_background));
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
